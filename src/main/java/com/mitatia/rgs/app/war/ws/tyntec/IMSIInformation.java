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
 *         &lt;element ref="{}NetworkInfo"/>
 *         &lt;element name="FullIMSI" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "networkInfo",
    "fullIMSI"
})
@XmlRootElement(name = "IMSIInformation")
public class IMSIInformation {

    // With field access JAXB reads and writes these fields directly, bypassing the getters and
    // setters. The propOrder names must match the field names, and they put NetworkInfo before
    // FullIMSI on output.
    @XmlElement(name = "NetworkInfo")
    protected NetworkInfo networkInfo;
    // Kept as plain text with no length or digit check. It stays null when the element is absent
    // on input.
    @XmlElement(name = "FullIMSI")
    protected String fullIMSI;

    /**
     * Gets the value of the networkInfo property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkInfo }
     *     
     */
    public NetworkInfo getNetworkInfo() {
        // Returns the held instance itself, so changes made through it show up in this object.
        return networkInfo;
    }

    /**
     * Sets the value of the networkInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkInfo }
     *     
     */
    public void setNetworkInfo(NetworkInfo value) {
        this.networkInfo = value;
    }

    /**
     * Gets the value of the fullIMSI property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFullIMSI() {
        return fullIMSI;
    }

    /**
     * Sets the value of the fullIMSI property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFullIMSI(String value) {
        this.fullIMSI = value;
    }

}
