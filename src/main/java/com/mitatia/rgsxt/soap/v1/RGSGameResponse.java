
/*
 * Models the game part of a reply: the actions that were carried out, whether the game finished
 * and the transaction id. JAXB binds the fields directly in the order RGSAction, finished, txnId,
 * which differs from the request type, where finished comes first. @XmlSeeAlso adds the v7 and v12
 * classes of the same name to the JAXB context, and both PlayBodyResponse and ReconBodyResponse
 * hold one of these.
 */
package com.mitatia.rgsxt.soap.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for RGSGameResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RGSGameResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="RGSAction" type="{http://www.talrolin.com/rgsxt/soap/v1}RGSActionResponse" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="finished" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="txnId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RGSGameResponse", propOrder = {
    "rgsAction",
    "finished",
    "txnId"
})
@XmlSeeAlso({
    com.mitatia.rgsxt.soap.v7.RGSGameResponse.class,
    com.mitatia.rgsxt.soap.v12.RGSGameResponse.class
})
public class RGSGameResponse {

    // Repeated RGSAction elements become list items in document order; the list stays null until
    // JAXB unmarshals into it or getRGSAction first reads it.
    @XmlElement(name = "RGSAction")
    protected List<RGSActionResponse> rgsAction;
    // A boxed Boolean, unlike the request's primitive, so finished may be absent and then stays
    // null.
    protected Boolean finished;
    protected Long txnId;

    /**
     * Gets the value of the rgsAction property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rgsAction property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRGSAction().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RGSActionResponse }
     * 
     * 
     */
    public List<RGSActionResponse> getRGSAction() {
        // The lazily created list is kept, so the getter never returns null, and items added to it
        // are marshalled with this response.
        if (rgsAction == null) {
            rgsAction = new ArrayList<RGSActionResponse>();
        }
        return this.rgsAction;
    }

    /**
     * Gets the value of the finished property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFinished() {
        // May return null. Auto-unboxing it, as in if (r.isFinished()), throws
        // NullPointerException when the element was absent, whereas
        // Boolean.TRUE.equals(r.isFinished()) treats an absent value as false.
        return finished;
    }

    /**
     * Sets the value of the finished property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFinished(Boolean value) {
        this.finished = value;
    }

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

}
