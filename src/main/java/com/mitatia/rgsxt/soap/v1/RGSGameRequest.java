
/*
 * Models one game step sent in a request: whether the game is finished, an optional transaction id
 * and an ordered list of actions. JAXB binds the fields directly in the order finished, txnId,
 * RGSAction. The actions are reached through a lazily created live list, and @XmlSeeAlso adds the
 * v4 class of the same name to the JAXB context.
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
 * <p>Java class for RGSGameRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RGSGameRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="finished" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="txnId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="RGSAction" type="{http://www.talrolin.com/rgsxt/soap/v1}RGSActionRequest" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RGSGameRequest", propOrder = {
    "finished",
    "txnId",
    "rgsAction"
})
@XmlSeeAlso({
    com.mitatia.rgsxt.soap.v4.RGSGameRequest.class
})
public class RGSGameRequest {

    // A primitive boolean, so finished is always written and defaults to false; an input document
    // without it also gives false.
    protected boolean finished;
    // Unlike finished, this is a boxed Long, so null means there is no transaction id and the
    // element is omitted.
    protected Long txnId;
    // Each list item is written as its own RGSAction element in list order, and propOrder refers
    // to the field name rgsAction, not the element name.
    @XmlElement(name = "RGSAction")
    protected List<RGSActionRequest> rgsAction;

    /**
     * Gets the value of the finished property.
     * 
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * Sets the value of the finished property.
     * 
     */
    public void setFinished(boolean value) {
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
     * {@link RGSActionRequest }
     * 
     * 
     */
    public List<RGSActionRequest> getRGSAction() {
        // Creates and keeps an empty ArrayList on first use, so the result is never null and
        // additions made through it are marshalled with this object.
        if (rgsAction == null) {
            rgsAction = new ArrayList<RGSActionRequest>();
        }
        return this.rgsAction;
    }

}
