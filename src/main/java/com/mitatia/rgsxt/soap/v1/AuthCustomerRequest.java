
/*
 * Adds an optional secureToken element to the customer fields of CustomerRequest for JAXB binding.
 * With field access, JAXB reads and writes the fields directly, and secureToken is written after
 * all the inherited elements.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for AuthCustomerRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthCustomerRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talrolin.com/rgsxt/soap/v1}CustomerRequest"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="secureToken" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthCustomerRequest", propOrder = {
    "secureToken"
})
@XmlSeeAlso({
    // Registers the v7 class with any JAXB context built from this one, so that class can be bound
    // without being listed separately.
    com.mitatia.rgsxt.soap.v7.AuthCustomerRequest.class
})
public class AuthCustomerRequest
    extends CustomerRequest
{

    // Null leaves the element out, matching minOccurs=0; the setter stores any value as given.
    protected String secureToken;

    /**
     * Gets the value of the secureToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecureToken() {
        return secureToken;
    }

    /**
     * Sets the value of the secureToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecureToken(String value) {
        this.secureToken = value;
    }

}
