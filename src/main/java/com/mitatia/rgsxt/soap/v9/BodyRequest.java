
/*
 * Carries the body of the v9 Play and Recon requests: one optional RGSGameRequest, bound by JAXB
 * through the field.
 */
package com.mitatia.rgsxt.soap.v9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for BodyRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BodyRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="RGSGame" type="{http://www.talrolin.com/rgsxt/soap/v9}RGSGameRequest" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BodyRequest", propOrder = {
    "rgsGame"
})
public class BodyRequest {

    // Maps the Java field rgsGame to the element RGSGame; without it the default element name
    // would be rgsGame and would not match the schema.
    @XmlElement(name = "RGSGame")
    protected RGSGameRequest rgsGame;

    /**
     * Gets the value of the rgsGame property.
     * 
     * @return
     *     possible object is
     *     {@link RGSGameRequest }
     *     
     */
    public RGSGameRequest getRGSGame() {
        // Null when the RGSGame element was absent from the XML.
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
        // Null removes the RGSGame element from marshalled output; a set value is stored as is.
        this.rgsGame = value;
    }

}
