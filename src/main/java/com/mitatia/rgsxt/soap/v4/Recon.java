
/*
 * Wraps a request as an optional v1 HeaderRequest followed by an optional v4 BodyRequest, bound by
 * JAXB through the fields in header-then-body order. It has the same shape as Play, except that
 * its header is the plain HeaderRequest rather than AuthHeaderRequest. The accessors only store
 * and return references, and unset fields stay null and are not written.
 */
package com.mitatia.rgsxt.soap.v4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import com.mitatia.rgsxt.soap.v1.HeaderRequest;


/**
 * <p>Java class for Recon complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Recon"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="header" type="{http://www.talrolin.com/rgsxt/soap/v1}HeaderRequest" minOccurs="0"/&gt;
 *         &lt;element name="body" type="{http://www.talrolin.com/rgsxt/soap/v4}BodyRequest" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Recon", propOrder = {
    "header",
    "body"
})
public class Recon {

    // Plain v1 HeaderRequest. Changing this to AuthHeaderRequest would change the XML type of the
    // header element for this message.
    protected HeaderRequest header;
    // Shared with Play, so a change to BodyRequest changes both messages.
    protected BodyRequest body;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link HeaderRequest }
     *     
     */
    public HeaderRequest getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeaderRequest }
     *     
     */
    public void setHeader(HeaderRequest value) {
        this.header = value;
    }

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
        this.body = value;
    }

}
