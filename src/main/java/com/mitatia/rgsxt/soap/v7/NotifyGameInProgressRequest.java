
package com.mitatia.rgsxt.soap.v7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import com.mitatia.rgsxt.soap.v1.AuthHeaderRequest;


/**
 * <p>Java class for NotifyGameInProgressRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NotifyGameInProgressRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="header" type="{http://www.talrolin.com/rgsxt/soap/v1}AuthHeaderRequest" minOccurs="0"/&gt;
 *         &lt;element name="body" type="{http://www.talrolin.com/rgsxt/soap/v7}NotifyGameInProgressRequestBody" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotifyGameInProgressRequest", propOrder = {
    "header",
    "body"
})
public class NotifyGameInProgressRequest {

    protected AuthHeaderRequest header;
    protected NotifyGameInProgressRequestBody body;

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
     *     {@link NotifyGameInProgressRequestBody }
     *     
     */
    public NotifyGameInProgressRequestBody getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotifyGameInProgressRequestBody }
     *     
     */
    public void setBody(NotifyGameInProgressRequestBody value) {
        this.body = value;
    }

}
