package com.mitatia.rgs.app.war.ws.v2.gameListV2.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only fields are bound, and propOrder fixes the element order: channels, then status. A new bound
 * field must be added to propOrder, or JAXB fails to build its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "channels", "status" })
@XmlRootElement(name = "gameListV2Response")
public class GameListV2Response extends Response implements Serializable {

  private final static long serialVersionUID = 1L;

  // Nothing here enforces required. Callers must set channels before marshalling for the element
  // to appear.
  @XmlElement(required = true)
  protected Channels channels;

  // Marshalled as the constant name, for example SUCCESS.
  @XmlElement(required = true)
  protected GameListResponseStatus status;

  /**
   * Gets the value of the channels property.
   * 
   * @return
   *         possible object is
   *         {@link Channels }
   */
  public Channels getChannels() {
    return channels;
  }

  /**
   * Sets the value of the channels property.
   * 
   * @param value
   *          allowed object is
   *          {@link Channels }
   */
  public void setChannels(Channels value) {
    this.channels = value;
  }

  /**
   * Gets the value of the status property.
   * 
   * @return
   *         possible object is
   *         {@link GameListResponseStatus }
   */
  public GameListResponseStatus getStatus() {
    return status;
  }

  /**
   * Sets the value of the status property.
   * 
   * @param value
   *          allowed object is
   *          {@link GameListResponseStatus }
   */
  public void setStatus(GameListResponseStatus value) {
    this.status = value;
  }

  // Wrapper type: one channels element holding repeated channel elements. name = "" makes it an
  // anonymous type inside the response.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = { "channel", })
  public static class Channels implements Serializable {

    private final static long serialVersionUID = 1L;

    // There is no setter, and the list stays null until first read. Callers fill it through
    // getChannel().
    protected List<Channel> channel;

    /**
     * Gets the value of the channel property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the channel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChannel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Channels.Channel }
     * 
     * 
     */
    public List<Channel> getChannel() {
      // Creating the list on first read means getChannel never returns null, even when no channel
      // element was present.
      if (channel == null) {
        channel = new ArrayList<Channel>();
      }
      return this.channel;
    }

    // A channel carries its code as an attribute and its games as repeated game elements directly
    // inside it, with no wrapper element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "game", })
    public static class Channel implements Serializable {

      private final static long serialVersionUID = 1L;

      // Each entry is written as a game element named after this field. An empty list writes no
      // game elements.
      protected List<Game> game;

      // Written as the code attribute of the channel element.
      @XmlAttribute(name = "code", required = true)
      protected String code;

      /**
       * Gets the live list of games, creating it on first access.
       *
       * @return The game.
       */
      public List<Game> getGame() {
        // Never returns null; an empty list is created and kept on first access.
        if (game == null) {
          game = new ArrayList<Game>();
        }
        return this.game;
      }

      /**
       * Gets the value of the code property.
       * 
       * @return
       *         possible object is
       *         {@link String }
       */
      public String getCode() {
        return code;
      }

      /**
       * Sets the value of the code property.
       * 
       * @param value
       *          allowed object is
       *          {@link String }
       */
      public void setCode(String value) {
        this.code = value;
      }

      // Child elements are written in propOrder order. Any field added here must also be listed
      // there.
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = { "gameName", "gameDescription", "gameType", "url", "languageCodes", "softwareIds" })
      public static class Game implements Serializable {

        private final static long serialVersionUID = 1L;

        // All six children are required by the schema, but the setters accept null.
        @XmlElement(required = true)
        protected String gameName;

        @XmlElement(required = true)
        protected String gameDescription;

        @XmlElement(required = true)
        protected String gameType;

        @XmlElement(required = true)
        protected String url;

        // Wrapper holding the repeated languageCode entries for this game.
        @XmlElement(required = true)
        protected LanguageCodes languageCodes;

        @XmlElement(required = true)
        protected SoftwareIds softwareIds;

        /**
         * Gets the value of the gameName property.
         * 
         * @return
         *         possible object is
         *         {@link String }
         */
        public String getGameName() {
          return gameName;
        }

        /**
         * Sets the value of the gameName property.
         * 
         * @param value
         *          allowed object is
         *          {@link String }
         */
        public void setGameName(String value) {
          this.gameName = value;
        }

        /**
         * Gets the value of the gameDescription property.
         * 
         * @return
         *         possible object is
         *         {@link String }
         */
        public String getGameDescription() {
          return gameDescription;
        }

        /**
         * Sets the value of the gameDescription property.
         * 
         * @param value
         *          allowed object is
         *          {@link String }
         */
        public void setGameDescription(String value) {
          this.gameDescription = value;
        }

        /**
         * Gets the value of the gameType property.
         * 
         * @return
         *         possible object is
         *         {@link String }
         */
        public String getGameType() {
          return gameType;
        }

        /**
         * Sets the value of the gameType property.
         * 
         * @param value
         *          allowed object is
         *          {@link String }
         */
        public void setGameType(String value) {
          this.gameType = value;
        }

        /**
         * Gets the value of the url property.
         * 
         * @return
         *         possible object is
         *         {@link String }
         */
        public String getUrl() {
          return url;
        }

        /**
         * Sets the value of the url property.
         * 
         * @param value
         *          allowed object is
         *          {@link String }
         */
        public void setUrl(String value) {
          this.url = value;
        }

