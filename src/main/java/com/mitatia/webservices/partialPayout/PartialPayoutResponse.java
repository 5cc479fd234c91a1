
/*
 * Models a partial payout response as a JAXB root element: one result per transaction, followed by
 * an optional overall status. Per-transaction results are added through the live list from
 * getTxnResponse, while the overall status has an ordinary getter and setter. JAXB itself reads
 * the fields directly.
 */
package com.mitatia.webservices.partialPayout;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *         &lt;element name="txnResponse" type="{http://www.talrolin.com/rgs/ws/v2/PartialPayout}txnResponseType" maxOccurs="unbounded"/&gt;
 *         &lt;element name="AuthStatus" type="{http://www.talrolin.com/rgs/ws/v2/PartialPayout}partialPayoutStatus" minOccurs="0"/&gt;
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
    "txnResponse",
    "authStatus"
})
@XmlRootElement(name = "PartialPayoutResponse")
public class PartialPayoutResponse {

    // The schema asks for at least one entry, but nothing here enforces it; an empty list writes
    // no txnResponse elements.
    @XmlElement(required = true)
    protected List<TxnResponseType> txnResponse;
    // Written as the XML element AuthStatus with a capital A, while propOrder above names the Java
    // field authStatus. propOrder must keep naming the Java field, not the XML name. A null status
    // leaves the element out.
    @XmlElement(name = "AuthStatus")
    @XmlSchemaType(name = "string")
    protected PartialPayoutStatus authStatus;

    /**
     * Gets the value of the txnResponse property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the txnResponse property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTxnResponse().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TxnResponseType }
     * 
     * 
     */
    public List<TxnResponseType> getTxnResponse() {
        // Lazily creates the list so callers never see null. Each call returns the same list, so
        // adding to it changes what is marshalled.
        if (txnResponse == null) {
            txnResponse = new ArrayList<TxnResponseType>();
        }
        return this.txnResponse;
    }

    /**
     * Gets the value of the authStatus property.
     * 
     * @return
     *     possible object is
     *     {@link PartialPayoutStatus }
     *     
     */
    public PartialPayoutStatus getAuthStatus() {
        return authStatus;
    }

    /**
     * Sets the value of the authStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartialPayoutStatus }
     *     
     */
    public void setAuthStatus(PartialPayoutStatus value) {
        this.authStatus = value;
    }

}
