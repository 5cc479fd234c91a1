
/*
 * Root element of a jackpot win payout request, carrying ten elements in a fixed order that JAXB
 * binds straight to the fields. The string fields are marked required but stay null until set, and
 * JAXB checks that only when a schema is set for validation. The int and double fields are
 * primitives, so they default to 0 and 0.0 and are always written, which makes an unset id look
 * the same as an explicit zero. Values are stored as given, and nothing here checks formats or
 * ranges.
 */
package com.mitatia.webservices.jackpotWinPlatformPayout;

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
 *         &lt;element name="uniqueId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="softwareId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="updateUserId" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="jackpotTxnId" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="verifyUserType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="winApprovedInd" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="actualAwardAmount" type="{http://www.w3.org/2001/XMLSchema}double"/&gt;
 *         &lt;element name="notes" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
    "uniqueId",
    "sessionId",
    "softwareId",
    "updateUserId",
    "jackpotTxnId",
    "verifyUserType",
    "winApprovedInd",
    "actualAwardAmount",
    "notes"
})
@XmlRootElement(name = "jackpotWinPlatformPayoutRequest")
public class JackpotWinPlatformPayoutRequest {

    // Required string; a null here is left out of the marshalled XML unless validation is enabled,
    // so callers must set it before sending.
    @XmlElement(required = true)
    protected String skinCode;
    // Held as text, so any characters the caller supplies, including leading zeros, survive
    // unchanged.
    @XmlElement(required = true)
    protected String uniqueId;
    // Primitive int: never null, 0 when unset, and limited to the range -2147483648 to 2147483647.
    protected int sessionId;
    @XmlElement(required = true)
    protected String softwareId;
    // Follows the same int rules as sessionId; a request that never calls setUpdateUserId still
    // sends 0.
    protected int updateUserId;
    // Also an int with a 0 default, so a request that never calls setJackpotTxnId sends
    // transaction id 0 rather than leaving the element out.
    protected int jackpotTxnId;
    // Free text with no enum behind it, so any value is accepted and written unchanged.
    @XmlElement(required = true)
    protected String verifyUserType;
    // Held as a String rather than a boolean, so whatever indicator text the caller sets is sent
    // verbatim; nothing here restricts it to particular values.
    @XmlElement(required = true)
    protected String winApprovedInd;
    // Stored as a binary double, so decimal amounts are approximate: 0.1 + 0.2 gives
    // 0.30000000000000004, and a sum computed that way carries that error into the XML.
    protected double actualAwardAmount;
    // Required like the other strings; a null value is left out of the marshalled element.
    @XmlElement(required = true)
    protected String notes;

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
     * Gets the value of the uniqueId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Sets the value of the uniqueId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUniqueId(String value) {
        this.uniqueId = value;
    }

    /**
     * Gets the value of the sessionId property.
     * 
     */
    public int getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     */
    public void setSessionId(int value) {
        // Stores the value as given; no range or sign check is made.
        this.sessionId = value;
    }

    /**
     * Gets the value of the softwareId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSoftwareId() {
        return softwareId;
    }

    /**
     * Sets the value of the softwareId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSoftwareId(String value) {
        this.softwareId = value;
    }

    /**
     * Gets the value of the updateUserId property.
     * 
     */
    public int getUpdateUserId() {
        return updateUserId;
    }

    /**
     * Sets the value of the updateUserId property.
     * 
     */
    public void setUpdateUserId(int value) {
        this.updateUserId = value;
    }

    /**
     * Gets the value of the jackpotTxnId property.
     * 
     */
    public int getJackpotTxnId() {
        return jackpotTxnId;
    }

    /**
     * Sets the value of the jackpotTxnId property.
     * 
     */
    public void setJackpotTxnId(int value) {
        // No check is made that the id refers to anything; 0 and negative values are stored as
        // given.
        this.jackpotTxnId = value;
    }

    /**
     * Gets the value of the verifyUserType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVerifyUserType() {
        return verifyUserType;
    }

    /**
     * Sets the value of the verifyUserType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVerifyUserType(String value) {
        this.verifyUserType = value;
    }

    /**
     * Gets the value of the winApprovedInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWinApprovedInd() {
        return winApprovedInd;
    }

    /**
     * Sets the value of the winApprovedInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWinApprovedInd(String value) {
        this.winApprovedInd = value;
    }

    /**
     * Gets the value of the actualAwardAmount property.
     * 
     */
    public double getActualAwardAmount() {
        return actualAwardAmount;
    }

    /**
     * Sets the value of the actualAwardAmount property.
     * 
     */
    public void setActualAwardAmount(double value) {
        // Accepts any double, including negative values, NaN or infinity, with no check.
        this.actualAwardAmount = value;
    }

    /**
     * Gets the value of the notes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotes() {
        return notes;
    }

    /**
     * Sets the value of the notes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotes(String value) {
        this.notes = value;
    }

}
