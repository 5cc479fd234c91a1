
/*
 * Models the endpointStatusRequest complex type, which holds a single operConfigId. As a named
 * type with no root element, it is only marshalled nested inside another element.
 */
package com.mitatia.webservices.endpointStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for endpointStatusRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="endpointStatusRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="operConfigId" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointStatusRequest", propOrder = {
    "operConfigId"
})
public class EndpointStatusRequest {

    // This is a primitive int, so a request built without setOperConfigId sends 0. The element is
    // always written, matching the schema, which makes it mandatory.
    protected int operConfigId;

    /**
     * Gets the value of the operConfigId property.
     * 
     */
    public int getOperConfigId() {
        return operConfigId;
    }

    /**
     * Sets the value of the operConfigId property.
     * 
     */
    public void setOperConfigId(int value) {
        this.operConfigId = value;
    }

}
