/*
 * JAXB wrapper holding one WSResponse under the WSResponse element, with a plain getter and
 * setter, matching the result type of RGS.invokeOperation.
 */
package com.mitatia.rgs.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvokeOperationResponse", namespace = "http://com.mitatia.rgs.services/AlternateWSOperation", propOrder = {
    "wsResponse"
})
public class InvokeOperationResponse {

    @XmlElement(name = "WSResponse")
    protected WSResponse wsResponse;

    public WSResponse getWSResponse() {
        return wsResponse;
    }

    public void setWSResponse(WSResponse value) {
        this.wsResponse = value;
    }

}
