
/*
 * Holds the payload of a void request: a ref string, a reason string and optional game data. JAXB
 * reads and writes the fields directly, in the order ref, reason, RGSGame, as propOrder fixes.
 * Void carries this type as its body element, and each setter just replaces the field.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for VoidBodyRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VoidBodyRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="reason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="RGSGame" type="{http://www.talrolin.com/rgsxt/soap/v1}RGSGameRequest" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VoidBodyRequest", propOrder = {
    "ref",
    "reason",
    "rgsGame"
})
public class VoidBodyRequest {

    // Optional, and null omits the element. The code does not check its form.
    protected String ref;
    // Free text that is passed through unchanged. Null omits the element.
    protected String reason;
    // The field name rgsGame differs from the element name RGSGame, so @XmlElement maps one to the
    // other. Without it, JAXB would look for an element named rgsGame.
    @XmlElement(name = "RGSGame")
    protected RGSGameRequest rgsGame;

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReason(String value) {
        this.reason = value;
    }

    /**
     * Gets the value of the rgsGame property.
     * 
     * @return
     *     possible object is
     *     {@link RGSGameRequest }
     *     
     */
    public RGSGameRequest getRGSGame() {
        return rgsGame;
    }

    /**
     * Sets the value of the rgsGame property.
     * 
     * @param value
     *     allowed object is
     *     {@link RGSGameRequest }
     *     
     */
    public void setRGSGame(RGSGameRequest value) {
        this.rgsGame = value;
    }

}
