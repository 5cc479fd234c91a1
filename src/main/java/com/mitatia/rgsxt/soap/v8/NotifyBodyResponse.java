
/*
 * Carries the body of a v8 notify response: one optional NotifyResponseStatus, bound by JAXB
 * through the field and exposed through a plain getter and setter.
 */
package com.mitatia.rgsxt.soap.v8;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for NotifyBodyResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NotifyBodyResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="status" type="{http://www.talrolin.com/rgsxt/soap/v8}NotifyResponseStatus" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotifyBodyResponse", propOrder = {
    "status"
})
public class NotifyBodyResponse {

    // Marks the enum as an xs:string; JAXB writes the constant name, for example FAILURE, because
    // NotifyResponseStatus maps each constant to its own name.
    @XmlSchemaType(name = "string")
    protected NotifyResponseStatus status;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link NotifyResponseStatus }
     *     
     */
    public NotifyResponseStatus getStatus() {
        // Returns null when the status element was absent, so callers must check before comparing
        // with SUCCESS or FAILURE.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotifyResponseStatus }
     *     
     */
    public void setStatus(NotifyResponseStatus value) {
        this.status = value;
    }

}
