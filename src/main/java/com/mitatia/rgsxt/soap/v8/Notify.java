
/*
 * Binds the v8 Notify request, which extends the v2 Notify type with an optional authentication
 * header and a v8 notify body. JAXB writes these two fields after the inherited content, header
 * first and body second, as the propOrder lists them. Both elements may be absent, so either
 * getter can return null.
 */
package com.mitatia.rgsxt.soap.v8;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import com.mitatia.rgsxt.soap.v1.AuthHeaderRequest;


/**
 * <p>Java class for Notify complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Notify"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talrolin.com/rgsxt/soap/v2}Notify"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="header" type="{http://www.talrolin.com/rgsxt/soap/v1}AuthHeaderRequest" minOccurs="0"/&gt;
 *         &lt;element name="body" type="{http://www.talrolin.com/rgsxt/soap/v8}NotifyBodyRequest" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Notify", propOrder = {
    "header",
    "body"
})
public class Notify
    extends com.mitatia.rgsxt.soap.v2.Notify
{

    // Typed with the v1 AuthHeaderRequest rather than a v8 class, so the header structure is the
    // v1 one; null when the element is missing.
    protected AuthHeaderRequest header;
    // Holds the v8 body, whose only content is an optional reality check; null when no body
    // element was read or set.
    protected NotifyBodyRequest body;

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

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link NotifyBodyRequest }
     *     
     */
    public NotifyBodyRequest getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotifyBodyRequest }
     *     
     */
    public void setBody(NotifyBodyRequest value) {
        this.body = value;
    }

}
