package com.mitatia.rgs.app.war.ws.v2.gameListV5.response;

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
 * 
 * Presentation types returned in the response of gameListV5. 
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gamePresentationTypes",
         propOrder = { "presentationType" })
public class GamePresentationTypes implements Serializable {

    // Named type gamePresentationTypes with no root element. It is written as the content of an
    // element such as SoftwareId's presentationTypes, and cannot be marshalled as a document by
    // itself without a JAXBElement wrapper.
    private static final long serialVersionUID = 1L;
    // Each item becomes a presentationType element directly inside the enclosing element. required
    // only affects the schema, so an empty list writes an empty element.
    @XmlElement(required = true)
    protected List<GamePresentationTypes.PresentationType> presentationType;

    // Created on first access and returned live, so additions and removals change the marshalled
    // output. Not synchronized; fill it from one thread.
    public List<GamePresentationTypes.PresentationType> getPresentationType() {
        if (this.presentationType == null) {
            this.presentationType = new ArrayList<GamePresentationTypes.PresentationType>();
        }
        return this.presentationType;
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
     *         &lt;element ref="{}techCodes"/>
     *         &lt;element ref="{}wndHeight"/>
     *         &lt;element ref="{}wndWidth"/>
     *         &lt;element ref="{}currencies"/>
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
    @XmlType(name = "", propOrder = { "techCodes", "wndHeight", "wndWidth", "currencies" })
    public static class PresentationType implements Serializable {

        // One presentation type keyed by its code attribute, with child elements techCodes,
        // wndHeight, wndWidth and currencies in that order.
        private static final long serialVersionUID = 1L;
        // techCodes and currencies are wrapper objects that must be set explicitly; when null,
        // their elements are left out.
        @XmlElement(required = true)
        protected GamePresentationTypes.PresentationType.TechCodes techCodes;
        // wndHeight and wndWidth are primitive ints with no annotation, so they are always
        // written. An unset size goes out as 0, and a missing element unmarshals as 0. For
        // example, a type built with only setWndWidth(800) writes wndHeight 0 and wndWidth 800.
        protected int wndHeight;
        protected int wndWidth;
        @XmlElement(required = true)
        protected GamePresentationTypes.PresentationType.Currencies currencies;
        // An attribute, so it is left out of propOrder; a null code is omitted on marshal.
        @XmlAttribute(name = "code", required = true)
        protected String code;

        /**
         * Gets the value of the techCodes property.
         * 
         * @return
         *     possible object is
         *     {@link GamePresentationTypes.PresentationType.TechCodes }
         *     
         */
        public GamePresentationTypes.PresentationType.TechCodes getTechCodes() {
            return this.techCodes;
        }

        /**
         * Sets the value of the techCodes property.
         * 
         * @param value
         *     allowed object is
         *     {@link GamePresentationTypes.PresentationType.TechCodes }
         *     
         */
        public void setTechCodes(GamePresentationTypes.PresentationType.TechCodes value) {
            this.techCodes = value;
        }

        /**
         * Gets the value of the wndHeight property.
         * 
         */
        public int getWndHeight() {
            return this.wndHeight;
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
            return this.wndWidth;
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
         *     possible object is
         *     {@link GamePresentationTypes.PresentationType.Currencies }
         *     
         */
        public GamePresentationTypes.PresentationType.Currencies getCurrencies() {
            return this.currencies;
        }

        /**
         * Sets the value of the currencies property.
         * 
         * @param value
         *     allowed object is
         *     {@link GamePresentationTypes.PresentationType.Currencies }
         *     
         */
        public void setCurrencies(GamePresentationTypes.PresentationType.Currencies value) {
            this.currencies = value;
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
         *         &lt;element ref="{}currency" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "currency" })
        public static class Currencies implements Serializable {

            // Wrapper for the currencies a presentation type supports, with one currency element
            // per list item, in list order.
            private static final long serialVersionUID = 1L;
            // required only marks the list in the schema. An empty list writes a currencies
            // element with no children, and duplicate currency codes are not detected.
            @XmlElement(required = true)
            protected List<GamePresentationTypes.PresentationType.Currencies.Currency> currency;

            /**
             * Gets the value of the currency property.
             * 
             * 
             * <p>This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the currency property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getCurrency().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link GamePresentationTypes.PresentationType.Currencies.Currency }
             * 
             * 
             */
            public List<GamePresentationTypes.PresentationType.Currencies.Currency> getCurrency() {
                // Lazily created on first read and returned live; fill it from one thread.
                if (this.currency == null) {
                    this.currency = new ArrayList<GamePresentationTypes.PresentationType.Currencies.Currency>();
                }
                return this.currency;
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
             *         &lt;element ref="{}configurations"/>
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
            @XmlType(name = "", propOrder = { "configurations" })
            public static class Currency implements Serializable {

                // One currency, identified by its code attribute, holding a single configurations
                // wrapper.
                private static final long serialVersionUID = 1L;
                // Must be set; a null configurations is left out, leaving the currency element
                // with no children.
                @XmlElement(required = true)
                protected GamePresentationTypes.PresentationType.Currencies.Currency.Configurations configurations;
                // Passed through as given; no check against any list of currency codes is made
                // here.
                @XmlAttribute(name = "code", required = true)
                protected String code;

                /**
                 * Gets the value of the configurations property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link GamePresentationTypes.PresentationType.Currencies.Currency.Configurations }
                 *     
                 */
                public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations getConfigurations() {
                    return this.configurations;
                }

                /**
                 * Sets the value of the configurations property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link GamePresentationTypes.PresentationType.Currencies.Currency.Configurations }
                 *     
                 */
                public void setConfigurations(GamePresentationTypes.PresentationType.Currencies.Currency.Configurations value) {
                    this.configurations = value;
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
                 *         &lt;element ref="{}configuration" maxOccurs="unbounded"/>
                 *       &lt;/sequence>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "configuration" })
                public static class Configurations implements Serializable {

                    // Wrapper for one currency's configurations; each list item becomes a
                    // configuration element, in list order.
                    private static final long serialVersionUID = 1L;
                    // required only marks the list in the schema; an empty list writes an empty
                    // configurations element.
                    @XmlElement(required = true)
                    protected List<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration> configuration;

                    /**
                     * Gets the value of the configuration property.
                     * 
                     * 
                     * <p>This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object.
                     * This is why there is not a <CODE>set</CODE> method for the configuration property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getConfiguration().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration }
                     * 
                     * 
                     */
                    public List<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration> getConfiguration() {
                        // Lazily created on first read and returned live; fill it from one thread.
                        if (this.configuration == null) {
                            this.configuration = new ArrayList<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration>();
                        }
                        return this.configuration;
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
                     *         &lt;element ref="{}denomAmount"/>
                     *         &lt;element ref="{}minBet"/>
                     *         &lt;element ref="{}maxBet"/>
                     *         &lt;element ref="{}minSideBet"/>
                     *         &lt;element ref="{}maxSideBet"/>
                     *         &lt;element ref="{}betIncrements" minOccurs="0"/>
                     *       &lt;/sequence>
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "denomAmount", "minBet", "maxBet", "minSideBet", "maxSideBet", "betIncrements" })
                    public static class Configuration implements Serializable {

                        // Amounts for one configuration, written as denomAmount, minBet, maxBet,
                        // minSideBet, maxSideBet and then the optional betIncrements. BigDecimal
                        // keeps decimal amounts exact: 0.10 plus 0.20 gives exactly 0.30, where
                        // double would give 0.30000000000000004.
                        private static final long serialVersionUID = 1L;
                        // BigDecimal keeps the scale read from the XML, so 0.50 and 0.5 are
                        // unequal under equals while compareTo returns 0; compare amounts with
                        // compareTo.
                        @XmlElement(required = true)
                        protected BigDecimal denomAmount;
                        @XmlElement(required = true)
                        protected BigDecimal minBet;
                        // No ordering between minBet and maxBet, or between the side-bet limits,
                        // is checked here. Values are stored as given, including negatives and
                        // null.
                        @XmlElement(required = true)
                        protected BigDecimal maxBet;
                        @XmlElement(required = true)
                        protected BigDecimal minSideBet;
                        @XmlElement(required = true)
                        protected BigDecimal maxSideBet;
                        // Optional, matching minOccurs=0. A null betIncrements omits the element,
                        // while one that is set but empty writes an empty betIncrements element.
                        protected GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements betIncrements;

                        /**
                         * Gets the value of the denomAmount property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getDenomAmount() {
                            return this.denomAmount;
                        }

                        /**
                         * Sets the value of the denomAmount property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setDenomAmount(BigDecimal value) {
                            // Stores the reference; BigDecimal is immutable, so the stored amount
                            // cannot change afterwards through another holder.
                            this.denomAmount = value;
                        }

                        /**
                         * Gets the value of the minBet property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getMinBet() {
                            return this.minBet;
                        }

                        /**
                         * Sets the value of the minBet property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setMinBet(BigDecimal value) {
                            this.minBet = value;
                        }

                        /**
                         * Gets the value of the maxBet property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getMaxBet() {
                            return this.maxBet;
                        }

                        /**
                         * Sets the value of the maxBet property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setMaxBet(BigDecimal value) {
                            this.maxBet = value;
                        }

                        /**
                         * Gets the value of the minSideBet property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getMinSideBet() {
                            return this.minSideBet;
                        }

                        /**
                         * Sets the value of the minSideBet property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setMinSideBet(BigDecimal value) {
                            this.minSideBet = value;
                        }

                        /**
                         * Gets the value of the maxSideBet property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getMaxSideBet() {
                            return this.maxSideBet;
                        }

                        /**
                         * Sets the value of the maxSideBet property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setMaxSideBet(BigDecimal value) {
                            this.maxSideBet = value;
                        }

                        /**
                         * Gets the value of the betIncrements property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements }
                         *     
                         */
                        public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements getBetIncrements() {
                            return this.betIncrements;
                        }

                        /**
                         * Sets the value of the betIncrements property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements }
                         *     
                         */
                        public void setBetIncrements(GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements value) {
                            this.betIncrements = value;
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
                         *         &lt;element ref="{}betIncrement" maxOccurs="unbounded" minOccurs="0"/>
                         *       &lt;/sequence>
                         *     &lt;/restriction>
                         *   &lt;/complexContent>
                         * &lt;/complexType>
                         * </pre>
                         * 
                         * 
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = { "betIncrement" })
                        public static class BetIncrements implements Serializable {

                            // Wrapper whose list may be empty, per minOccurs=0 on betIncrement in
                            // the schema fragment above.
                            private static final long serialVersionUID = 1L;
                            // Unlike the other lists, this one has no annotation, so nothing marks
                            // it required even in a generated schema. Items are written as
                            // betIncrement elements in list order.
                            protected List<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement> betIncrement;

                            /**
                             * Gets the value of the betIncrement property.
                             * 
                             * 
                             * <p>This accessor method returns a reference to the live list,
                             * not a snapshot. Therefore any modification you make to the
                             * returned list will be present inside the JAXB object.
                             * This is why there is not a <CODE>set</CODE> method for the betIncrement property.
                             * 
                             * <p>
                             * For example, to add a new item, do as follows:
                             * <pre>
                             *    getBetIncrement().add(newItem);
                             * </pre>
                             * 
                             * 
                             * <p>
                             * Objects of the following type(s) are allowed in the list
                             * {@link GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement }
                             * 
                             * 
                             */
                            public List<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement> getBetIncrement() {
                                // Lazily created on first read and returned live; fill it from one
                                // thread.
                                if (this.betIncrement == null) {
                                    this.betIncrement = new ArrayList<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement>();
                                }
                                return this.betIncrement;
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
                             *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                             *     &lt;/restriction>
                             *   &lt;/complexContent>
                             * &lt;/complexType>
                             * </pre>
                             * 
                             * 
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class BetIncrement implements Serializable {

                                /**
                                 * Empty element whose only content is a decimal value attribute.
                                 */
                                private static final long serialVersionUID = 1L;
                                /**
                                 * Written with its scale as stored, so 0.25 and 0.250 produce
                                 * different attribute text. A null value leaves the attribute out.
                                 */
                                @XmlAttribute(name = "value", required = true)
                                protected BigDecimal value;

                                /**
                                 * Gets the value of the value property.
                                 * 
                                 * @return
                                 *     possible object is
                                 *     {@link BigDecimal }
                                 *     
                                 */
                                public BigDecimal getValue() {
                                    return this.value;
                                }

                                /**
                                 * Sets the value of the value property.
                                 * 
                                 * @param value
                                 *     allowed object is
                                 *     {@link BigDecimal }
                                 *     
                                 */
                                public void setValue(BigDecimal value) {
                                    this.value = value;
                                }

                            }

                        }

                    }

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
         *         &lt;element ref="{}techCode" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "techCode" })
        public static class TechCodes implements Serializable {

            // Wrapper for the tech codes of one presentation type, with one techCode element per
            // list item.
            private static final long serialVersionUID = 1L;
            // required only marks the list in the schema; an empty list writes an empty techCodes
            // element.
            @XmlElement(required = true)
            protected List<GamePresentationTypes.PresentationType.TechCodes.TechCode> techCode;

            /**
             * Gets the value of the techCode property.
             * 
             * 
             * <p>This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the techCode property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getTechCode().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link GamePresentationTypes.PresentationType.TechCodes.TechCode }
             * 
             * 
             */
            public List<GamePresentationTypes.PresentationType.TechCodes.TechCode> getTechCode() {
                // Lazily created on first read and returned live; fill it from one thread.
                if (this.techCode == null) {
                    this.techCode = new ArrayList<GamePresentationTypes.PresentationType.TechCodes.TechCode>();
                }
                return this.techCode;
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
             *       &lt;attribute name="freespin" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class TechCode implements Serializable {

                /**
                 * Empty element carrying two attributes, value and freespin, and no child
                 * elements.
                 */
                private static final long serialVersionUID = 1L;
                @XmlAttribute(name = "value", required = true)
                protected String value;
                /**
                 * Primitive boolean, so it is always written, as false when never set, and a
                 * missing attribute unmarshals as false. Incoming text may be true, false, 1 or 0,
                 * as xs:boolean allows; output is true or false.
                 */
                @XmlAttribute(name = "freespin", required = true)
                protected boolean freespin;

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

                /**
                 * Gets the value of the freespin property.
                 * 
                 */
                public boolean isFreespin() {
                    return this.freespin;
                }

                /**
                 * Sets the value of the freespin property.
                 * 
                 */
                public void setFreespin(boolean value) {
                    this.freespin = value;
                }

            }

        }

    }

}
