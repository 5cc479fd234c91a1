
/*
 * JAXB-bound holder for a v6 void reply: a field-access bean with two optional child elements,
 * body then header, which JAXB writes in that order because of the propOrder list. The header type
 * comes from the v1 package while the body type is v6. Because access is by field, JAXB reads and
 * writes the two fields directly when unmarshalling and marshalling. The getters and setters serve
 * application code only.
 */
package com.mitatia.rgsxt.soap.v6;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import com.mitatia.rgsxt.soap.v1.HeaderResponse;


/**
 * <p>Java class for VoidResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VoidResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="body" type="{http://www.talrolin.com/rgsxt/soap/v6}VoidBodyResponse" minOccurs="0"/&gt;
 *         &lt;element name="header" type="{http://www.talrolin.com/rgsxt/soap/v1}HeaderResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VoidResponse", propOrder = {
    "body",
    "header"
})
public class VoidResponse {

    // Null when the body element is absent, since the schema allows zero occurrences, so callers
    // must check it before use.
    protected VoidBodyResponse body;
    // Typed with the v1 HeaderResponse even though this class is v6; with the package's qualified
    // element form the header element itself still sits in the v6 namespace.
    protected HeaderResponse header;

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link VoidBodyResponse }
     *     
     */
    public VoidBodyResponse getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link VoidBodyResponse }
     *     
     */
    public void setBody(VoidBodyResponse value) {
        this.body = value;
    }

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link HeaderResponse }
     *     
     */
    public HeaderResponse getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeaderResponse }
     *     
     */
    public void setHeader(HeaderResponse value) {
        this.header = value;
    }

}
