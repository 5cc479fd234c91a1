package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numberRangeHolderInfo",
    "subscriptionNetwork",
    "servicingNetwork",
    "presence",
    "ported",
    "roaming",
    "ss7ErrorCode"
})
@XmlRootElement(name = "AllNetworkInfo")
public class AllNetworkInfo {

    // Required in the schema only. JAXB does not enforce it without a schema, so this field may be
    // null after unmarshalling.
    @XmlElement(name = "NumberRangeHolderInfo", required = true)
    protected NumberRangeHolderInfo numberRangeHolderInfo;
    @XmlElement(name = "SubscriptionNetwork")
    protected SubscriptionNetwork subscriptionNetwork;
    @XmlElement(name = "ServicingNetwork")
    protected ServicingNetwork servicingNetwork;
    // A primitive boolean, so a missing element reads as false and the element is always written.
    // By contrast, ported and roaming are null when absent and are then omitted.
    @XmlElement(name = "Presence")
    protected boolean presence;
    // isPorted returns a Boolean that may be null. Using it directly in a condition then throws
    // NullPointerException. The same applies to roaming.
    @XmlElement(name = "Ported")
    protected Boolean ported;
    @XmlElement(name = "Roaming")
    protected Boolean roaming;
    // The accessors spell it SS7ErrorCode, but with field binding only this annotation sets the
    // element name. It is kept as text and never parsed here.
    @XmlElement(name = "SS7ErrorCode", required = true)
    protected String ss7ErrorCode;

    /**
     * Gets the value of the numberRangeHolderInfo property.
     * 
     * @return
     *     possible object is
     *     {@link NumberRangeHolderInfo }
     *     
     */
    public NumberRangeHolderInfo getNumberRangeHolderInfo() {
        return numberRangeHolderInfo;
    }

    /**
     * Sets the value of the numberRangeHolderInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link NumberRangeHolderInfo }
     *     
     */
    public void setNumberRangeHolderInfo(NumberRangeHolderInfo value) {
        this.numberRangeHolderInfo = value;
    }

    /**
     * Gets the value of the subscriptionNetwork property.
     * 
     * @return
     *     possible object is
     *     {@link SubscriptionNetwork }
     *     
     */
    public SubscriptionNetwork getSubscriptionNetwork() {
        return subscriptionNetwork;
    }

    /**
     * Sets the value of the subscriptionNetwork property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubscriptionNetwork }
     *     
     */
    public void setSubscriptionNetwork(SubscriptionNetwork value) {
        this.subscriptionNetwork = value;
    }

    /**
     * Gets the value of the servicingNetwork property.
     * 
     * @return
     *     possible object is
     *     {@link ServicingNetwork }
     *     
     */
    public ServicingNetwork getServicingNetwork() {
        return servicingNetwork;
    }

    /**
     * Sets the value of the servicingNetwork property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServicingNetwork }
     *     
     */
    public void setServicingNetwork(ServicingNetwork value) {
        this.servicingNetwork = value;
    }

    /**
     * Gets the value of the presence property.
     * 
     */
    public boolean isPresence() {
        return presence;
    }

    /**
     * Sets the value of the presence property.
     * 
     */
    public void setPresence(boolean value) {
        this.presence = value;
    }

    /**
     * Gets the value of the ported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPorted() {
        return ported;
    }

    /**
     * Sets the value of the ported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPorted(Boolean value) {
        this.ported = value;
    }

    /**
     * Gets the value of the roaming property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRoaming() {
        return roaming;
    }

    /**
     * Sets the value of the roaming property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRoaming(Boolean value) {
        this.roaming = value;
    }

    /**
     * Gets the value of the ss7ErrorCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSS7ErrorCode() {
        return ss7ErrorCode;
    }

    /**
     * Sets the value of the ss7ErrorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSS7ErrorCode(String value) {
        this.ss7ErrorCode = value;
    }

}
