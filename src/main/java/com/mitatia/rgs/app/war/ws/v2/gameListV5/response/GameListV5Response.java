package com.mitatia.rgs.app.war.ws.v2.gameListV5.response;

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
 * 
 * Default implementation for marshalling and unmarshalling gameListV5Response
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", // purposely empty -- we want XmlRootElement to be used
         propOrder = { "channels", "status" })
@XmlRootElement(name = "gameListV5Response")
public class GameListV5Response extends Response implements Serializable {

    // The response document holds channels followed by status, in that order because propOrder
    // fixes it. Every bound field must be listed in propOrder, or creating the JAXBContext fails.
    // The fixed serialVersionUID keeps Java-serialized copies readable across compatible field
    // changes.
    private static final long serialVersionUID = 1L;
    // Required only in the schema and not checked on marshal unless a schema is set on the
    // marshaller. A null channels is left out of the output, and readers must expect null after
    // unmarshalling a document that lacks it.
    @XmlElement(required = true)
    protected GameListV5Response.Channels channels;
    // Written after channels, with the enum constant name as text content, e.g. SUCCESS. A null
    // status is left out like channels.
    @XmlElement(required = true)
    protected GameListResponseStatus status;


    /**
     * Gets the value of the channels property.
     * 
     * @return
     *     possible object is
     *     {@link GameListV5Response.Channels }
     *     
     */
    public GameListV5Response.Channels getChannels() {
        return this.channels;
    }

    /**
     * Sets the value of the channels property.
     * 
     * @param value
     *     allowed object is
     *     {@link GameListV5Response.Channels }
     *     
     */
    public void setChannels(GameListV5Response.Channels value) {
        // Stores the reference as given, with no copy, so later changes to the passed Channels
        // show up in this response. The previous Channels is dropped, not merged.
        this.channels = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link GameListResponseStatus }
     *     
     */
    public GameListResponseStatus getStatus() {
        return this.status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link GameListResponseStatus }
     *     
     */
    public void setStatus(GameListResponseStatus value) {
        // The stored constant's value() is the same name that appears in the XML.
        this.status = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}channel" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "channel" })
    public static class Channels implements Serializable {

        // Wrapper element for the channel list. The schema fragment above asks for at least one
        // channel, which nothing in this class enforces.
        private static final long serialVersionUID = 1L;
        // No name is given, so each item is written as a channel element named after this field;
        // renaming the field renames the XML element.
        protected List<GameListV5Response.Channels.Channel> channel;

        /**
         * Gets the value of the channel property.
         * 
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the channel property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getChannel().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link GameListV5Response.Channels.Channel }
         * 
         * 
         */
        public List<GameListV5Response.Channels.Channel> getChannel() {
            // Created on first access so callers can add items without a null check. A list that
            // was never read stays null and marshals as an empty channels element, the same as an
            // empty list.
            if (this.channel == null) {
                // Not synchronized: two threads calling this on a fresh object can each create a
                // list, and items added to the discarded one are lost. Build the response on one
                // thread.
                this.channel = new ArrayList<GameListV5Response.Channels.Channel>();
            }
            return this.channel;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}game" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *       &lt;attribute name="code" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "game" })
        public static class Channel implements Serializable {

            // One channel, identified by its code attribute, holding its games. The attribute is
            // not in propOrder because propOrder orders elements only.
            private static final long serialVersionUID = 1L;
            // Each item is written as a game element directly inside channel, with no wrapper; an
            // empty list writes none.
            protected List<GameListV5Response.Channels.Channel.Game> game;
            // Written as an attribute of channel. required is not checked on marshal, so a null
            // code is left out.
            @XmlAttribute(name = "code", required = true)
            protected String code;

            /**
             * Gets the value of the game property.
             * 
             * 
             * <p>This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the game property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getGame().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link GameListV5Response.Channels.Channel.Game }
             * 
             * 
             */
            public List<GameListV5Response.Channels.Channel.Game> getGame() {
                // Lazily created on first read, like getChannel, and returned live; fill it from
                // one thread.
                if (this.game == null) {
                    this.game = new ArrayList<GameListV5Response.Channels.Channel.Game>();
                }
                return this.game;
            }

