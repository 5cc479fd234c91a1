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
 *         &lt;element name="MCSGlobalTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "mcsGlobalTitle"
})
@XmlRootElement(name = "ServicingNetwork")
public class ServicingNetwork {

    // Not marked required, so marshalling an instance whose NetworkInfo is null leaves the element
    // out instead of failing.
    @XmlElement(name = "NetworkInfo")
    protected NetworkInfo networkInfo;
    // Optional in the schema (minOccurs 0). It is null when absent on input and omitted from
    // output when null, and propOrder keeps it after NetworkInfo.
    @XmlElement(name = "MCSGlobalTitle")
    protected String mcsGlobalTitle;

    /**
     * Gets the value of the networkInfo property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkInfo }
     *     
     */
    public NetworkInfo getNetworkInfo() {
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
     * Gets the value of the mcsGlobalTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMCSGlobalTitle() {
        return mcsGlobalTitle;
    }

    /**
     * Sets the value of the mcsGlobalTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMCSGlobalTitle(String value) {
        this.mcsGlobalTitle = value;
    }

}
