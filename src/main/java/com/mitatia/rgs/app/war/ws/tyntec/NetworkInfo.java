package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element name="MCC" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MNC" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TynTecID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OperatorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Country" type="{}Country"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "mcc",
    "mnc",
    "tynTecID",
    "operatorName",
    "country"
})
@XmlRootElement(name = "NetworkInfo")
public class NetworkInfo {

    // MCC and MNC are optional (minOccurs 0), so they may be null after reading. They are held as
    // strings, which keeps leading zeros such as "01".
    @XmlElement(name = "MCC")
    protected String mcc;
    @XmlElement(name = "MNC")
    protected String mnc;
    // Required by the schema, but only this annotation records it. No check runs on set or on
    // read.
    @XmlElement(name = "TynTecID", required = true)
    protected String tynTecID;
    @XmlElement(name = "OperatorName", required = true)
    protected String operatorName;
    // Field access binds the fields, so getter names such as getMCC may differ from the field
    // names. propOrder must use the field names mcc, mnc, tynTecID, operatorName and country.
    @XmlElement(name = "Country", required = true)
    protected Country country;

    /**
     * Gets the value of the mcc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMCC() {
        // Returns null when the MCC element was absent.
        return mcc;
    }

    /**
     * Sets the value of the mcc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMCC(String value) {
        this.mcc = value;
    }

    /**
     * Gets the value of the mnc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMNC() {
        return mnc;
    }

    /**
     * Sets the value of the mnc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMNC(String value) {
        this.mnc = value;
    }

    /**
     * Gets the value of the tynTecID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTynTecID() {
        return tynTecID;
    }

    /**
     * Sets the value of the tynTecID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTynTecID(String value) {
        this.tynTecID = value;
    }

    /**
     * Gets the value of the operatorName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperatorName() {
        return operatorName;
    }

    /**
     * Sets the value of the operatorName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperatorName(String value) {
        this.operatorName = value;
    }

    /**
     * Gets the value of the country property.
     * 
     * @return
     *     possible object is
     *     {@link Country }
     *     
     */
    public Country getCountry() {
        return country;
    }

    /**
     * Sets the value of the country property.
     * 
     * @param value
     *     allowed object is
     *     {@link Country }
     *     
     */
    public void setCountry(Country value) {
        this.country = value;
    }

}
