
/*
 * Mirrors the request header for replies, holding an optional customer part and an optional
 * game-details part written and read by field in that order. Unlike the request header it lists no
 * subclasses, so a context built from it alone sees only this type for response headers. Both
 * parts are null until set or read from a message that carries them.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for HeaderResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HeaderResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="customer" type="{http://www.talrolin.com/rgsxt/soap/v1}CustomerResponse" minOccurs="0"/&gt;
 *         &lt;element name="gameDetails" type="{http://www.talrolin.com/rgsxt/soap/v1}GameDetailsResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderResponse", propOrder = {
    "customer",
    "gameDetails"
})
public class HeaderResponse {

    // Uses the response-side customer type, which is distinct from the request header's
    // CustomerRequest, so a request part cannot be assigned here.
    protected CustomerResponse customer;
    // Holds the response-side game details, paired with customer in the same order as the request
    // header.
    protected GameDetailsResponse gameDetails;

    /**
     * Gets the value of the customer property.
     * 
     * @return
     *     possible object is
     *     {@link CustomerResponse }
     *     
     */
    public CustomerResponse getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomerResponse }
     *     
     */
    public void setCustomer(CustomerResponse value) {
        this.customer = value;
    }

    /**
     * Gets the value of the gameDetails property.
     * 
     * @return
     *     possible object is
     *     {@link GameDetailsResponse }
     *     
     */
    public GameDetailsResponse getGameDetails() {
        return gameDetails;
    }

    /**
     * Sets the value of the gameDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link GameDetailsResponse }
     *     
     */
    public void setGameDetails(GameDetailsResponse value) {
        this.gameDetails = value;
    }

}
