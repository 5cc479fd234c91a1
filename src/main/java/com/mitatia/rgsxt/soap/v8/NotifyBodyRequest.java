
/*
 * Carries the body of a v8 Notify request: one optional RealityCheckContent, read and written by
 * JAXB through the field. An absent realityCheck element leaves the field null.
 */
package com.mitatia.rgsxt.soap.v8;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for NotifyBodyRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NotifyBodyRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="realityCheck" type="{http://www.talrolin.com/rgsxt/soap/v8}RealityCheckContent" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotifyBodyRequest", propOrder = {
    "realityCheck"
})
public class NotifyBodyRequest {

    // Null means no reality check is sent; a non-null value marshals as a realityCheck element
    // holding its action.
    protected RealityCheckContent realityCheck;

    /**
     * Gets the value of the realityCheck property.
     * 
     * @return
     *     possible object is
     *     {@link RealityCheckContent }
     *     
     */
    public RealityCheckContent getRealityCheck() {
        return realityCheck;
    }

    /**
     * Sets the value of the realityCheck property.
     * 
     * @param value
     *     allowed object is
     *     {@link RealityCheckContent }
     *     
     */
    public void setRealityCheck(RealityCheckContent value) {
        // Setting null removes the element from the next marshalled output, since it is optional
        // in the schema.
        this.realityCheck = value;
    }

}
