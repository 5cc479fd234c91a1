
/*
 * Carries this service's error details as the WSExceptionV2 complex type: an optional text
 * message, an optional module code, a numeric error number and an optional reference string,
 * written in that order. Fields are bound directly. Since the type has no root element of its own,
 * it is marshalled either nested or wrapped by ObjectFactory.createWSExceptionV2.
 */
package com.mitatia.webservices.activeOperConfigList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for WSExceptionV2 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WSExceptionV2"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="module" type="{http://www.talrolin.com/rgs/ws/v2/ActiveOperConfigList}exceptionModuleEnum" minOccurs="0"/&gt;
 *         &lt;element name="number" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="reference" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSExceptionV2", propOrder = {
    "message",
    "module",
    "number",
    "reference"
})
public class WSExceptionV2 {

    // Optional in the schema, so this stays null when the element is absent, and a null value is
    // written as no element at all.
    protected String message;
    // The module code is written as plain string text equal to the ExceptionModuleEnum constant
    // name. An absent element leaves the field null.
    @XmlSchemaType(name = "string")
    protected ExceptionModuleEnum module;
    // This is the only element without minOccurs 0, and it is held as a primitive int. It defaults
    // to 0 and is always written, so an unset number appears in the XML as 0.
    protected int number;
    // Optional like message: null when absent, and left out of the output while null.
    protected String reference;

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the module property.
     * 
     * @return
     *     possible object is
     *     {@link ExceptionModuleEnum }
     *     
     */
    public ExceptionModuleEnum getModule() {
        return module;
    }

    /**
     * Sets the value of the module property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExceptionModuleEnum }
     *     
     */
    public void setModule(ExceptionModuleEnum value) {
        this.module = value;
    }

    /**
     * Gets the value of the number property.
     * 
     */
    public int getNumber() {
        return number;
    }

    /**
     * Sets the value of the number property.
     * 
     */
    public void setNumber(int value) {
        this.number = value;
    }

    /**
     * Gets the value of the reference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReference() {
        return reference;
    }

    /**
     * Sets the value of the reference property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReference(String value) {
        this.reference = value;
    }

}
