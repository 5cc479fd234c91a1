package com.mitatia.rgs.app.war.ws.tyntec;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for NetworkErrorCodeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NetworkErrorCodeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetworkErrorDescription" type="{}NetworkErrorCodeDescriptionType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="networkType" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
 *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkErrorCodeType", propOrder = {
    "networkErrorDescription"
})
public class NetworkErrorCodeType {

    // Only child elements go in propOrder. The two attributes below are written on the start tag
    // whatever their order.
    @XmlElement(name = "NetworkErrorDescription")
    protected NetworkErrorCodeDescriptionType networkErrorDescription;
    // The adapter collapses whitespace as xs:token requires: it drops leading and trailing spaces
    // and folds inner runs to one space, so " a  b " is read as "a b".
    @XmlAttribute(name = "networkType", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String networkType;
    // BigInteger is used because xs:integer has no size limit and an int could overflow on large
    // codes. It is marked required, yet it stays null until set or read.
    @XmlAttribute(name = "value", required = true)
    protected BigInteger value;

    /**
     * Gets the value of the networkErrorDescription property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkErrorCodeDescriptionType }
     *     
     */
    public NetworkErrorCodeDescriptionType getNetworkErrorDescription() {
        return networkErrorDescription;
    }

    /**
     * Sets the value of the networkErrorDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkErrorCodeDescriptionType }
     *     
     */
    public void setNetworkErrorDescription(NetworkErrorCodeDescriptionType value) {
        this.networkErrorDescription = value;
    }

    /**
     * Gets the value of the networkType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkType() {
        return networkType;
    }

    /**
     * Sets the value of the networkType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkType(String value) {
        this.networkType = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setValue(BigInteger value) {
        this.value = value;
    }

}
