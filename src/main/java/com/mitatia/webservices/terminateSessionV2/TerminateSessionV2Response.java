
/*
 * Carries the single result of a session-termination call as the TerminateSessionV2Response root
 * element, whose one required status element holds a TerminateSessionStatus constant name.
 */
package com.mitatia.webservices.terminateSessionV2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="status" type="{http://www.talrolin.com/rgs/ws/v2/TerminateSessionV2}terminateSessionStatus"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status"
})
@XmlRootElement(name = "TerminateSessionV2Response")
public class TerminateSessionV2Response {

    // @XmlSchemaType maps the enum to a plain XML string holding the constant name. The field
    // stays null until set or unmarshalled, and a null status writes no status element.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected TerminateSessionStatus status;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link TerminateSessionStatus }
     *     
     */
    public TerminateSessionStatus getStatus() {
        // May return null, for example on an object built with the no-argument constructor and
        // never given a status.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link TerminateSessionStatus }
     *     
     */
    public void setStatus(TerminateSessionStatus value) {
        this.status = value;
    }

}
