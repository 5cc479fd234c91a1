package com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every bound field must be listed in propOrder, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status"
})
@XmlRootElement(name = "terminateSessionV4Response")
public class TerminateSessionV4Response
    extends Response
    implements Serializable {

    private final static long serialVersionUID = 1L;
    // required=true affects only the schema. Status stays null until it is set, and a null status
    // is left out of the marshalled XML.
    @XmlElement(required = true)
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
