
/*
 * Binds the customer fields shared by requests with JAXB: eight optional string elements written
 * in the propOrder sequence, each omitted when null. The fields are protected and read directly by
 * JAXB, so subclasses such as AuthCustomerRequest add elements after these eight without changing
 * their order.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for CustomerRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomerRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ccyCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="countryCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="skinCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="skinName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="affiliate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="language" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerRequest", propOrder = {
    "ccyCode",
    "sessionId",
    "userId",
    "countryCode",
    "skinCode",
    "skinName",
    "affiliate",
    "language"
})
@XmlSeeAlso({
    // Registers AuthCustomerRequest and the v7 CustomerRequest with any JAXB context built from
    // this class, so a context made for CustomerRequest alone can bind them too.
    AuthCustomerRequest.class,
    com.mitatia.rgsxt.soap.v7.CustomerRequest.class
})
public class CustomerRequest {

    // None of the eight fields is checked or trimmed. An empty string is marshalled as an empty
    // element, and null leaves the element out.
    protected String ccyCode;
    // Because of propOrder, the sessionId element follows ccyCode in the output, whatever order
    // the setters are called in.
    protected String sessionId;
    protected String userId;
    protected String countryCode;
    // skinCode and skinName are separate elements with no link enforced between them; setting one
    // leaves the other null.
    protected String skinCode;
    protected String skinName;
    protected String affiliate;
    // This is the last element in the sequence, so in an AuthCustomerRequest it directly precedes
    // secureToken.
    protected String language;

    /**
     * Gets the value of the ccyCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCcyCode() {
        return ccyCode;
    }

    /**
     * Sets the value of the ccyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCcyCode(String value) {
        // Each setter stores the reference as given and returns nothing, so building a request
        // means calling the setters one by one before marshalling.
        this.ccyCode = value;
    }

    /**
     * Gets the value of the sessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        // Getters return null for any element that the unmarshalled XML did not contain.
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionId(String value) {
        // A later call replaces the previous sessionId; only the latest value is kept.
        this.sessionId = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the countryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountryCode(String value) {
        // Setting countryCode to null after a value removes the element from the next marshalled
        // output.
        this.countryCode = value;
    }

    /**
     * Gets the value of the skinCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSkinCode() {
        return skinCode;
    }

    /**
     * Sets the value of the skinCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSkinCode(String value) {
        this.skinCode = value;
    }

    /**
     * Gets the value of the skinName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSkinName() {
        return skinName;
    }

    /**
     * Sets the value of the skinName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSkinName(String value) {
        this.skinName = value;
    }

    /**
     * Gets the value of the affiliate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAffiliate() {
        return affiliate;
    }

    /**
     * Sets the value of the affiliate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAffiliate(String value) {
        // The affiliate value goes out as its own element, between skinName and language.
        this.affiliate = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguage(String value) {
        // The language is stored as a plain string, with no locale parsing or check of its format.
        this.language = value;
    }

}
