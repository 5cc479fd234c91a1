package com.mitatia.rgs.app.war.ws.v2.sessionterminationV2.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * System account terminate player sessions (v2) response.
 * 
 * <p> Java class for anonymous complex type.
 * 
 * <p> The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="terminateSessionV2Response">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}status"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status" })
@XmlRootElement(name = "terminateSessionV2Response")
public class TerminateSessionV2Response extends Response implements Serializable {

    // Changing this value breaks deserialization of previously serialized responses.
    private static final long serialVersionUID = 1L;
    // This field uses the enum from its own package, not the one under
    // sessiontermination.response. The two hold different constants, so values cannot be passed
    // between them without converting by name. A null status is left out when marshalled.
    @XmlElement(required = true)
    protected TerminateSessionStatus status;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link TerminateSessionStatus }
     */
    public TerminateSessionStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link TerminateSessionStatus }
     */
    public void setStatus(TerminateSessionStatus value) {
        this.status = value;
    }
}
