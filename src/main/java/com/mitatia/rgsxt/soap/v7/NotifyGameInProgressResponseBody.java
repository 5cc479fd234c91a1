
/*
 * JAXB bean for the body of a game-in-progress reply: an optional status drawn from
 * NotifyGameInProgressResponseStatusEnum, followed by an optional free-text message. The two are
 * marshalled in that order. Both are set only through the setters or by JAXB, and a null field
 * means the element is absent.
 */
package com.mitatia.rgsxt.soap.v7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for NotifyGameInProgressResponseBody complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NotifyGameInProgressResponseBody"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="status" type="{http://www.talrolin.com/rgsxt/soap/v7}NotifyGameInProgressResponseStatusEnum" minOccurs="0"/&gt;
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotifyGameInProgressResponseBody", propOrder = {
    "status",
    "message"
})
public class NotifyGameInProgressResponseBody {

    // Marshalled as the constant's name under an xs:string schema type, so NOT_FOUND is written as
    // the text NOT_FOUND.
    @XmlSchemaType(name = "string")
    protected NotifyGameInProgressResponseStatusEnum status;
    // Unconstrained text in this code; it may be null or empty regardless of which status is set.
    protected String message;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link NotifyGameInProgressResponseStatusEnum }
     *     
     */
    public NotifyGameInProgressResponseStatusEnum getStatus() {
        // Null when the reply carried no status element, which is distinct from FAILURE; switching
        // on a null enum throws NullPointerException, so check first.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotifyGameInProgressResponseStatusEnum }
     *     
     */
    public void setStatus(NotifyGameInProgressResponseStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        // Returns the stored string as is, possibly null.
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

}
