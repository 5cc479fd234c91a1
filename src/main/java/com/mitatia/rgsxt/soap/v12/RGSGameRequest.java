
/*
 * Extends the v9 game request with five more elements: a notification type, a total stake, a
 * division number, an external reference id and a transaction start time. Because the schema type
 * is an extension, JAXB writes the inherited v9 elements first and then these five in propOrder,
 * reading and writing the fields directly. Four of the fields are object types that stay null, and
 * so stay absent from the XML, until set. txnStartTime is a primitive that the schema requires,
 * and it is always written.
 */
package com.mitatia.rgsxt.soap.v12;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for RGSGameRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RGSGameRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talrolin.com/rgsxt/soap/v9}RGSGameRequest"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="notificationType" type="{http://www.talrolin.com/rgsxt/soap/v12}NotificationTypeEnum" minOccurs="0"/&gt;
 *         &lt;element name="totalStake" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="division" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="refExternalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="txnStartTime" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RGSGameRequest", propOrder = {
    "notificationType",
    "totalStake",
    "division",
    "refExternalId",
    "txnStartTime"
})
public class RGSGameRequest
    extends com.mitatia.rgsxt.soap.v9.RGSGameRequest
{

    // Stored as an enum but written as plain string text, the constant's name.
    @XmlSchemaType(name = "string")
    protected NotificationTypeEnum notificationType;
    // BigDecimal keeps a decimal stake exact; for example, 0.10 stays 0.10 with its scale instead
    // of becoming a binary approximation.
    protected BigDecimal totalStake;
    // Integer rather than int, so that an unset division can be told apart from division 0 and
    // left out of the XML.
    protected Integer division;
    protected String refExternalId;
    // A primitive long has no null state, so if it is never set it stays 0 and is still sent as 0.
    protected long txnStartTime;

    /**
     * Gets the value of the notificationType property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationTypeEnum }
     *     
     */
    public NotificationTypeEnum getNotificationType() {
        return notificationType;
    }

    /**
     * Sets the value of the notificationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationTypeEnum }
     *     
     */
    public void setNotificationType(NotificationTypeEnum value) {
        this.notificationType = value;
    }

    /**
     * Gets the value of the totalStake property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalStake() {
        return totalStake;
    }

    /**
     * Sets the value of the totalStake property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalStake(BigDecimal value) {
        // Stores the reference as given; null removes totalStake from the next marshalled output.
        this.totalStake = value;
    }

    /**
     * Gets the value of the division property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDivision() {
        return division;
    }

    /**
     * Sets the value of the division property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDivision(Integer value) {
        this.division = value;
    }

    /**
     * Gets the value of the refExternalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRefExternalId() {
        return refExternalId;
    }

    /**
     * Sets the value of the refExternalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRefExternalId(String value) {
        this.refExternalId = value;
    }

    /**
     * Gets the value of the txnStartTime property.
     * 
     */
    public long getTxnStartTime() {
        return txnStartTime;
    }

    /**
     * Sets the value of the txnStartTime property.
     * 
     */
    public void setTxnStartTime(long value) {
        // No check is made on the value, so zero or negative times are stored as given.
        this.txnStartTime = value;
    }

}
