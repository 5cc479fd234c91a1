
/*
 * Describes one notification entry: a transaction id, a wager amount, a start time and a
 * notification type. JAXB reads and writes the fields directly in the order txnId, wagerAmount,
 * txnStartTime, type. NotifyGameInProgressRequestBody holds any number of these entries in a list.
 * Every element is optional, so each field can be null, and callers must check before unboxing or
 * doing arithmetic.
 */
package com.mitatia.rgsxt.soap.v12;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for Notification complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Notification"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="txnId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="wagerAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="txnStartTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="type" type="{http://www.talrolin.com/rgsxt/soap/v12}NotificationTypeEnum" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Notification", propOrder = {
    "txnId",
    "wagerAmount",
    "txnStartTime",
    "type"
})
public class Notification {

    // Boxed Long rather than long, so a missing element stays null and is not confused with 0.
    // Unboxing a null value throws NullPointerException.
    protected Long txnId;
    // BigDecimal keeps the decimal wager exact. For example, 2.50 keeps its scale. Null omits the
    // element.
    protected BigDecimal wagerAmount;
    // Holds any value in the xs:long range. It is boxed so that absence shows as null, and the
    // code gives no unit.
    protected Long txnStartTime;
    // Written as the constant's name, because NotificationTypeEnum uses name() as its text. For
    // example, GAME_NON_WIN is written as GAME_NON_WIN.
    @XmlSchemaType(name = "string")
    protected NotificationTypeEnum type;

    /**
     * Gets the value of the txnId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTxnId() {
        return txnId;
    }

    /**
     * Sets the value of the txnId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTxnId(Long value) {
        this.txnId = value;
    }

    /**
     * Gets the value of the wagerAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWagerAmount() {
        return wagerAmount;
    }

    /**
     * Sets the value of the wagerAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWagerAmount(BigDecimal value) {
        this.wagerAmount = value;
    }

    /**
     * Gets the value of the txnStartTime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTxnStartTime() {
        return txnStartTime;
    }

    /**
     * Sets the value of the txnStartTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTxnStartTime(Long value) {
        this.txnStartTime = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationTypeEnum }
     *     
     */
    public NotificationTypeEnum getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationTypeEnum }
     *     
     */
    public void setType(NotificationTypeEnum value) {
        this.type = value;
    }

}
