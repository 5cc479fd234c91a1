/*
 * Response wrapper bound by JAXB that holds one WSResponse, marshalled as the child element
 * WSResponse under the namespace-qualified InvokeOperationResponse root.
 */
package com.mitatia.rgs.app.war.ws.jaxws;

import com.mitatia.rgs.app.war.ws.WSResponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "InvokeOperationResponse", namespace = "http://com.mitatia.rgs.services/AlternateWSOperation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvokeOperationResponse", namespace = "http://com.mitatia.rgs.services/AlternateWSOperation")
public class InvokeOperationResponse {
    /**
     * Field access binds this private field directly; the empty namespace leaves the child
     * unqualified, and a null value is left out of the XML.
     */
    @XmlElement(name = "WSResponse", namespace = "")
    private WSResponse wsResponse;

    public WSResponse getWsResponse() {
        return wsResponse;
    }

    public void setWsResponse(WSResponse wsResponse) {
        this.wsResponse = wsResponse;
    }
}
