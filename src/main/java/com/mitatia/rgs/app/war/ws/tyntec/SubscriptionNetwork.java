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
 *         &lt;element ref="{}IMSIInformation"/>
 *         &lt;element ref="{}HLRInformation"/>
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
    "imsiInformation",
    "hlrInformation"
})
@XmlRootElement(name = "SubscriptionNetwork")
public class SubscriptionNetwork {

    // Not marked required, so a null value is left out of the output. getIMSIInformation returns
    // null when the element was absent on input.
    @XmlElement(name = "IMSIInformation")
    protected IMSIInformation imsiInformation;
    // Marked required, but no run-time check here stops it being null. propOrder writes it after
    // IMSIInformation.
    @XmlElement(name = "HLRInformation", required = true)
    protected HLRInformation hlrInformation;

    /**
     * Gets the value of the imsiInformation property.
     * 
     * @return
     *     possible object is
     *     {@link IMSIInformation }
     *     
     */
    public IMSIInformation getIMSIInformation() {
        return imsiInformation;
    }

    /**
     * Sets the value of the imsiInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link IMSIInformation }
     *     
     */
    public void setIMSIInformation(IMSIInformation value) {
        this.imsiInformation = value;
    }

    /**
     * Gets the value of the hlrInformation property.
     * 
     * @return
     *     possible object is
     *     {@link HLRInformation }
     *     
     */
    public HLRInformation getHLRInformation() {
        return hlrInformation;
    }

    /**
     * Sets the value of the hlrInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link HLRInformation }
     *     
     */
    public void setHLRInformation(HLRInformation value) {
        this.hlrInformation = value;
    }

}
