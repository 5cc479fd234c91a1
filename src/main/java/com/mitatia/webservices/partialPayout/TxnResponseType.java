
/*
 * Pairs one transaction id with its partial payout status, forming a single entry of the
 * response's txnResponse list. JAXB binds both fields directly and writes txnId before status. The
 * type has no root element, so it only appears nested inside a response.
 */
package com.mitatia.webservices.partialPayout;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for txnResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="txnResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="txnId" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="status" type="{http://www.talrolin.com/rgs/ws/v2/PartialPayout}partialPayoutStatus"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "txnResponseType", propOrder = {
    "txnId",
    "status"
})
public class TxnResponseType {

    // A primitive long, so every entry is written with a txnId, and an entry whose id was never
    // set reports 0, which can't be told apart from a real id of 0.
    protected long txnId;
    // Required by the schema but not checked by JAXB by default; a null status is left out when
    // marshalling.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected PartialPayoutStatus status;

    /**
     * Gets the value of the txnId property.
     * 
     */
    public long getTxnId() {
        return txnId;
    }

    /**
     * Sets the value of the txnId property.
     * 
     */
    public void setTxnId(long value) {
        this.txnId = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link PartialPayoutStatus }
     *     
     */
    public PartialPayoutStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartialPayoutStatus }
     *     
     */
    public void setStatus(PartialPayoutStatus value) {
        this.status = value;
    }

}
