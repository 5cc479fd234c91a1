/*
 * Defines the endpointStatusResponse XML root, which carries a single status value on top of the
 * shared Response base type. JAXB binds it through its fields rather than its accessors.
 */
package com.mitatia.rgs.app.war.ws.v2.endpointStatus.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "status"
})
@XmlRootElement(name = "endpointStatusResponse")
public class EndpointStatusResponse extends Response implements Serializable {

    private final static long serialVersionUID = 1L;
    // required=true marks the element as mandatory in the schema, but the setter still accepts
    // null, and JAXB omits a null element on output.
    @XmlElement(required = true)
    protected EndpointStatus status;

    public EndpointStatus getStatus() {
        return status;
    }

    public void setStatus(EndpointStatus value) {
        this.status = value;
    }

}
