package com.talrolin.jackpot.xml.groups.response;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="jackpotGroup" maxOccurs="unbounded"/>
 *         &lt;element ref="status"/>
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
    "jackpotGroup",
    "status"
})
@XmlRootElement(name = "jackpotGroups")
public class JackpotGroups {

    // This is the root of the groups response. The unannotated list still binds as repeated
    // jackpotGroup elements, and propOrder keeps them ahead of status as the schema sequence
    // requires.
    protected List<JackpotGroup> jackpotGroup;
    // The schema requires status, yet it is set only through setStatus or unmarshalling and stays
    // null otherwise.
    @XmlElement(required = true)
    protected Status status;

    /**
     * Gets the value of the jackpotGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the jackpotGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJackpotGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JackpotGroup }
     * 
     * 
     * @return
     *     The value of the jackpotGroup property.
     */
    public List<JackpotGroup> getJackpotGroup() {
        // The list is created on first access so callers can append to it directly. An empty list
        // writes no jackpotGroup elements even though the schema requires one or more.
        if (jackpotGroup == null) {
            jackpotGroup = new ArrayList<JackpotGroup>();
        }
        return this.jackpotGroup;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link Status }
     *     
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link Status }
     *     
     */
    public void setStatus(Status value) {
        this.status = value;
    }

}
