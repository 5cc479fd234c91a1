package com.talrolin.jackpot.xml.group.details.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for jackpotCurrency complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="jackpotCurrency">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="band" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="groupInstId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="currencyCode" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="status" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jackpotCurrency", propOrder = {
    "band"
})
public class JackpotCurrency {

    // This field has no annotation, but field access still binds it as repeated band elements.
    // propOrder lists only this field because the other three are attributes, which have no order.
    protected List<Band> band;
    @XmlAttribute(name = "groupInstId", required = true)
    protected String groupInstId;
    @XmlAttribute(name = "currencyCode", required = true)
    protected String currencyCode;
    // status is a free string with no values checked. It is copied as is into every details row
    // built from this currency.
    @XmlAttribute(name = "status", required = true)
    protected String status;

    /**
     * Gets the value of the band property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the band property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBand().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Band }
     * 
     * 
     * @return
     *     The value of the band property.
     */
    public List<Band> getBand() {
        // The list is created on first access so callers never see null, and JAXB fills the same
        // field when unmarshalling. An empty list marshals to no band elements, although the
        // schema expects at least one.
        if (band == null) {
            band = new ArrayList<Band>();
        }
        return this.band;
    }

    /**
     * Gets the value of the groupInstId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupInstId() {
        return groupInstId;
    }

    /**
     * Sets the value of the groupInstId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupInstId(String value) {
        this.groupInstId = value;
    }

    /**
     * Gets the value of the currencyCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrencyCode(String value) {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

}
