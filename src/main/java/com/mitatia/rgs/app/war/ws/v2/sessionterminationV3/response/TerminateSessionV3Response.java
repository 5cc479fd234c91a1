package com.mitatia.rgs.app.war.ws.v2.sessionterminationV3.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * System account terminate player session operation (v3) response.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class. <
 * pre&gt; &lt;complexType name="terminateSessionV3Response">
 * <complexContent&gt; &lt;restriction base="{http
 * ://www.w3.org/2001/XMLSchema}anyType">
 * <sequence&gt; &lt;element ref="{}status"/> &lt;/sequence&gt; &lt;/restriction
 * > &lt;/complexContent> &lt;/complexType> </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status" })
@XmlRootElement(name = "terminateSessionV3Response")
public class TerminateSessionV3Response extends Response implements Serializable {

    // Changing this value breaks deserialization of previously serialized responses.
    private static final long serialVersionUID = 1L;
    // This field refers to the enum in this package, a separate type from the other
    // TerminateSessionStatus enums. JAXB binds the field directly and omits the status element
    // when it is null.
    @XmlElement(required = true)
    protected TerminateSessionStatus status;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link TerminateSessionStatus }
     * 
     */
    public TerminateSessionStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link TerminateSessionStatus }
     * 
     */
    public void setStatus(TerminateSessionStatus value) {
        this.status = value;
    }
}
