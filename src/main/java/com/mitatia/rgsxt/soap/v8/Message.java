
/*
 * Holds one message for the client: its text, a free-form type string and an optional set of
 * actions. Fields bind directly in that order, and null fields are omitted.
 */
package com.mitatia.rgsxt.soap.v8;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for Message complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Message"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="messageActions" type="{http://www.talrolin.com/rgsxt/soap/v8}MessageActions" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Message", propOrder = {
    "message",
    "type",
    "messageActions"
})
public class Message {

    protected String message;
    // type is an unconstrained string rather than an enum, so any value, including one the
    // receiver does not recognise, passes through unchecked.
    protected String type;
    // Null means no messageActions element is written; an empty MessageActions instance instead
    // writes the wrapper element with no children.
    protected MessageActions messageActions;

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the messageActions property.
     * 
     * @return
     *     possible object is
     *     {@link MessageActions }
     *     
     */
    public MessageActions getMessageActions() {
        // Returns the stored object itself, so adding to its list changes this message.
        return messageActions;
    }

    /**
     * Sets the value of the messageActions property.
     * 
     * @param value
     *     allowed object is
     *     {@link MessageActions }
     *     
     */
    public void setMessageActions(MessageActions value) {
        // Replaces the whole action set; actions held by the previous value are not merged in.
        this.messageActions = value;
    }

}
