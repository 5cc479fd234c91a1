
/*
 * Models the Void request as a JAXB type that extends Cancel and adds an optional header and body.
 * JAXB fills and reads the two fields directly because access is FIELD, so the getters and setters
 * serve only Java callers. The propOrder fixes the output order: header first, then body, after
 * whatever Cancel contributes. Inside this package, the simple name Void means this class, not
 * java.lang.Void.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import com.mitatia.rgsxt.soap.v8.Cancel;


/**
 * <p>Java class for Void complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Void"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talrolin.com/rgsxt/soap/v8}Cancel"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="header" type="{http://www.talrolin.com/rgsxt/soap/v1}HeaderRequest" minOccurs="0"/&gt;
 *         &lt;element name="body" type="{http://www.talrolin.com/rgsxt/soap/v1}VoidBodyRequest" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Void", propOrder = {
    "header",
    "body"
})
public class Void
    extends Cancel
{

    // A null value leaves the optional header element out of the XML.
    protected HeaderRequest header;
    // Holds the ref, reason and game data of the void. A null value leaves the body element out.
    protected VoidBodyRequest body;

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
     *     {@link VoidBodyRequest }
     *     
     */
    public VoidBodyRequest getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link VoidBodyRequest }
     *     
     */
    public void setBody(VoidBodyRequest value) {
        this.body = value;
    }

}
