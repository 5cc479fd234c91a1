
/*
 * Holds the body of an init reply as two optional elements, status then msg, in the order
 * propOrder fixes. JAXB binds the fields directly because of the FIELD access type, so the getters
 * and setters add no checks. Either field can be null after unmarshalling when its element is
 * absent, and a null field is omitted when marshalling. Valid status texts are the XmlEnumValue
 * strings of InitResponseStatusEnum.
 */
package com.mitatia.rgsxt.soap.v6;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for InitBodyResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InitBodyResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="status" type="{http://www.talrolin.com/rgsxt/soap/v6}InitResponseStatusEnum" minOccurs="0"/&gt;
 *         &lt;element name="msg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InitBodyResponse", propOrder = {
    "status",
    "msg"
})
public class InitBodyResponse {

    // Typed as xs:string in the schema. The text must match an XmlEnumValue of
    // InitResponseStatusEnum exactly, so "SUCCESS" maps to success.
    @XmlSchemaType(name = "string")
    protected InitResponseStatusEnum status;
    // Unvalidated text that follows status in the XML.
    protected String msg;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link InitResponseStatusEnum }
     *     
     */
    public InitResponseStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link InitResponseStatusEnum }
     *     
     */
    public void setStatus(InitResponseStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the msg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Sets the value of the msg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMsg(String value) {
        this.msg = value;
    }

}
