package com.mitatia.rgs.app.war.ws.v2.gameListV2.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the anonymous nested types, this one is named gamePresentationTypes. A schema therefore
 * defines it once, and SoftwareId refers to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gamePresentationTypes", propOrder = { "presentationType", })
public class GamePresentationTypes implements Serializable {

  private final static long serialVersionUID = 1L;

  // The schema expects at least one presentationType. An empty list still marshals with no
  // entries.
  @XmlElement(required = true)
  protected List<PresentationType> presentationType;

  /**
   * Gets the value of the presentationType property.
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the presentationType property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getPresentationType().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link GamePresentationTypes.PresentationType }
   * 
   * 
   */
  public List<PresentationType> getPresentationType() {
    // Never returns null; the list is created and kept on first access, including after
    // unmarshalling XML that had none.
    if (presentationType == null) {
      presentationType = new ArrayList<PresentationType>();
    }
    return this.presentationType;
  }

  // The code attribute comes first, then wndHeight, wndWidth and currencies as child elements in
  // propOrder order.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = { "wndHeight", "wndWidth", "currencies" })
  public static class PresentationType implements Serializable {

    private final static long serialVersionUID = 1L;

    // Primitive int, so an unset or absent value reads as 0. Marshalling always writes the
    // element, even when it was never set.
    protected int wndHeight;
    protected int wndWidth;

    // Required by the schema, yet the setter accepts null. A null value leaves the currencies
    // element out.
    @XmlElement(required = true)
    protected Currencies currencies;

    // Written as the code attribute of presentationType.
    @XmlAttribute(name = "code", required = true)
    protected String code;

    /**
     * Gets the value of the wndHeight property.
     * 
     */
    public int getWndHeight() {
      return wndHeight;
    }

    /**
     * Sets the value of the wndHeight property.
     * 
     */
    public void setWndHeight(int value) {
      this.wndHeight = value;
    }

    /**
     * Gets the value of the wndWidth property.
     * 
     */
    public int getWndWidth() {
      return wndWidth;
    }

    /**
     * Sets the value of the wndWidth property.
     * 
     */
    public void setWndWidth(int value) {
      this.wndWidth = value;
    }

    /**
     * Gets the value of the currencies property.
     * 
     * @return
     *         possible object is
     *         {@link PresentationType.Currencies }
     */
    public Currencies getCurrencies() {
      return currencies;
    }