            /**
             * Gets the value of the code property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getCode() {
                return this.code;
            }

            /**
             * Sets the value of the code property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setCode(String value) {
                this.code = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}gameName"/>
             *         &lt;element ref="{}gameDescription"/>
             *         &lt;element ref="{}gameType"/>
             *         &lt;element ref="{}url"/>
             *         &lt;element ref="{}languageCodes"/>
             *         &lt;element ref="{}softwareIds"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "gameName", "gameDescription", "gameType", "url", "languageCodes", "softwareIds" })
            public static class Game implements Serializable {

                // Six child elements written in the propOrder sequence. Reordering propOrder
                // reorders the XML, which then no longer follows the sequence in the schema
                // fragment above.
                private static final long serialVersionUID = 1L;
                // All six fields are required in the schema but may be null in memory; null ones
                // are left out on marshal, so set every one before sending.
                @XmlElement(required = true)
                protected String gameName;
                @XmlElement(required = true)
                protected String gameDescription;
                @XmlElement(required = true)
                protected String gameType;
                // Stored as given; no URL format check is made here.
                @XmlElement(required = true)
                protected String url;
                // languageCodes and softwareIds are wrapper objects rather than lists, so they
                // need explicit setters. A Game built without calling them holds null and writes
                // neither wrapper element.
                @XmlElement(required = true)
                protected GameListV5Response.Channels.Channel.Game.LanguageCodes languageCodes;
                @XmlElement(required = true)
                protected GameListV5Response.Channels.Channel.Game.SoftwareIds softwareIds;

                /**
                 * Gets the value of the gameName property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getGameName() {
                    return this.gameName;
                }

                /**
                 * Sets the value of the gameName property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setGameName(String value) {
                    this.gameName = value;
                }

                /**
                 * Gets the value of the gameDescription property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getGameDescription() {
                    return this.gameDescription;
                }

                /**
                 * Sets the value of the gameDescription property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setGameDescription(String value) {
                    this.gameDescription = value;
                }

                /**
                 * Gets the value of the gameType property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getGameType() {
                    return this.gameType;
                }

                /**
                 * Sets the value of the gameType property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setGameType(String value) {
                    this.gameType = value;
                }

                /**
                 * Gets the value of the url property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getUrl() {
                    return this.url;
                }

                /**
                 * Sets the value of the url property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setUrl(String value) {
                    this.url = value;
                }

                /**
                 * Gets the value of the languageCodes property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link GameListV5Response.Channels.Channel.Game.LanguageCodes }
                 *     
                 */
                public GameListV5Response.Channels.Channel.Game.LanguageCodes getLanguageCodes() {
                    return this.languageCodes;
                }

                /**
                 * Sets the value of the languageCodes property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link GameListV5Response.Channels.Channel.Game.LanguageCodes }
                 *     
                 */
                public void setLanguageCodes(GameListV5Response.Channels.Channel.Game.LanguageCodes value) {
                    this.languageCodes = value;
                }

                /**
                 * Gets the value of the softwareIds property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link GameListV5Response.Channels.Channel.Game.SoftwareIds }
                 *     
                 */
                public GameListV5Response.Channels.Channel.Game.SoftwareIds getSoftwareIds() {
                    return this.softwareIds;
                }

                /**
                 * Sets the value of the softwareIds property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link GameListV5Response.Channels.Channel.Game.SoftwareIds }
                 *     
                 */
                public void setSoftwareIds(GameListV5Response.Channels.Channel.Game.SoftwareIds value) {
                    this.softwareIds = value;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element ref="{}languageCode" maxOccurs="unbounded"/>
                 *       &lt;/sequence>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "languageCode" })
                public static class LanguageCodes implements Serializable {

                    // Wrapper element holding the language codes of one game. Each code is an
                    // empty element carrying only a value attribute.
                    private static final long serialVersionUID = 1L;
                    // required only marks the list in the schema. An empty or never-read list
                    // writes an empty languageCodes element, and duplicates are kept because a
                    // List is used.
                    @XmlElement(required = true)
                    protected List<GameListV5Response.Channels.Channel.Game.LanguageCodes.LanguageCode> languageCode;

