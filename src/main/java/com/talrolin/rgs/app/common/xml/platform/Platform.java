package com.talrolin.rgs.app.common.xml.platform;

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
 *         &lt;element ref="proxies"/>
 *         &lt;element ref="services"/>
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
    "proxies",
    "services"
})
@XmlRootElement(name = "platform")
public class Platform {

    // Proxies and services share WSType, so each holds a list of package elements. propOrder
    // writes proxies before services.
    @XmlElement(required = true)
    protected WSType proxies;
    // Both elements are required, yet either getter returns null when the element is missing and
    // no Schema validates the input.
    @XmlElement(required = true)
    protected WSType services;

    /**
     * Gets the value of the proxies property.
     * 
     * @return
     *     possible object is
     *     {@link WSType }
     *     
     */
    public WSType getProxies() {
        return proxies;
    }

    /**
     * Sets the value of the proxies property.
     * 
     * @param value
     *     allowed object is
     *     {@link WSType }
     *     
     */
    public void setProxies(WSType value) {
        this.proxies = value;
    }

    /**
     * Gets the value of the services property.
     * 
     * @return
     *     possible object is
     *     {@link WSType }
     *     
     */
    public WSType getServices() {
        return services;
    }

    /**
     * Sets the value of the services property.
     * 
     * @param value
     *     allowed object is
     *     {@link WSType }
     *     
     */
    public void setServices(WSType value) {
        this.services = value;
    }

}
