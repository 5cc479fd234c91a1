package com.mitatia.rgs.app.war.ws.v2.gameList.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "game",
        "status"
})
@XmlRootElement(name = "gameListResponse")
public class GameListResponse
        extends Response
        implements Serializable

{

    // Root of the gameList reply, written as the gameListResponse element with all game entries
    // first and status last, as propOrder fixes. Every nested class is an anonymous complex type,
    // bound only inside its parent element. With FIELD access JAXB reads and writes these fields
    // directly, not through the accessors. A renamed field therefore renames its element unless an
    // annotation pins the name. Its propOrder entry must be renamed with it, or building the JAXB
    // context fails. The serialVersionUID stays 1L across field changes, so Java deserialization
    // of an older stream fills any fields it lacks with null or 0 instead of failing.
    private static final long serialVersionUID = 1L;

    // No annotation here, so each entry is written as a repeated game element with no wrapper
    // around the list. A null list and an empty list both marshal to no game elements at all.
    protected List<GameListResponse.Game> game;
    // The required flag only shapes the generated schema. Without a schema set, JAXB does not
    // reject a null status when marshalling; the element is simply left out. The same holds for
    // every required flag in this file.
    @XmlElement(required = true)
    protected GameListResponseStatus status;

    /**
     * Gets the value of the game property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the game
     * property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGame().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link GameListResponse.Game }
     */
    public List<GameListResponse.Game> getGame() {
        // Created on first access, so this getter never returns null, even when the unmarshalled
        // XML had no game elements. There is no setter; callers fill the list through the returned
        // reference.
        if (game == null) {
            game = new ArrayList<GameListResponse.Game>();
        }
        return this.game;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link GameListResponseStatus }
     */
    public GameListResponseStatus getStatus() {
        // Null until setStatus is called or the element is read from XML.
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link GameListResponseStatus }
     */
    public void setStatus(GameListResponseStatus value) {
        // No check is made; passing null removes the status element from the output.
        this.status = value;
    }


    /**
     * <p/>
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "gameName",
            "gameDescription",
            "gameType",
            "wndHeight",
            "wndWidth",
            "url",
            "languageCodes",
            "softwareIds"
    })
    public static class Game
            implements Serializable

    {

        // One game entry, written in propOrder order from gameName through softwareIds. The String
        // and wrapper fields start null, and a null one is omitted rather than rejected.
        private static final long serialVersionUID = 1L;
        @XmlElement(required = true)
        protected String gameName;
        @XmlElement(required = true)
        protected String gameDescription;
        @XmlElement(required = true)
        protected String gameType;
        // Primitive int, so this element is always written, as 0 if never set. A missing element
        // also reads back as 0, so a real 0 and an absent value cannot be told apart.
        protected int wndHeight;
        // Same rule as wndHeight: unset means 0 in the output, never an omitted element.
        protected int wndWidth;
        @XmlElement(required = true)
        protected String url;
        // A wrapper object around the repeated languageCode list. If it is null, the whole
        // languageCodes element is left out, even when codes were meant to be sent.
        @XmlElement(required = true)
        protected GameListResponse.Game.LanguageCodes languageCodes;
        // Wrapper for the softwareId list. The tree below it runs software id, then currency code,
        // then bet configurations.
        @XmlElement(required = true)
        protected GameListResponse.Game.SoftwareIds softwareIds;

        /**
         * Gets the value of the gameName property.
         *
         * @return possible object is {@link String }
         */
        public String getGameName() {
            return gameName;
        }

        /**
         * Sets the value of the gameName property.
         *
         * @param value allowed object is {@link String }
         */
        public void setGameName(String value) {
            // The setters in this class store the reference as given, with no trimming, format
            // check or null check.
            this.gameName = value;
        }

        /**
         * Gets the value of the gameDescription property.
         *
         * @return possible object is {@link String }
         */
        public String getGameDescription() {
            return gameDescription;
        }

        /**
         * Sets the value of the gameDescription property.
         *
         * @param value allowed object is {@link String }
         */
        public void setGameDescription(String value) {
            this.gameDescription = value;
        }

        /**
         * Gets the value of the gameType property.
         *
         * @return possible object is {@link String }
         */
        public String getGameType() {
            return gameType;
        }

        /**
         * Sets the value of the gameType property.
         *
         * @param value allowed object is {@link String }
         */
        public void setGameType(String value) {
            this.gameType = value;
        }

        /**
         * Gets the value of the wndHeight property.
         */
        public int getWndHeight() {
            return wndHeight;
        }

        /**
         * Sets the value of the wndHeight property.
         */
        public void setWndHeight(int value) {
            this.wndHeight = value;
        }

        /**
         * Gets the value of the wndWidth property.
         */
        public int getWndWidth() {
            return wndWidth;
        }

        /**
         * Sets the value of the wndWidth property.
         */
        public void setWndWidth(int value) {
            this.wndWidth = value;
        }

        /**
         * Gets the value of the url property.
         *
         * @return possible object is {@link String }
         */
        public String getUrl() {
            return url;
        }

        /**
         * Sets the value of the url property.
         *
         * @param value allowed object is {@link String }
         */
        public void setUrl(String value) {
            this.url = value;
        }

        /**
         * Gets the value of the languageCodes property.
         *
         * @return possible object is {@link GameListResponse.Game.LanguageCodes }
         */
        public GameListResponse.Game.LanguageCodes getLanguageCodes() {
            return languageCodes;
        }

        /**
         * Sets the value of the languageCodes property.
         *
         * @param value allowed object is {@link GameListResponse.Game.LanguageCodes }
         */
        public void setLanguageCodes(GameListResponse.Game.LanguageCodes value) {
            this.languageCodes = value;
        }

        /**
         * Gets the value of the softwareIds property.
         *
         * @return possible object is {@link GameListResponse.Game.SoftwareIds }
         */
        public GameListResponse.Game.SoftwareIds getSoftwareIds() {
            return softwareIds;
        }

        /**
         * Sets the value of the softwareIds property.
         *
         * @param value allowed object is {@link GameListResponse.Game.SoftwareIds }
         */
        public void setSoftwareIds(GameListResponse.Game.SoftwareIds value) {
            this.softwareIds = value;
        }


        /**
         * <p/>
         * Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "languageCode"
        })
        public static class LanguageCodes
                implements Serializable

        {

            // Wrapper element whose only child is the repeated languageCode list.
            private static final long serialVersionUID = 1L;
            @XmlElement(required = true)
            protected List<GameListResponse.Game.LanguageCodes.LanguageCode> languageCode;

            /**
             * Gets the value of the languageCode property.
             * <p/>
             * <p/>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
             * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
             * the languageCode property.
             * <p/>
             * <p/>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getLanguageCode().add(newItem);
             * </pre>
             * <p/>
             * <p/>
             * Objects of the following type(s) are allowed in the list {@link GameListResponse.Game.LanguageCodes.LanguageCode }
             */
            public List<GameListResponse.Game.LanguageCodes.LanguageCode> getLanguageCode() {
                // Same lazy rule as getGame: never null. An empty list writes a languageCodes
                // element with no children, even though the child is marked required.
                if (languageCode == null) {
                    languageCode = new ArrayList<GameListResponse.Game.LanguageCodes.LanguageCode>();
                }
                return this.languageCode;
            }


            /**
             * <p/>
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class LanguageCode
                    implements Serializable

            {

                /**
                 * Each entry is an element with no content that carries the code in its value
                 * attribute. For example, setValue("en") is written as languageCode with
                 * value="en".
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * An attribute, not an element, so it has no place in propOrder. A null value
                 * omits the attribute.
                 */
                @XmlAttribute(name = "value", required = true)
                protected String value;

                /**
                 * Gets the value of the value property.
                 *
                 * @return possible object is {@link String }
                 */
                public String getValue() {
                    return value;
                }

                /**
                 * Sets the value of the value property.
                 *
                 * @param value allowed object is {@link String }
                 */
                public void setValue(String value) {
                    this.value = value;
                }
            }


        }


        /**
         * <p/>
         * Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "softwareId"
        })
        public static class SoftwareIds implements Serializable {

            // Wrapper holding the repeated softwareId entries for one game.
            private static final long serialVersionUID = 1L;
            @XmlElement(required = true)
            protected List<GameListResponse.Game.SoftwareIds.SoftwareId> softwareId;

            /**
             * Gets the value of the softwareId property.
             * <p/>
             * <p/>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
             * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
             * the softwareId property.
             * <p/>
             * <p/>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getSoftwareId().add(newItem);
             * </pre>
             * <p/>
             * <p/>
             * Objects of the following type(s) are allowed in the list {@link GameListResponse.Game.SoftwareIds.SoftwareId }
             */
            public List<GameListResponse.Game.SoftwareIds.SoftwareId> getSoftwareId() {
                // Never null after this call; entries are written in insertion order.
                if (softwareId == null) {
                    softwareId = new ArrayList<GameListResponse.Game.SoftwareIds.SoftwareId>();
                }
                return this.softwareId;
            }


            /**
             * <p/>
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                    "currencies"
            })
            public static class SoftwareId
                    implements Serializable

            {

                // One software id: the id travels as an attribute, and currencies is its single
                // child element.
                private static final long serialVersionUID = 1L;
                @XmlElement(required = true)
                protected GameListResponse.Game.SoftwareIds.SoftwareId.Currencies currencies;
                // Nothing here keeps ids unique; two entries with the same id are both written.
                @XmlAttribute(name = "id", required = true)
                protected String id;

                /**
                 * Gets the value of the currencies property.
                 *
                 * @return possible object is {@link GameListResponse.Game.SoftwareIds.SoftwareId.Currencies }
                 */
                public GameListResponse.Game.SoftwareIds.SoftwareId.Currencies getCurrencies() {
                    return currencies;
                }

                /**
                 * Sets the value of the currencies property.
                 *
                 * @param value allowed object is {@link GameListResponse.Game.SoftwareIds.SoftwareId.Currencies }
                 */
                public void setCurrencies(GameListResponse.Game.SoftwareIds.SoftwareId.Currencies value) {
                    this.currencies = value;
                }

                /**
                 * Gets the value of the id property.
                 *
                 * @return possible object is {@link String }
                 */
                public String getId() {
                    return id;
                }

                /**
                 * Sets the value of the id property.
                 *
                 * @param value allowed object is {@link String }
                 */
                public void setId(String value) {
                    this.id = value;
                }


                /**
                 * <p/>
                 * Java class for anonymous complex type.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                        "currency"
                })
                public static class Currencies implements Serializable {

                    // Wrapper for the currencies offered under one software id.
                    private static final long serialVersionUID = 1L;
                    @XmlElement(required = true)
                    protected List<GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency> currency;

                    /**
                     * Gets the value of the currency property.
                     * <p/>
                     * <p/>
                     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
                     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
                     * for the currency property.
                     * <p/>
                     * <p/>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getCurrency().add(newItem);
                     * </pre>
                     * <p/>
                     * <p/>
                     * Objects of the following type(s) are allowed in the list
                     * {@link GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency }
                     */
                    public List<GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency> getCurrency() {
                        // Lazy list as above. Entries keep insertion order, which is also the
                        // order in which they are written.
                        if (currency == null) {
                            currency = new ArrayList<GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency>();
                        }
                        return this.currency;
                    }


                    /**
                     * <p/>
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                            "configurations"
                    })
                    public static class Currency
                            implements Serializable {

                        // One currency, keyed by its code attribute, with its bet configurations
                        // as the only child element.
                        private static final long serialVersionUID = 1L;
                        @XmlElement(required = true)
                        protected GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations configurations;
                        // Stored as given; no length, case or format rule is applied to the code.
                        @XmlAttribute(name = "code", required = true)
                        protected String code;

                        /**
                         * Gets the value of the configurations property.
                         *
                         * @return possible object is {@link GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations }
                         */
                        public GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations getConfigurations()
                        {
                            return configurations;
                        }

                        /**
                         * Sets the value of the configurations property.
                         *
                         * @param value allowed object
                         *              is {@link GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations }
                         */
                        public void setConfigurations(GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations value)
                        {
                            this.configurations = value;
                        }

                        /**
                         * Gets the value of the code property.
                         *
                         * @return possible object is {@link String }
                         */
                        public String getCode() {
                            return code;
                        }

                        /**
                         * Sets the value of the code property.
                         *
                         * @param value allowed object is {@link String }
                         */
                        public void setCode(String value) {
                            this.code = value;
                        }


                        /**
                         * <p/>
                         * Java class for anonymous complex type.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                                "configuration"
                        })
                        public static class Configurations implements Serializable {

                            // Wrapper holding the bet configurations for one currency.
                            private static final long serialVersionUID = 1L;
                            @XmlElement(required = true)
                            protected List<GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations.Configuration> configuration;

                            /**
                             * Gets the value of the configuration property.
                             * <p/>
                             * <p/>
                             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
                             * make to the returned list will be present inside the JAXB object. This is why there is not a
                             * <CODE>set</CODE> method for the configuration property.
                             * <p/>
                             * <p/>
                             * For example, to add a new item, do as follows:
                             * <pre>
                             *    getConfiguration().add(newItem);
                             * </pre>
                             * <p/>
                             * <p/>
                             * Objects of the following type(s) are allowed in the list
                             * {@link GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations.Configuration }
                             */
                            public List<GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations.Configuration> getConfiguration()
                            {
                                // Lazy list; adding to the returned list is the only way to fill
                                // it.
                                if (configuration == null) {
                                    configuration = new ArrayList<GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations.Configuration>();
                                }
                                return this.configuration;
                            }


                            /**
                             * <p/>
                             * Java class for anonymous complex type.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = {
                                    "denomAmount",
                                    "minBet",
                                    "maxBet",
                                    "minSideBet",
                                    "maxSideBet"
                            })
                            public static class Configuration implements Serializable {

                                // One bet setup for a denomination, written as five amounts in
                                // propOrder order. BigDecimal.equals also compares scale, so 1.5
                                // and 1.50 are unequal; use compareTo to compare amounts.
                                private static final long serialVersionUID = 1L;
                                // No check ties these amounts together. A minBet above maxBet, a
                                // negative amount or a null all pass through the setters
                                // unchanged.
                                @XmlElement(required = true)
                                protected BigDecimal denomAmount;
                                @XmlElement(required = true)
                                protected BigDecimal minBet;
                                @XmlElement(required = true)
                                protected BigDecimal maxBet;
                                @XmlElement(required = true)
                                protected BigDecimal minSideBet;
                                @XmlElement(required = true)
                                protected BigDecimal maxSideBet;

                                /**
                                 * Gets the value of the denomAmount property.
                                 *
                                 * @return possible object is {@link BigDecimal }
                                 */
                                public BigDecimal getDenomAmount() {
                                    // Returns the stored reference. BigDecimal is immutable, so
                                    // the caller cannot alter this configuration through it.
                                    return denomAmount;
                                }

                                /**
                                 * Sets the value of the denomAmount property.
                                 *
                                 * @param value allowed object is {@link BigDecimal }
                                 */
                                public void setDenomAmount(BigDecimal value) {
                                    this.denomAmount = value;
                                }

                                /**
                                 * Gets the value of the minBet property.
                                 *
                                 * @return possible object is {@link BigDecimal }
                                 */
                                public BigDecimal getMinBet() {
                                    return minBet;
                                }

                                /**
                                 * Sets the value of the minBet property.
                                 *
                                 * @param value allowed object is {@link BigDecimal }
                                 */
                                public void setMinBet(BigDecimal value) {
                                    this.minBet = value;
                                }

                                /**
                                 * Gets the value of the maxBet property.
                                 *
                                 * @return possible object is {@link BigDecimal }
                                 */
                                public BigDecimal getMaxBet() {
                                    return maxBet;
                                }

                                /**
                                 * Sets the value of the maxBet property.
                                 *
                                 * @param value allowed object is {@link BigDecimal }
                                 */
                                public void setMaxBet(BigDecimal value) {
                                    this.maxBet = value;
                                }

                                /**
                                 * Gets the value of the minSideBet property.
                                 *
                                 * @return possible object is {@link BigDecimal }
                                 */
                                public BigDecimal getMinSideBet() {
                                    return minSideBet;
                                }

                                /**
                                 * Sets the value of the minSideBet property.
                                 *
                                 * @param value allowed object is {@link BigDecimal }
                                 */
                                public void setMinSideBet(BigDecimal value) {
                                    this.minSideBet = value;
                                }

                                /**
                                 * Gets the value of the maxSideBet property.
                                 *
                                 * @return possible object is {@link BigDecimal }
                                 */
                                public BigDecimal getMaxSideBet() {
                                    return maxSideBet;
                                }

                                /**
                                 * Sets the value of the maxSideBet property.
                                 *
                                 * @param value allowed object is {@link BigDecimal }
                                 */
                                public void setMaxSideBet(BigDecimal value) {
                                    this.maxSideBet = value;
                                }
                            }

                        }
                    }

                }
            }

        }


    }
}
