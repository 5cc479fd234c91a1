
/*
 * Wraps an end-game-session response as a v1 response header plus an EndGameSessionBodyResponse
 * body. Both are optional and are bound through the fields in that order.
 */
package com.mitatia.rgsxt.soap.v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import com.mitatia.rgsxt.soap.v1.HeaderResponse;
import com.mitatia.rgsxt.soap.v8.EndGameSessionResponse;


/**
 * <p>Java class for EndGameSessionResp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EndGameSessionResp"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="header" type="{http://www.talrolin.com/rgsxt/soap/v1}HeaderResponse" minOccurs="0"/&gt;
 *         &lt;element name="body" type="{http://www.talrolin.com/rgsxt/soap/v2}EndGameSessionBodyResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndGameSessionResp", propOrder = {
    "header",
    "body"
})
@XmlSeeAlso({
    // @XmlSeeAlso makes JAXB load the v8 EndGameSessionResponse class into any context built from
    // this class, so that type can be bound without listing it separately.
    EndGameSessionResponse.class
})
public class EndGameSessionResp {

    // The header type comes from the v1 package while the body is v2, so one response mixes both
    // schema versions.
    protected HeaderResponse header;
    protected EndGameSessionBodyResponse body;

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

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link EndGameSessionBodyResponse }
     *     
     */
    public EndGameSessionBodyResponse getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link EndGameSessionBodyResponse }
     *     
     */
    public void setBody(EndGameSessionBodyResponse value) {
        // Replaces the whole body reference. A caller that kept the previous body object still
        // holds it, and later changes to that object no longer show up here.
        this.body = value;
    }

}
