package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both children are optional, so either getter can return null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "networkInfo",
    "hlrGlobalTitle"
})
@XmlRootElement(name = "HLRInformation")
public class HLRInformation {

    @XmlElement(name = "NetworkInfo")
    protected NetworkInfo networkInfo;
    // The accessors spell it HLRGlobalTitle, but with field binding the element name comes only
    // from this annotation.
    @XmlElement(name = "HLRGlobalTitle")
    protected String hlrGlobalTitle;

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
     * Gets the value of the hlrGlobalTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHLRGlobalTitle() {
        return hlrGlobalTitle;
    }

    /**
     * Sets the value of the hlrGlobalTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHLRGlobalTitle(String value) {
        this.hlrGlobalTitle = value;
    }

}
