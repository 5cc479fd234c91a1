
/*
 * Holds one request for the Play call as a body and an auth header. With field access, JAXB reads
 * and writes the two fields directly in the propOrder sequence, body then header, and the getters
 * and setters serve only Java callers.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for Play complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Play"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="body" type="{http://www.talrolin.com/rgsxt/soap/v1}BodyRequest" minOccurs="0"/&gt;
 *         &lt;element name="header" type="{http://www.talrolin.com/rgsxt/soap/v1}AuthHeaderRequest" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Play", propOrder = {
    "body",
    "header"
})
public class Play {

    // Both parts may be null because the schema lets each element be absent. A null field is left
    // out of the marshalled XML, and an absent element leaves the field null after unmarshalling.
    protected BodyRequest body;
    protected AuthHeaderRequest header;

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link BodyRequest }
     *     
     */
    public BodyRequest getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link BodyRequest }
     *     
     */
    public void setBody(BodyRequest value) {
        // No check is made here, so passing null simply clears the body and drops its element from
        // the output.
        this.body = value;
    }

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link AuthHeaderRequest }
     *     
     */
    public AuthHeaderRequest getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthHeaderRequest }
     *     
     */
    public void setHeader(AuthHeaderRequest value) {
        this.header = value;
    }

}
