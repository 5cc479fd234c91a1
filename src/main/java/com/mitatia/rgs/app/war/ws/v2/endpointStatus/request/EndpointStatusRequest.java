package com.mitatia.rgs.app.war.ws.v2.endpointStatus.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}operConfigId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "operConfigId" })
@XmlRootElement(name = "endpointStatusRequest")
public class EndpointStatusRequest extends Request implements Serializable {

    // The root element name starts in lower case, unlike the other messages here. Incoming XML
    // must use endpointStatusRequest exactly, since JAXB matches element names case-sensitively.
    private static final long serialVersionUID = 1L;
    // This is a primitive int, so a request without operConfigId unmarshals as 0 rather than
    // failing.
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
