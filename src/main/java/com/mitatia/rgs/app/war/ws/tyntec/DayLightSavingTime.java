package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hasDST",
    "dstCurrentlyActive",
    "dsToffset"
})
@XmlRootElement(name = "DayLightSavingTime")
public class DayLightSavingTime {

    // No annotation, so unlike its capitalised siblings the element is named hasDST. As a
    // primitive boolean it reads as false when absent.
    protected boolean hasDST;
    @XmlElement(name = "DSTCurrentlyActive")
    protected Boolean dstCurrentlyActive;
    // The offset is kept as raw text. It is never parsed into a number or duration here.
    @XmlElement(name = "DSToffset")
    protected String dsToffset;

    /**
     * Gets the value of the hasDST property.
     * 
     */
    public boolean isHasDST() {
        return hasDST;
    }

    /**
     * Sets the value of the hasDST property.
     * 
     */
    public void setHasDST(boolean value) {
        this.hasDST = value;
    }

    /**
     * Gets the value of the dstCurrentlyActive property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDSTCurrentlyActive() {
        return dstCurrentlyActive;
    }

    /**
     * Sets the value of the dstCurrentlyActive property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDSTCurrentlyActive(Boolean value) {
        this.dstCurrentlyActive = value;
    }

    /**
     * Gets the value of the dsToffset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDSToffset() {
        return dsToffset;
    }

    /**
     * Sets the value of the dsToffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDSToffset(String value) {
        this.dsToffset = value;
    }

}
