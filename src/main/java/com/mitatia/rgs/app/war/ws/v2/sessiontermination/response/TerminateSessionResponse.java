package com.mitatia.rgs.app.war.ws.v2.sessiontermination.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for generated complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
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
@XmlRootElement(name = "terminateSessionResponse")
public class TerminateSessionResponse extends Response implements Serializable {

    // Changing this value makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 1L;
    // Field access means JAXB reads and writes this field directly and skips the accessors. The
    // required flag only shapes the schema, so a null status is left out when marshalling rather
    // than rejected.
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
