
/*
 * Groups an authenticated customer and game details into the header of a request for JAXB.
 * customer is written first and gameDetails second, and each is left out when null.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for AuthHeaderRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthHeaderRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="customer" type="{http://www.talrolin.com/rgsxt/soap/v1}AuthCustomerRequest" minOccurs="0"/&gt;
 *         &lt;element name="gameDetails" type="{http://www.talrolin.com/rgsxt/soap/v1}GameDetailsRequest" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthHeaderRequest", propOrder = {
    "customer",
    "gameDetails"
})
@XmlSeeAlso({
    // Lets a JAXB context built from this class also bind the v6 AuthHeaderRequest.
    com.mitatia.rgsxt.soap.v6.AuthHeaderRequest.class
})
public class AuthHeaderRequest {

    // Typed as AuthCustomerRequest, so the customer element carries secureToken after the
    // CustomerRequest fields such as sessionId and userId.
    protected AuthCustomerRequest customer;
    // Written as the gameDetails element with the content that GameDetailsRequest maps; null omits
    // it.
    protected GameDetailsRequest gameDetails;

    /**
     * Gets the value of the customer property.
     * 
     * @return
     *     possible object is
     *     {@link AuthCustomerRequest }
     *     
     */
    public AuthCustomerRequest getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthCustomerRequest }
     *     
     */
    public void setCustomer(AuthCustomerRequest value) {
        // Stores the reference without copying, so later changes to the passed object still show
        // when this header is marshalled.
        this.customer = value;
    }

    /**
     * Gets the value of the gameDetails property.
     * 
     * @return
     *     possible object is
     *     {@link GameDetailsRequest }
     *     
     */
    public GameDetailsRequest getGameDetails() {
        // Returns null until set, or until JAXB finds a gameDetails element.
        return gameDetails;
    }

    /**
     * Sets the value of the gameDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link GameDetailsRequest }
     *     
     */
    public void setGameDetails(GameDetailsRequest value) {
        this.gameDetails = value;
    }

}
