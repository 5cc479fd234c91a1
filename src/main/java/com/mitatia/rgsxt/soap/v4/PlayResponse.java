
package com.mitatia.rgsxt.soap.v4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for PlayResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PlayResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="body" type="{http://www.talrolin.com/rgsxt/soap/v4}PlayBodyResponse" minOccurs="0"/&gt;
 *         &lt;element name="header" type="{http://www.talrolin.com/rgsxt/soap/v4}AuthHeaderResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlayResponse", propOrder = {
    "body",
    "header"
})
public class PlayResponse {

    protected PlayBodyResponse body;
    protected AuthHeaderResponse header;

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link PlayBodyResponse }
     *     
     */
    public PlayBodyResponse getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link PlayBodyResponse }
     *     
     */
    public void setBody(PlayBodyResponse value) {
        this.body = value;
    }

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link AuthHeaderResponse }
     *     
     */
    public AuthHeaderResponse getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthHeaderResponse }
     *     
     */
    public void setHeader(AuthHeaderResponse value) {
        this.header = value;
    }

}
