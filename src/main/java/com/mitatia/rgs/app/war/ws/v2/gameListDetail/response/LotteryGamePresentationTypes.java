package com.mitatia.rgs.app.war.ws.v2.gameListDetail.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * FIELD access makes JAXB read and write the fields directly, so none of the getters or setters
 * below run while marshalling or unmarshalling. The lazy list creation in a getter therefore never
 * happens on the JAXB path, and a null list simply produces no elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lotteryGamePresentationTypes", propOrder = {
    "lotteryPresentationType"
})
public class LotteryGamePresentationTypes implements Serializable {

    // A fixed serialVersionUID means Java serialization checks compatibility by fields only.
    // Adding or removing a field keeps old streams readable, with missing fields left at their
    // defaults, but changing a field's type breaks them.
    private final static long serialVersionUID = 1L;
    // required=true only shapes the generated schema (minOccurs 1). It is not checked when
    // marshalling unless a Schema is set on the marshaller, so an empty or null list still
    // marshals, with no lotteryPresentationType element at all.
    @XmlElement(required = true)
    protected List<LotteryPresentationType> lotteryPresentationType;

    /**
     * Gets the value of the lotteryPresentationType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lotteryPresentationType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLotteryPresentationType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LotteryGamePresentationTypes.LotteryPresentationType }
     * 
     * 
     */
    public List<LotteryGamePresentationTypes.LotteryPresentationType> getLotteryPresentationType() {
        // The list is created on first access so callers never get null and can add to it
        // directly. An object unmarshalled with no matching elements can hold null here until this
        // getter is first called.
        if (lotteryPresentationType == null) {
            lotteryPresentationType = new ArrayList<LotteryGamePresentationTypes.LotteryPresentationType>();
        }
        return this.lotteryPresentationType;
    }

