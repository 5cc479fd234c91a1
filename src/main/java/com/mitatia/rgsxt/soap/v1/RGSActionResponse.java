
/*
 * Reports the result of one action inside a game response: the action kind, an amount, an action
 * id and a separate reference, plus any number of fund-type entries. JAXB binds the fields
 * directly in the order action, amount, actionId, actionRef, fundType, writing one fundType
 * element per list item. Scalar fields use plain getters and setters, while the list is reached
 * only through getFundType, which creates it on first use. @XmlSeeAlso pulls the v11 class of the
 * same name into the JAXB context.
 */
package com.mitatia.rgsxt.soap.v1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for RGSActionResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RGSActionResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="action" type="{http://www.talrolin.com/rgsxt/soap/v1}ActionEnum" minOccurs="0"/&gt;
 *         &lt;element name="amount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="actionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="actionRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="fundType" type="{http://www.talrolin.com/rgsxt/soap/v1}FundType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RGSActionResponse", propOrder = {
    "action",
    "amount",
    "actionId",
    "actionRef",
    "fundType"
})
@XmlSeeAlso({
    com.mitatia.rgsxt.soap.v11.RGSActionResponse.class
})
public class RGSActionResponse {

    @XmlSchemaType(name = "string")
    protected ActionEnum action;
    // This is an exact decimal that is null when the element was absent, so callers must check for
    // null before doing arithmetic.
    protected BigDecimal amount;
    protected String actionId;
    // actionRef and actionId are independent optional strings, and nothing in this class links or
    // checks them against each other.
    protected String actionRef;
    // Left null until getFundType is first called or JAXB fills it while unmarshalling; a null or
    // empty list writes no fundType elements.
    protected List<FundType> fundType;

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link ActionEnum }
     *     
     */
    public ActionEnum getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActionEnum }
     *     
     */
    public void setAction(ActionEnum value) {
        this.action = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    /**
     * Gets the value of the actionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionId() {
        return actionId;
    }

    /**
     * Sets the value of the actionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionId(String value) {
        this.actionId = value;
    }

    /**
     * Gets the value of the actionRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionRef() {
        return actionRef;
    }

    /**
     * Sets the value of the actionRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionRef(String value) {
        this.actionRef = value;
    }

    /**
     * Gets the value of the fundType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fundType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFundType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FundType }
     * 
     * 
     */
    public List<FundType> getFundType() {
        // Lazy creation means the getter never returns null. With no fundType elements in the
        // input, it returns a new empty ArrayList and keeps it, so later adds land in this object
        // and are marshalled; for example, calling getFundType().add(x) twice yields two fundType
        // elements in list order.
        if (fundType == null) {
            fundType = new ArrayList<FundType>();
        }
        return this.fundType;
    }

}
