package com.mitatia.rgs.app.war.ws.v2.playerbalance.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data object containing the sub-elements of a response for the playerBalance operation.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "balance",
    "status"
})
@XmlRootElement(name = "playerBalanceResponse")
public class PlayerBalanceResponse
    extends Response implements Serializable
{

	// Changing this value breaks deserialization of instances written with the old value.
	private static final long serialVersionUID = 1L;

	// This field is a primitive with no annotation. It is 0.0 when never set and is always written
	// out, so an unset balance and a zero balance look the same in the XML.
	protected double balance;
	
    // The status is required only in the generated schema. If it is left null, the status element
    // is omitted from the output.
    @XmlElement(required = true)
    protected PlayerBalanceStatus status;

    /**
     * Gets the value of the balance property.
     * 
     */
    public double getBalance() {
        return balance;
    }

    /**
     * Sets the value of the balance property.
     * 
     */
    public void setBalance(double value) {
        this.balance = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link com.mitatia.rgs.app.war.ws.v2.playerbalance.response.PlayerBalanceStatus }
     *     
     */
    public PlayerBalanceStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.mitatia.rgs.app.war.ws.v2.playerbalance.response.PlayerBalanceStatus }
     *     
     */
    public void setStatus(PlayerBalanceStatus value) {
        this.status = value;
    }

}
