package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Child order is fixed: MessageRef, CheckState, then the two optional elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "messageRef",
    "checkState",
    "networkErrorCode",
    "allNetworkInfo"
})
@XmlRootElement(name = "CheckDeliverRequest")
public class CheckDeliverRequest {

    // Required in the schema only, and held as plain text. Nothing here checks its format.
    @XmlElement(name = "MessageRef", required = true)
    protected String messageRef;
    @XmlElement(name = "CheckState", required = true)
    protected StateType checkState;
    // Optional, so null means the element was absent.
    @XmlElement(name = "NetworkErrorCode")
    protected NetworkErrorCodeType networkErrorCode;
    // Reuses the root-element class as a child. Inside this message the element name comes from
    // this annotation.
    @XmlElement(name = "AllNetworkInfo")
    protected AllNetworkInfo allNetworkInfo;

    /**
     * Gets the value of the messageRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageRef() {
        return messageRef;
    }

    /**
     * Sets the value of the messageRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageRef(String value) {
        this.messageRef = value;
    }

    /**
     * Gets the value of the checkState property.
     * 
     * @return
     *     possible object is
     *     {@link StateType }
     *     
     */
    public StateType getCheckState() {
        return checkState;
    }

    /**
     * Sets the value of the checkState property.
     * 
     * @param value
     *     allowed object is
     *     {@link StateType }
     *     
     */
    public void setCheckState(StateType value) {
        this.checkState = value;
    }

    /**
     * Gets the value of the networkErrorCode property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkErrorCodeType }
     *     
     */
    public NetworkErrorCodeType getNetworkErrorCode() {
        return networkErrorCode;
    }

    /**
     * Sets the value of the networkErrorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkErrorCodeType }
     *     
     */
    public void setNetworkErrorCode(NetworkErrorCodeType value) {
        this.networkErrorCode = value;
    }

    /**
     * Gets the value of the allNetworkInfo property.
     * 
     * @return
     *     possible object is
     *     {@link AllNetworkInfo }
     *     
     */
    public AllNetworkInfo getAllNetworkInfo() {
        return allNetworkInfo;
    }

    /**
     * Sets the value of the allNetworkInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link AllNetworkInfo }
     *     
     */
    public void setAllNetworkInfo(AllNetworkInfo value) {
        this.allNetworkInfo = value;
    }

}
