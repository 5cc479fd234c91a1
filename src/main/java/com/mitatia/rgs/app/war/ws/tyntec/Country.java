package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Only CountryName is required, and only in the schema. Timezone may be absent and then reads as
 * null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "countryName",
    "timezone"
})
@XmlRootElement(name = "Country")
public class Country {

    @XmlElement(name = "CountryName", required = true)
    protected CountryName countryName;
    @XmlElement(name = "Timezone")
    protected Timezone timezone;

    /**
     * Gets the value of the countryName property.
     * 
     * @return
     *     possible object is
     *     {@link CountryName }
     *     
     */
    public CountryName getCountryName() {
        return countryName;
    }

    /**
     * Sets the value of the countryName property.
     * 
     * @param value
     *     allowed object is
     *     {@link CountryName }
     *     
     */
    public void setCountryName(CountryName value) {
        this.countryName = value;
    }

    /**
     * Gets the value of the timezone property.
     * 
     * @return
     *     possible object is
     *     {@link Timezone }
     *     
     */
    public Timezone getTimezone() {
        return timezone;
    }

    /**
     * Sets the value of the timezone property.
     * 
     * @param value
     *     allowed object is
     *     {@link Timezone }
     *     
     */
    public void setTimezone(Timezone value) {
        this.timezone = value;
    }


    // Uses @XmlValue, so the element body is the country name as text, with the code as an
    // attribute. A type with @XmlValue cannot also have child elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class CountryName {

        @XmlValue
        protected String value;
        // Required in the schema only, and stored as given. Neither its length nor its case is
        // checked.
        @XmlAttribute(name = "isoAlpha3Code", required = true)
        protected String isoAlpha3Code;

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

        /**
         * Gets the value of the isoAlpha3Code property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIsoAlpha3Code() {
            return isoAlpha3Code;
        }

        /**
         * Sets the value of the isoAlpha3Code property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIsoAlpha3Code(String value) {
            this.isoAlpha3Code = value;
        }

    }

}
