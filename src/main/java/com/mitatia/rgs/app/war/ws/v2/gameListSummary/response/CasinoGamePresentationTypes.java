/*
 * Maps the casinoGamePresentationTypes XML type to nested JAXB classes: a list of presentation
 * types, each carrying tech codes, an effective date-time, window height and width, an optional
 * status, and a currency list whose entries hold bet configurations. Access is by field, so field
 * names and each propOrder fix the element names and their order, and fields marked as attributes
 * are written on the enclosing element. Every list is created by its getter on first use and
 * returned live, with no setter, so callers build the tree by setting wrappers and adding to their
 * lists. GameListSummaryResponse places this tree under each casino software id.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListSummary.response;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * Root of the shared presentation tree; its only child content is the repeated
 * casinoPresentationType element, one element per list entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "casinoGamePresentationTypes", propOrder = {
    "casinoPresentationType"
})
public class CasinoGamePresentationTypes
    implements Serializable
{

    // Fixed serialization version, so Java serialization does not compute one from the class
    // structure; each nested class pins its own.
    private static final long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected List<CasinoPresentationType> casinoPresentationType;

    // Creates an empty list on the first call and returns that same live list afterwards, so the
    // result is never null. Entries are added through it because there is no setter, and an empty
    // list marshals as no child elements.
    public List<CasinoPresentationType> getCasinoPresentationType() {
        if (casinoPresentationType == null) {
            casinoPresentationType = new ArrayList<CasinoPresentationType>();
        }
        return this.casinoPresentationType;
    }

    // One presentation type, named by its code attribute. Its empty type name means it exists only
    // as this nested element, and its children are written in propOrder sequence whatever order
    // the setters were called in.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "techCodes",
        "effectiveDate",
        "wndHeight",
        "wndWidth",
        "gameStatus",
        "currencies"
    })
    public static class CasinoPresentationType
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
        // Required in the generated schema only: this setter and the others accept null, and a
        // null element is left out when marshalled.
        @XmlElement(required = true)
        protected TechCodes techCodes;
        // Bound to xs:dateTime through XMLGregorianCalendar, which holds the parsed fields,
        // including any timezone offset, as separate values.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar effectiveDate;
        // wndHeight and wndWidth are primitive ints. They are always marshalled, as 0 if never
        // set, and a missing element unmarshals as 0, so absence and zero cannot be told apart.
        protected int wndHeight;
        protected int wndWidth;
        // The only child of this type without a required flag; a null status string leaves the
        // element out.
        protected String gameStatus;
        @XmlElement(required = true)
        protected Currencies currencies;
        // Written as an attribute on this element, separate from the code attribute that each
        // Currency carries.
        @XmlAttribute(name = "code", required = true)
        protected String code;

        
        public TechCodes getTechCodes() {
            return techCodes;
        }

        
        public void setTechCodes(TechCodes value) {
            this.techCodes = value;
        }

        
        public XMLGregorianCalendar getEffectiveDate() {
            return effectiveDate;
        }

        
        public void setEffectiveDate(XMLGregorianCalendar value) {
            this.effectiveDate = value;
        }

        
        public int getWndHeight() {
            return wndHeight;
        }

        
        public void setWndHeight(int value) {
            this.wndHeight = value;
        }

        
        public int getWndWidth() {
            return wndWidth;
        }

        
        public void setWndWidth(int value) {
            this.wndWidth = value;
        }

        
        public String getGameStatus() {
            return gameStatus;
        }

        
        public void setGameStatus(String value) {
            this.gameStatus = value;
        }

        
        public Currencies getCurrencies() {
            return currencies;
        }

        
        public void setCurrencies(Currencies value) {
            this.currencies = value;
        }

        
        public String getCode() {
            return code;
        }

        
        public void setCode(String value) {
            this.code = value;
        }

        // Wrapper holding the repeated currency elements for one presentation type.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "currency"
        })
        public static class Currencies
            implements Serializable
        {

            private static final long serialVersionUID = 1L;
            @XmlElement(required = true)
            protected List<Currency> currency;

            // Follows the same lazy pattern: the field gets a new ArrayList on first access, and
            // callers add currencies to the returned list.
            public List<Currency> getCurrency() {
                if (currency == null) {
                    currency = new ArrayList<Currency>();
                }
                return this.currency;
            }

            // One currency, keyed by its code attribute, with a single configurations child; the
            // bet limits sit below that child.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "configurations"
            })
            public static class Currency
                implements Serializable
            {

                private static final long serialVersionUID = 1L;
                @XmlElement(required = true)
                protected Configurations configurations;
                @XmlAttribute(name = "code", required = true)
                protected String code;

                
                public Configurations getConfigurations() {
                    return configurations;
                }

                
                public void setConfigurations(Configurations value) {
                    this.configurations = value;
                }

                
                public String getCode() {
                    return code;
                }

                
                public void setCode(String value) {
                    this.code = value;
                }

                // Wrapper for the repeated configuration entries of one currency.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "configuration"
                })
                public static class Configurations
                    implements Serializable
                {

                    private static final long serialVersionUID = 1L;
                    @XmlElement(required = true)
                    protected List<Configuration> configuration;

                    // Returns the live list and creates it when null. There is no setter, so the
                    // contents can be replaced only by clearing the list and adding again.
                    public List<Configuration> getConfiguration() {
                        if (configuration == null) {
                            configuration = new ArrayList<Configuration>();
                        }
                        return this.configuration;
                    }

                    // Bet limits for one denomination, written in propOrder from denomAmount to
                    // maxSideBet. BigDecimal keeps an amount such as 0.10 exactly, with its scale
                    // of 2, instead of rounding it through binary floating point. No relation
                    // between the min and max values is checked here, so values are marshalled as
                    // set.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "denomAmount",
                        "minBet",
                        "maxBet",
                        "minSideBet",
                        "maxSideBet"
                    })
                    public static class Configuration
                        implements Serializable
                    {

                        private static final long serialVersionUID = 1L;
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

                        
                        public BigDecimal getDenomAmount() {
                            return denomAmount;
                        }

                        
                        public void setDenomAmount(BigDecimal value) {
                            this.denomAmount = value;
                        }

                        
                        public BigDecimal getMinBet() {
                            return minBet;
                        }

                        
                        public void setMinBet(BigDecimal value) {
                            this.minBet = value;
                        }

                        
                        public BigDecimal getMaxBet() {
                            return maxBet;
                        }

                        
                        public void setMaxBet(BigDecimal value) {
                            this.maxBet = value;
                        }

                        
                        public BigDecimal getMinSideBet() {
                            return minSideBet;
                        }

                        
                        public void setMinSideBet(BigDecimal value) {
                            this.minSideBet = value;
                        }

                        
                        public BigDecimal getMaxSideBet() {
                            return maxSideBet;
                        }

                        
                        public void setMaxSideBet(BigDecimal value) {
                            this.maxSideBet = value;
                        }

                    }

                }

            }

        }

        // Wrapper for the repeated techCode entries of one presentation type.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "techCode"
        })
        public static class TechCodes
            implements Serializable
        {

            private static final long serialVersionUID = 1L;
            @XmlElement(required = true)
            protected List<TechCode> techCode;

            // Creates the list lazily and returns it live, so callers append tech codes straight
            // to it.
            public List<TechCode> getTechCode() {
                if (techCode == null) {
                    techCode = new ArrayList<TechCode>();
                }
                return this.techCode;
            }

            // Attribute-only element: an empty type name and no propOrder leave value and freespin
            // as its whole content.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class TechCode
                implements Serializable
            {

                private static final long serialVersionUID = 1L;
                @XmlAttribute(name = "value", required = true)
                protected String value;
                /**
                 * Primitive boolean, so the attribute is always written, as false when never set,
                 * and it reads back as false if missing.
                 */
                @XmlAttribute(name = "freespin", required = true)
                protected boolean freespin;

                
                public String getValue() {
                    return value;
                }

                
                public void setValue(String value) {
                    this.value = value;
                }

                
                public boolean isFreespin() {
                    return freespin;
                }

                
                public void setFreespin(boolean value) {
                    this.freespin = value;
                }

            }

        }

    }

}
