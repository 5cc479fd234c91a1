
/*
 * Holds the body of a void reply with the same element layout as a play reply: id, RGSGame, status
 * and msg, in the order propOrder fixes. JAXB binds the fields directly under FIELD access, so the
 * getters and setters add no behaviour. Every element is optional, so each field may be null after
 * unmarshalling and is omitted from the output when null. The status type is
 * VoidResponseStatusEnum.
 */
package com.mitatia.rgsxt.soap.v6;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import com.mitatia.rgsxt.soap.v1.RGSGameResponse;


/**
 * <p>Java class for VoidBodyResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VoidBodyResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="RGSGame" type="{http://www.talrolin.com/rgsxt/soap/v1}RGSGameResponse" minOccurs="0"/&gt;
 *         &lt;element name="status" type="{http://www.talrolin.com/rgsxt/soap/v6}VoidResponseStatusEnum" minOccurs="0"/&gt;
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
@XmlType(name = "VoidBodyResponse", propOrder = {
    "id",
    "rgsGame",
    "status",
    "msg"
})
public class VoidBodyResponse {

    // Free text identifier, written first.
    protected String id;
    // Without this name, the element would be written as rgsGame and would not match the schema's
    // RGSGame. propOrder still refers to the field name.
    @XmlElement(name = "RGSGame")
    protected RGSGameResponse rgsGame;
    // Written as xs:string, using the XmlEnumValue texts of VoidResponseStatusEnum.
    @XmlSchemaType(name = "string")
    protected VoidResponseStatusEnum status;
    // Free text, written last.
    protected String msg;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the rgsGame property.
     * 
     * @return
     *     possible object is
     *     {@link RGSGameResponse }
     *     
     */
    public RGSGameResponse getRGSGame() {
        return rgsGame;
    }

    /**
     * Sets the value of the rgsGame property.
     * 
     * @param value
     *     allowed object is
     *     {@link RGSGameResponse }
     *     
     */
    public void setRGSGame(RGSGameResponse value) {
        // Stores the reference unchanged, so the same RGSGameResponse may be shared with other
        // bodies.
        this.rgsGame = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link VoidResponseStatusEnum }
     *     
     */
    public VoidResponseStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link VoidResponseStatusEnum }
     *     
     */
    public void setStatus(VoidResponseStatusEnum value) {
        // Null is allowed and leaves the status element out of the marshalled output.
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