        /**
         * Gets the value of the languageCodes property.
         * 
         * @return
         *         possible object is
         *         {@link LanguageCodes }
         */
        public LanguageCodes getLanguageCodes() {
          return languageCodes;
        }

        /**
         * Sets the value of the languageCodes property.
         * 
         * @param value
         *          allowed object is
         *          {@link LanguageCodes }
         */
        public void setLanguageCodes(LanguageCodes value) {
          this.languageCodes = value;
        }

        /**
         * Gets the value of the softwareIds property.
         * 
         * @return
         *         possible object is
         *         {@link SoftwareIds }
         */
        public SoftwareIds getSoftwareIds() {
          return softwareIds;
        }

        /**
         * Sets the value of the softwareIds property.
         * 
         * @param value
         *          allowed object is
         *          {@link SoftwareIds }
         */
        public void setSoftwareIds(SoftwareIds value) {
          this.softwareIds = value;
        }

        // Wrapper type: one languageCodes element with repeated languageCode children.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "languageCode", })
        public static class LanguageCodes implements Serializable {

          private final static long serialVersionUID = 1L;

          // On a list, required marks at least one entry as expected in the schema. An empty list
          // still marshals with no entries.
          @XmlElement(required = true)
          protected List<LanguageCode> languageCode;

          /**
           * Gets the value of the languageCode property.
           * This accessor method returns a reference to the live list,
           * not a snapshot. Therefore any modification you make to the
           * returned list will be present inside the JAXB object.
           * This is why there is not a <CODE>set</CODE> method for the languageCode property.
           * 
           * <p>
           * For example, to add a new item, do as follows:
           * 
           * <pre>
           * getLanguageCode().add(newItem);
           * </pre>
           * 
           * 
           * <p>
           * Objects of the following type(s) are allowed in the list
           * {@link LanguageCodes.LanguageCode }
           * 
           * 
           */
          public List<LanguageCode> getLanguageCode() {
            // Never returns null; the list is created and kept on first access.
            if (languageCode == null) {
              languageCode = new ArrayList<LanguageCode>();
            }
            return this.languageCode;
          }

          // Carries no child content, only the value attribute, so there is no propOrder.
          @XmlAccessorType(XmlAccessType.FIELD)
          @XmlType(name = "")
          public static class LanguageCode implements Serializable {

            private final static long serialVersionUID = 1L;

            /**
             * Written as the value attribute; the name matches the field.
             */
            @XmlAttribute(name = "value", required = true)
            protected String value;

            /**
             * Gets the value of the value property.
             *
             * @return The value.
             */
            public String getValue() {
              return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param aValue The value to set.
             */
            public void setValue(String aValue) {
              value = aValue;
            }
          }
        }

        // Wrapper type: one softwareIds element with repeated softwareId children.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "softwareId", })
        public static class SoftwareIds implements Serializable {

          private final static long serialVersionUID = 1L;

          @XmlElement(required = true)
          protected List<SoftwareId> softwareId;

          /**
           * Gets the value of the softwareId property.
           * This accessor method returns a reference to the live list,
           * not a snapshot. Therefore any modification you make to the
           * returned list will be present inside the JAXB object.
           * This is why there is not a <CODE>set</CODE> method for the softwareId property.
           * 
           * <p>
           * For example, to add a new item, do as follows:
           * 
           * <pre>
           * getSoftwareId().add(newItem);
           * </pre>
           * 
           * 
           * <p>
           * Objects of the following type(s) are allowed in the list
           * {@link SoftwareIds.SoftwareId }
           * 
           * 
           */
          public List<SoftwareId> getSoftwareId() {
            // Never returns null; the list is created and kept on first access.
            if (softwareId == null) {
              softwareId = new ArrayList<SoftwareId>();
            }
            return this.softwareId;
          }

          // Pairs an id attribute with a presentationTypes element of the shared
          // gamePresentationTypes type.
          @XmlAccessorType(XmlAccessType.FIELD)
          @XmlType(name = "", propOrder = { "presentationTypes", })
          public static class SoftwareId implements Serializable {

            private final static long serialVersionUID = 1L;

            // Uses the named type from GamePresentationTypes, so its structure is defined in that
            // class, not here.
            @XmlElement(required = true)
            protected GamePresentationTypes presentationTypes;

            // Written as the id attribute of softwareId.
            @XmlAttribute(name = "id", required = true)
            protected String id;

            /**
             * Gets the value of the presentationTypes property.
             * 
             * @return
             *         possible object is
             *         {@link GamePresentationTypes }
             */
            public GamePresentationTypes getPresentationTypes() {
              return presentationTypes;
            }

            /**
             * Sets the value of the presentationTypes property.
             * 
             * @param value
             *          allowed object is
             *          {@link GamePresentationTypes }
             */
            public void setPresentationTypes(GamePresentationTypes value) {
              this.presentationTypes = value;
            }

            /**
             * Gets the value of the id property.
             * 
             * @return
             *         possible object is
             *         {@link String }
             */
            public String getId() {
              return id;
            }

            /**
             * Sets the value of the id property.
             * 
             * @param value
             *          allowed object is
             *          {@link String }
             */
            public void setId(String value) {
              this.id = value;
            }
          }
        }
      }

    }

  }

}