    /**
     * Sets the value of the currencies property.
     * 
     * @param value
     *          allowed object is
     *          {@link PresentationType.Currencies }
     */
    public void setCurrencies(Currencies value) {
      this.currencies = value;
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

    // Wrapper type: one currencies element with repeated currency children.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "currency", })
    public static class Currencies implements Serializable {

      private final static long serialVersionUID = 1L;

      @XmlElement(required = true)
      protected List<Currency> currency;

      /**
       * Gets the value of the currency property.
       * This accessor method returns a reference to the live list,
       * not a snapshot. Therefore any modification you make to the
       * returned list will be present inside the JAXB object.
       * This is why there is not a <CODE>set</CODE> method for the currency property.
       * 
       * <p>
       * For example, to add a new item, do as follows:
       * 
       * <pre>
       * getCurrency().add(newItem);
       * </pre>
       * 
       * 
       * <p>
       * Objects of the following type(s) are allowed in the list
       * {@link Currencies.Currency }
       * 
       * 
       */
      public List<Currency> getCurrency() {
        // Never returns null; the list is created and kept on first access.
        if (currency == null) {
          currency = new ArrayList<Currency>();
        }
        return this.currency;
      }

      // A currency carries its code as an attribute and its bet settings in one configurations
      // element.
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = { "configurations", })
      public static class Currency implements Serializable {

        private final static long serialVersionUID = 1L;

        @XmlElement(required = true)
        protected Configurations configurations;

        // Written as the code attribute of currency.
        @XmlAttribute(name = "code", required = true)
        protected String code;

        /**
         * Gets the value of the configurations property.
         * 
         * @return
         *         possible object is
         *         {@link Currency.Configurations }
         */
        public Configurations getConfigurations() {
          return configurations;
        }

        /**
         * Sets the value of the configurations property.
         * 
         * @param value
         *          allowed object is
         *          {@link Currency.Configurations }
         */
        public void setConfigurations(Configurations value) {
          this.configurations = value;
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

        // Wrapper type: one configurations element with repeated configuration children.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "configuration", })
        public static class Configurations implements Serializable {

          private final static long serialVersionUID = 1L;

          @XmlElement(required = true)
          protected List<Configuration> configuration;

          /**
           * Gets the value of the configuration property.
           * This accessor method returns a reference to the live list,
           * not a snapshot. Therefore any modification you make to the
           * returned list will be present inside the JAXB object.
           * This is why there is not a <CODE>set</CODE> method for the configuration property.
           * 
           * <p>
           * For example, to add a new item, do as follows:
           * 
           * <pre>
           * getConfiguration().add(newItem);
           * </pre>
           * 
           * 
           * <p>
           * Objects of the following type(s) are allowed in the list
           * {@link Configurations.Configuration }
           * 
           * 
           */
          public List<Configuration> getConfiguration() {
            // Never returns null; the list is created and kept on first access.
            if (configuration == null) {
              configuration = new ArrayList<Configuration>();
            }
            return this.configuration;
          }

          // Five amounts in fixed element order: denomAmount, minBet, maxBet, minSideBet,
          // maxSideBet.
          @XmlAccessorType(XmlAccessType.FIELD)
          @XmlType(name = "", propOrder = { "denomAmount", "minBet", "maxBet", "minSideBet", "maxSideBet" })
          public static class Configuration implements Serializable {

            private final static long serialVersionUID = 1L;

            // A BigDecimal keeps the scale it was given and is written in plain notation. For
            // example, 1.50 stays 1.50, and 1E+3 becomes 1000.
            @XmlElement(required = true)
            protected BigDecimal denomAmount;

            // The setters store each amount as given. Nothing here keeps minBet at or below
            // maxBet.
            @XmlElement(required = true)
            protected BigDecimal minBet;

            @XmlElement(required = true)
            protected BigDecimal maxBet;

            @XmlElement(required = true)
            protected BigDecimal minSideBet;

            @XmlElement(required = true)
            protected BigDecimal maxSideBet;

            /**
             * Gets the value of denomAmount.
             *
             * @return The denomAmount.
             */
            public BigDecimal getDenomAmount() {
              return denomAmount;
            }

            /**
             * Sets the value of denomAmount.
             *
             * @param aDenomAmount The denomAmount to set.
             */
            public void setDenomAmount(BigDecimal aDenomAmount) {
              denomAmount = aDenomAmount;
            }

            /**
             * Gets the value of minBet.
             *
             * @return The minBet.
             */
            public BigDecimal getMinBet() {
              return minBet;
            }

            /**
             * Sets the value of minBet.
             *
             * @param aMinBet The minBet to set.
             */
            public void setMinBet(BigDecimal aMinBet) {
              minBet = aMinBet;
            }

            /**
             * Gets the value of maxBet.
             *
             * @return The maxBet.
             */
            public BigDecimal getMaxBet() {
              return maxBet;
            }

            /**
             * Sets the value of maxBet.
             *
             * @param aMaxBet The maxBet to set.
             */
            public void setMaxBet(BigDecimal aMaxBet) {
              maxBet = aMaxBet;
            }

            /**
             * Gets the value of minSideBet.
             *
             * @return The minSideBet.
             */
            public BigDecimal getMinSideBet() {
              return minSideBet;
            }

            /**
             * Sets the value of minSideBet.
             *
             * @param aMinSideBet The minSideBet to set.
             */
            public void setMinSideBet(BigDecimal aMinSideBet) {
              minSideBet = aMinSideBet;
            }

            /**
             * Gets the value of maxSideBet.
             *
             * @return The maxSideBet.
             */
            public BigDecimal getMaxSideBet() {
              return maxSideBet;
            }

            /**
             * Sets the value of maxSideBet.
             *
             * @param aMaxSideBet The maxSideBet to set.
             */
            public void setMaxSideBet(BigDecimal aMaxSideBet) {
              maxSideBet = aMaxSideBet;
            }

          }
        }
      }
    }

  }
}