                    /**
                     * Gets the value of the languageCode property.
                     * 
                     * 
                     * <p>This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object.
                     * This is why there is not a <CODE>set</CODE> method for the languageCode property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getLanguageCode().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link GameListV5Response.Channels.Channel.Game.LanguageCodes.LanguageCode }
                     * 
                     * 
                     */
                    public List<GameListV5Response.Channels.Channel.Game.LanguageCodes.LanguageCode> getLanguageCode() {
                        // Lazily created on first read and returned live; fill it from one thread.
                        if (this.languageCode == null) {
                            this.languageCode = new ArrayList<GameListV5Response.Channels.Channel.Game.LanguageCodes.LanguageCode>();
                        }
                        return this.languageCode;
                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class LanguageCode implements Serializable {

                        /**
                         * Has no child elements, so there is no propOrder; the only content is the
                         * value attribute.
                         */
                        private static final long serialVersionUID = 1L;
                        /**
                         * Passed through as given; no check on the language code format is made
                         * here. A null value leaves the attribute out.
                         */
                        @XmlAttribute(name = "value", required = true)
                        protected String value;

                        /**
                         * Gets the value of the value property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getValue() {
                            return this.value;
                        }


                        /**
                         * Sets the value of the value property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setValue(String value) {
                            this.value = value;
                        }

                    }

                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element ref="{}softwareId" maxOccurs="unbounded"/>
                 *       &lt;/sequence>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "softwareId" })
                public static class SoftwareIds implements Serializable {

                    // Wrapper for the software ids of one game, written in list order.
                    private static final long serialVersionUID = 1L;
                    // required only marks the list in the schema. An empty list writes an empty
                    // softwareIds element, and duplicate ids are not detected.
                    @XmlElement(required = true)
                    protected List<GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId> softwareId;

                    /**
                     * Gets the value of the softwareId property.
                     * 
                     * 
                     * <p>This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object.
                     * This is why there is not a <CODE>set</CODE> method for the softwareId property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getSoftwareId().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId }
                     * 
                     * 
                     */
                    public List<GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId> getSoftwareId() {
                        // Lazily created on first read and returned live; fill it from one thread.
                        if (this.softwareId == null) {
                            this.softwareId = new ArrayList<GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId>();
                        }
                        return this.softwareId;
                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;sequence>
                     *         &lt;element ref="{}costToCover" minOccurs="0"/>
                     *         &lt;element ref="{}presentationTypes"/>
                     *       &lt;/sequence>
                     *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "costToCover", "presentationTypes" })
                    public static class SoftwareId implements Serializable {

                        // One software id: the id attribute plus an optional costToCover and a
                        // required presentationTypes, written in that order.
                        private static final long serialVersionUID = 1L;
                        // No required flag, matching minOccurs=0 in the schema fragment. When
                        // null, the costToCover element is left out entirely, which differs from
                        // an element whose value is 0.
                        protected GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover costToCover;
                        // Typed with the named GamePresentationTypes class, so its content follows
                        // the shared gamePresentationTypes type rather than an anonymous one.
                        @XmlElement(required = true)
                        protected GamePresentationTypes presentationTypes;
                        // Attribute of softwareId; a null id is left out rather than rejected, so
                        // it must be set before marshalling.
                        @XmlAttribute(name = "id", required = true)
                        protected String id;

                        /**
                         * Gets the value of the costToCover property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover }
                         *     
                         */
                        public GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover getCostToCover() {
                            return this.costToCover;
                        }

                        /**
                         * Sets the value of the costToCover property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover }
                         *     
                         */
                        public void setCostToCover(GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover value) {
                            this.costToCover = value;
                        }

                        /**
                         * Gets the value of the presentationTypes property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link GamePresentationTypes }
                         *     
                         */
                        public GamePresentationTypes getPresentationTypes() {
                            return this.presentationTypes;
                        }

                        /**
                         * Sets the value of the presentationTypes property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link GamePresentationTypes }
                         *     
                         */
                        public void setPresentationTypes(GamePresentationTypes value) {
                            this.presentationTypes = value;
                        }

                        /**
                         * Gets the value of the id property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getId() {
                            return this.id;
                        }

                        /**
                         * Sets the value of the id property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setId(String value) {
                            this.id = value;
                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         * 
                         * <p>The following schema fragment specifies the expected content contained within this class.
                         * 
                         * <pre>
                         * &lt;complexType>
                         *   &lt;complexContent>
                         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                         *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                         *     &lt;/restriction>
                         *   &lt;/complexContent>
                         * &lt;/complexType>
                         * </pre>
                         * 
                         * 
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class CostToCover implements Serializable {

                            /**
                             * Empty element whose only content is an int value attribute.
                             */
                            private static final long serialVersionUID = 1L;
                            /**
                             * Primitive int, so it is always written, as 0 when never set, and a
                             * missing attribute unmarshals as 0. A zero cost therefore cannot be
                             * told apart from an absent attribute.
                             */
                            @XmlAttribute(name = "value", required = true)
                            protected int value;

                            /**
                             * Gets the value of the value property.
                             * 
                             */
                            public int getValue() {
                                return this.value;
                            }


                            /**
                             * Sets the value of the value property.
                             * 
                             */
                            public void setValue(int value) {
                                this.value = value;
                            }

                        }

                    }

                }

            }

        }

    }

}
