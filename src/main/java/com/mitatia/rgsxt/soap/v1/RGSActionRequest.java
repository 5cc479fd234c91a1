
/*
 * Describes one action inside a game request: its kind, an amount, an id, a force flag and a
 * source type taken from the v11 package. JAXB binds the fields directly in the order action,
 * amount, actionId, force, sourceType, and RGSGameRequest holds an ordered list of these. The
 * @XmlSeeAlso entry registers the v11 class of the same name with any JAXB context built from this
 * one, so that class can be bound as well.
 */
package com.mitatia.rgsxt.soap.v1;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import com.mitatia.rgsxt.soap.v11.SourceType;


/**
 * <p>Java class for RGSActionRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RGSActionRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="action" type="{http://www.talrolin.com/rgsxt/soap/v1}ActionEnum" minOccurs="0"/&gt;
 *         &lt;element name="amount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="actionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="force" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="sourceType" type="{http://www.talrolin.com/rgsxt/soap/v11}SourceType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RGSActionRequest", propOrder = {
    "action",
    "amount",
    "actionId",
    "force",
    "sourceType"
})
@XmlSeeAlso({
    com.mitatia.rgsxt.soap.v11.RGSActionRequest.class
})
public class RGSActionRequest {

    // Written as the enum's schema string rather than the constant name; a null action leaves the
    // element out.
    @XmlSchemaType(name = "string")
    protected ActionEnum action;
    // Kept as BigDecimal so the xs:decimal amount keeps its exact digits and scale; for example,
    // 10.50 stays 10.50 instead of passing through a binary double.
    protected BigDecimal amount;
    protected String actionId;
    // A primitive, so it can never be null. A new object starts with false, that false is always
    // written, and an incoming document without force also leaves it false.
    protected boolean force;
    // Optional and typed from the v11 package even though this class lives in v1; a null value
    // omits the element.
    protected SourceType sourceType;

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
     * Gets the value of the force property.
     * 
     */
    public boolean isForce() {
        // Named isForce rather than getForce because the field is a primitive boolean.
        return force;
    }

    /**
     * Sets the value of the force property.
     * 
     */
    public void setForce(boolean value) {
        this.force = value;
    }

    /**
     * Gets the value of the sourceType property.
     * 
     * @return
     *     possible object is
     *     {@link SourceType }
     *     
     */
    public SourceType getSourceType() {
        return sourceType;
    }

    /**
     * Sets the value of the sourceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceType }
     *     
     */
    public void setSourceType(SourceType value) {
        this.sourceType = value;
    }

}
