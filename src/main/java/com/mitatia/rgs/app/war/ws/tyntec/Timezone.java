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
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="GMToffset" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DayLightSavingTime" type="{}DayLightSavingTime"/>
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
    "name",
    "gmToffset",
    "dayLightSavingTime"
})
@XmlRootElement(name = "Timezone")
public class Timezone {

    // All three children are required, in the order Name, GMToffset, DayLightSavingTime fixed by
    // propOrder. None of them is checked for null here.
    @XmlElement(name = "Name", required = true)
    protected String name;
    // The offset is kept as the raw text from the XML and is never parsed into hours or minutes,
    // so callers get whatever format arrives. The field name gmToffset must match its propOrder
    // entry.
    @XmlElement(name = "GMToffset", required = true)
    protected String gmToffset;
    // A nested object that is null until set or read. getDayLightSavingTime returns this same
    // instance, not a copy.
    @XmlElement(name = "DayLightSavingTime", required = true)
    protected DayLightSavingTime dayLightSavingTime;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the gmToffset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGMToffset() {
        return gmToffset;
    }

    /**
     * Sets the value of the gmToffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGMToffset(String value) {
        this.gmToffset = value;
    }

    /**
     * Gets the value of the dayLightSavingTime property.
     * 
     * @return
     *     possible object is
     *     {@link DayLightSavingTime }
     *     
     */
    public DayLightSavingTime getDayLightSavingTime() {
        return dayLightSavingTime;
    }

    /**
     * Sets the value of the dayLightSavingTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DayLightSavingTime }
     *     
     */
    public void setDayLightSavingTime(DayLightSavingTime value) {
        this.dayLightSavingTime = value;
    }

}
