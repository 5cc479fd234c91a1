
/*
 * Groups the result of an authentication call: the customer and the game details, both v1 types,
 * plus a v8 Messages block. JAXB binds the three fields directly in that order, and each is
 * optional and omitted when null. The accessors only read and assign references.
 */
package com.mitatia.rgsxt.soap.v8;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import com.mitatia.rgsxt.soap.v1.AuthCustomerResponse;
import com.mitatia.rgsxt.soap.v1.GameDetailsResponse;


/**
 * <p>Java class for AuthHeaderResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthHeaderResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="customer" type="{http://www.talrolin.com/rgsxt/soap/v1}AuthCustomerResponse" minOccurs="0"/&gt;
 *         &lt;element name="gameDetails" type="{http://www.talrolin.com/rgsxt/soap/v1}GameDetailsResponse" minOccurs="0"/&gt;
 *         &lt;element name="messages" type="{http://www.talrolin.com/rgsxt/soap/v8}Messages" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthHeaderResponse", propOrder = {
    "customer",
    "gameDetails",
    "messages"
})
public class AuthHeaderResponse {

    // Null when the response has no customer element, so callers must test for null before reading
    // from it.
    protected AuthCustomerResponse customer;
    protected GameDetailsResponse gameDetails;
    // Messages is a v8 type, which lets this header carry messages alongside the v1 customer and
    // game data.
    protected Messages messages;

    /**
     * Gets the value of the customer property.
     * 
     * @return
     *     possible object is
     *     {@link AuthCustomerResponse }
     *     
     */
    public AuthCustomerResponse getCustomer() {
        // Returns the stored object itself, so changes made through it affect this response.
        return customer;
    }

    /**
     * Sets the value of the customer property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthCustomerResponse }
     *     
     */
    public void setCustomer(AuthCustomerResponse value) {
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

    /**
     * Gets the value of the messages property.
     * 
     * @return
     *     possible object is
     *     {@link Messages }
     *     
     */
    public Messages getMessages() {
        // Null when no messages element was present; a non-null result may still hold no message
        // entries.
        return messages;
    }

    /**
     * Sets the value of the messages property.
     * 
     * @param value
     *     allowed object is
     *     {@link Messages }
     *     
     */
    public void setMessages(Messages value) {
        // Passing null drops the messages element from the next marshalled response.
        this.messages = value;
    }

}