    // This is an anonymous type (name ""), so the schema inlines it inside its parent element.
    // propOrder fixes the order of child elements in the output, and each entry must match a field
    // name exactly or building the JAXBContext fails. The code attribute is left out because
    // attributes have no order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "techCodes",
        "effectiveDate",
        "wndHeight",
        "wndWidth",
        "gameStatus",
        "currencies"
    })
    public static class LotteryPresentationType implements Serializable {

        private final static long serialVersionUID = 1L;
        // Marked required in the schema. A null here omits the techCodes element rather than
        // failing the marshal.
        @XmlElement(required = true)
        protected LotteryGamePresentationTypes.LotteryPresentationType.TechCodes techCodes;
        // Marshalled in xs:dateTime form from the calendar's own fields. A timezone suffix appears
        // only when the calendar carries one.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar effectiveDate;
        // This is a primitive int, so the element is always written, as 0 when never set, and a
        // missing element reads back as 0. An explicit 0 cannot be told apart from "not supplied".
        protected int wndHeight;
        // Same rule as wndHeight: always written, 0 by default.
        protected int wndWidth;
        // There is no annotation, so the element is optional, and a null omits it rather than
        // writing an empty element.
        protected String gameStatus;
        // Required in the schema like techCodes. A null omits the currencies element.
        @XmlElement(required = true)
        protected LotteryGamePresentationTypes.LotteryPresentationType.Currencies currencies;
        // A required attribute. A null code just drops the attribute when marshalling, and schema
        // validation, if enabled, then rejects the document.
        @XmlAttribute(name = "code", required = true)
        protected String code;

        /**
         * Gets the value of the techCodes property.
         * 
         * @return
         *     possible object is
         *     {@link LotteryGamePresentationTypes.LotteryPresentationType.TechCodes }
         *     
         */
        public LotteryGamePresentationTypes.LotteryPresentationType.TechCodes getTechCodes() {
            return techCodes;
        }

        /**
         * Sets the value of the techCodes property.
         * 
         * @param value
         *     allowed object is
         *     {@link LotteryGamePresentationTypes.LotteryPresentationType.TechCodes }
         *     
         */
        public void setTechCodes(LotteryGamePresentationTypes.LotteryPresentationType.TechCodes value) {
            this.techCodes = value;
        }

        /**
         * Gets the value of the effectiveDate property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getEffectiveDate() {
            return effectiveDate;
        }

        /**
         * Sets the value of the effectiveDate property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setEffectiveDate(XMLGregorianCalendar value) {
            this.effectiveDate = value;
        }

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
         * Gets the value of the gameStatus property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getGameStatus() {
            return gameStatus;
        }

        /**
         * Sets the value of the gameStatus property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setGameStatus(String value) {
            this.gameStatus = value;
        }

        /**
         * Gets the value of the currencies property.
         * 
         * @return
         *     possible object is
         *     {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies }
         *     
         */
        public LotteryGamePresentationTypes.LotteryPresentationType.Currencies getCurrencies() {
            return currencies;
        }

        /**
         * Sets the value of the currencies property.
         * 
         * @param value
         *     allowed object is
         *     {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies }
         *     
         */
        public void setCurrencies(LotteryGamePresentationTypes.LotteryPresentationType.Currencies value) {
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
            return code;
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


        // Holds every currency for one presentation type. The nesting of classes mirrors the
        // nesting of XML elements, so moving a class changes the document shape.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "currency"
        })
        public static class Currencies implements Serializable {

            private final static long serialVersionUID = 1L;
            // Marked required, so the schema expects at least one currency element.
            @XmlElement(required = true)
            protected List<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency> currency;

            /**
             * Gets the value of the currency property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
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
             * {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency }
             * 
             * 
             */
            public List<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency> getCurrency() {
                // Same lazy creation as the outer list: this never returns null, and the list it
                // returns is the one stored in the object.
                if (currency == null) {
                    currency = new ArrayList<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency>();
                }
                return this.currency;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "defaultPrice",
                "defaultNumberOfSpots",
                "defaultLotteryGridNumber",
                "prices"
            })
            public static class Currency implements Serializable {

                private final static long serialVersionUID = 1L;
                // defaultPrice, defaultNumberOfSpots and defaultLotteryGridNumber are primitive
                // ints, so each is always written and is 0 when never set.
                protected int defaultPrice;
                protected int defaultNumberOfSpots;
                protected int defaultLotteryGridNumber;
                // No required flag, so a null here omits the whole prices element.
                protected LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices prices;
                // The currency code is a required attribute, and a null drops it from the output.
                @XmlAttribute(name = "code", required = true)
                protected String code;

                /**
                 * Gets the value of the defaultPrice property.
                 * 
                 */
                public int getDefaultPrice() {
                    return defaultPrice;
                }

                /**
                 * Sets the value of the defaultPrice property.
                 * 
                 */
                public void setDefaultPrice(int value) {
                    this.defaultPrice = value;
                }

                /**
                 * Gets the value of the defaultNumberOfSpots property.
                 * 
                 */
                public int getDefaultNumberOfSpots() {
                    return defaultNumberOfSpots;
                }

                /**
                 * Sets the value of the defaultNumberOfSpots property.
                 * 
                 */
                public void setDefaultNumberOfSpots(int value) {
                    this.defaultNumberOfSpots = value;
                }

                /**
                 * Gets the value of the defaultLotteryGridNumber property.
                 * 
                 */
                public int getDefaultLotteryGridNumber() {
                    return defaultLotteryGridNumber;
                }

                /**
                 * Sets the value of the defaultLotteryGridNumber property.
                 * 
                 */
                public void setDefaultLotteryGridNumber(int value) {
                    this.defaultLotteryGridNumber = value;
                }

                /**
                 * Gets the value of the prices property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices }
                 *     
                 */
                public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices getPrices() {
                    return prices;
                }

                /**
                 * Sets the value of the prices property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices }
                 *     
                 */
                public void setPrices(LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices value) {
                    this.prices = value;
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
                    return code;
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


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "price"
                })
                public static class Prices implements Serializable {

                    private final static long serialVersionUID = 1L;
                    // Unlike the other lists there is no required flag here, so the schema allows
                    // a prices element with no price children.
                    protected List<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price> price;

                    /**
                     * Gets the value of the price property.
                     * 
                     * <p>
                     * This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object.
                     * This is why there is not a <CODE>set</CODE> method for the price property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getPrice().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price }
                     * 
                     * 
                     */
                    public List<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price> getPrice() {
                        // Created on first access, so callers can add prices without a null check.
                        if (price == null) {
                            price = new ArrayList<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price>();
                        }
                        return this.price;
                    }


                    // spotsList carries no required flag, so a Price may be written with only its
                    // attributes.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "spotsList"
                    })
                    public static class Price implements Serializable {

                        private final static long serialVersionUID = 1L;
                        protected LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList spotsList;
                        // A required int attribute, so it is always written, as value="0" when
                        // never set, and is never omitted.
                        @XmlAttribute(name = "value", required = true)
                        protected int value;
                        // An Integer rather than an int so the attribute can be absent. A null
                        // omits it, unlike the int value above.
                        @XmlAttribute(name = "grid")
                        protected Integer grid;

                        /**
                         * Gets the value of the spotsList property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList }
                         *     
                         */
                        public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList getSpotsList() {
                            return spotsList;
                        }

                        /**
                         * Sets the value of the spotsList property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList }
                         *     
                         */
                        public void setSpotsList(LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList value) {
                            this.spotsList = value;
                        }

                        /**
                         * Gets the value of the value property.
                         * 
                         */
                        public int getValue() {
                            return value;
                        }

                        /**
                         * Sets the value of the value property.
                         * 
                         */
                        public void setValue(int value) {
                            this.value = value;
                        }

                        /**
                         * Gets the value of the grid property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getGrid() {
                            return grid;
                        }

                        /**
                         * Sets the value of the grid property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setGrid(Integer value) {
                            this.grid = value;
                        }


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "spots"
                        })
                        public static class SpotsList implements Serializable {

                            private final static long serialVersionUID = 1L;
                            // Marked required, so the schema expects at least one spots element
                            // inside a spotsList.
                            @XmlElement(required = true)
                            protected List<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots> spots;

                            /**
                             * Gets the value of the spots property.
                             * 
                             * <p>
                             * This accessor method returns a reference to the live list,
                             * not a snapshot. Therefore any modification you make to the
                             * returned list will be present inside the JAXB object.
                             * This is why there is not a <CODE>set</CODE> method for the spots property.
                             * 
                             * <p>
                             * For example, to add a new item, do as follows:
                             * <pre>
                             *    getSpots().add(newItem);
                             * </pre>
                             * 
                             * 
                             * <p>
                             * Objects of the following type(s) are allowed in the list
                             * {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots }
                             * 
                             * 
                             */
                            public List<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots> getSpots() {
                                // Created on first access, so adding a spot never needs a null
                                // check.
                                if (spots == null) {
                                    spots = new ArrayList<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots>();
                                }
                                return this.spots;
                            }


                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class Spots implements Serializable {

                                private final static long serialVersionUID = 1L;
                                /**
                                 * Both attributes are optional Integers, so a Spots with both left
                                 * null marshals as an empty element with no attributes.
                                 */
                                @XmlAttribute(name = "value")
                                protected Integer value;
                                @XmlAttribute(name = "grid")
                                protected Integer grid;

                                /**
                                 * Gets the value of the value property.
                                 * 
                                 * @return
                                 *     possible object is
                                 *     {@link Integer }
                                 *     
                                 */
                                public Integer getValue() {
                                    return value;
                                }

                                /**
                                 * Sets the value of the value property.
                                 * 
                                 * @param value
                                 *     allowed object is
                                 *     {@link Integer }
                                 *     
                                 */
                                public void setValue(Integer value) {
                                    this.value = value;
                                }

                                /**
                                 * Gets the value of the grid property.
                                 * 
                                 * @return
                                 *     possible object is
                                 *     {@link Integer }
                                 *     
                                 */
                                public Integer getGrid() {
                                    return grid;
                                }

                                /**
                                 * Sets the value of the grid property.
                                 * 
                                 * @param value
                                 *     allowed object is
                                 *     {@link Integer }
                                 *     
                                 */
                                public void setGrid(Integer value) {
                                    this.grid = value;
                                }

                            }

                        }

                    }

                }

            }

        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "techCode"
        })
        public static class TechCodes implements Serializable {

            private final static long serialVersionUID = 1L;
            // Marked required, so the schema expects at least one techCode element.
            @XmlElement(required = true)
            protected List<LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode> techCode;

            /**
             * Gets the value of the techCode property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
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
             * {@link LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode }
             * 
             * 
             */
            public List<LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode> getTechCode() {
                // Created on first access, like the other list getters.
                if (techCode == null) {
                    techCode = new ArrayList<LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode>();
                }
                return this.techCode;
            }


            // Carries only an attribute and no child elements, so it marshals as an empty element.
            // A null value drops the attribute.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class TechCode implements Serializable {

                private final static long serialVersionUID = 1L;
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
                    return value;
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

    }

}
