
/*
 * Models a partial payout request as a JAXB root element: a skin code, any number of transaction
 * ids, the admin user's numeric id and username, and an optional reason. Fields are bound directly
 * and written in the order skinCode, txnId, adminUserId, adminUsername, reason. Single values go
 * through setters. Transaction ids have no setter; they are added to the live list returned by
 * getTxnId.
 */
package com.mitatia.webservices.partialPayout;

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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="skinCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="txnId" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="adminUserId" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="adminUsername" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="reason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "skinCode",
    "txnId",
    "adminUserId",
    "adminUsername",
    "reason"
})
@XmlRootElement(name = "PartialPayoutRequest")
public class PartialPayoutRequest {

    // Required by the schema but not checked by JAXB by default; a null skin code is simply left
    // out when marshalling.
    @XmlElement(required = true)
    protected String skinCode;
    // Each list entry becomes its own repeated txnId element, so ids 5 and 7 marshal as two
    // sibling txnId elements, and an empty or null list writes none. The explicit Long type names
    // the item type of the boxed list.
    @XmlElement(type = Long.class)
    protected List<Long> txnId;
    // A primitive, so it is always written and reads as 0 when never set.
    protected int adminUserId;
    // Required like skinCode, with the same lack of enforcement.
    @XmlElement(required = true)
    protected String adminUsername;
    // Optional; null omits the element.
    protected String reason;

    /**
     * Gets the value of the skinCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSkinCode() {
        return skinCode;
    }

    /**
     * Sets the value of the skinCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSkinCode(String value) {
        this.skinCode = value;
    }

    /**
     * Gets the value of the txnId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the txnId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTxnId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getTxnId() {
        // Creates the list on first access, so callers never get null and can add ids straight
        // away. Repeated calls return the same list, so changes made through it are what gets
        // marshalled.
        if (txnId == null) {
            txnId = new ArrayList<Long>();
        }
        return this.txnId;
    }

    /**
     * Gets the value of the adminUserId property.
     * 
     */
    public int getAdminUserId() {
        return adminUserId;
    }

    /**
     * Sets the value of the adminUserId property.
     * 
     */
    public void setAdminUserId(int value) {
        this.adminUserId = value;
    }

    /**
     * Gets the value of the adminUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdminUsername() {
        return adminUsername;
    }

    /**
     * Sets the value of the adminUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdminUsername(String value) {
        this.adminUsername = value;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReason(String value) {
        this.reason = value;
    }

}
