
/*
 * Binds the customer part of a plain response with JAXB: ccyCode, userId and repeatable balance
 * elements, like AuthCustomerResponse but without secureToken. JAXB fills the fields directly,
 * leaving absent elements null.
 */
package com.mitatia.rgsxt.soap.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for CustomerResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomerResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ccyCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="balance" type="{http://www.talrolin.com/rgsxt/soap/v1}FundType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerResponse", propOrder = {
    "ccyCode",
    "userId",
    "balance"
})
public class CustomerResponse {

    // Plain strings with no checks. Null omits the element when marshalled, and an empty string
    // writes an empty one.
    protected String ccyCode;
    protected String userId;
    // Null until getBalance() runs or at least one balance element is read; each element becomes
    // one FundType, kept in document order.
    protected List<FundType> balance;

    /**
     * Gets the value of the ccyCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCcyCode() {
        return ccyCode;
    }

    /**
     * Sets the value of the ccyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCcyCode(String value) {
        // Stores the value as given; setting null after a value removes ccyCode from the next
        // marshalled output.
        this.ccyCode = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        // Null when the response lacked a userId element.
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the balance property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the balance property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBalance().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FundType }
     * 
     * 
     */
    public List<FundType> getBalance() {
        // Created on first call so callers never handle null. A response without balance elements
        // gives an empty list, and items added before marshalling become balance elements.
        if (balance == null) {
            balance = new ArrayList<FundType>();
        }
        // The live field is returned, which is why there is no setter; change balances through
        // this list.
        return this.balance;
    }

}
