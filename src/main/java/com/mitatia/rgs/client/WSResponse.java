/*
 * Carries an InvokeOperation reply as JAXB unmarshals it by field access: three status strings and
 * a list of parameter sets. Callers usually check the status and code first, then walk the
 * parameter sets.
 */
package com.mitatia.rgs.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of InvokeOperation: the operation status ("Success" or "Fail"), the error code and
 * message, and zero or more parameter sets. Element order is fixed by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSResponse", propOrder = { "wsOperationStatus", "errorCode", "errorMessage", "wsResponseParams" }, namespace = "java:com.mitatia.rgs.app.war.ws")
public class WSResponse {

    @XmlElement(name = "WSOperationStatus", required = true, nillable = true)
    protected String wsOperationStatus;

    @XmlElement(name = "ErrorCode", required = true, nillable = true)
    protected String errorCode;

    @XmlElement(name = "ErrorMessage", required = true, nillable = true)
    protected String errorMessage;

    // Unlike the three status elements, this one is optional and repeatable, so a reply without
    // parameter sets leaves the field null until the getter runs.
    @XmlElement(name = "WSResponseParams", nillable = true)
    protected List<WSResponseParams> wsResponseParams;

    /**
     * @return the operation status text, e.g. "Success"
     */
    public String getWSOperationStatus() {
        return wsOperationStatus;
    }

    /**
     * @return the status code, "1001" on success
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @return the status message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Never returns null; the returned list is live. A nil entry unmarshals as null.
     */
    public List<WSResponseParams> getWSResponseParams() {
        // The list is created on first call so callers can iterate or add without a null check;
        // entries added here are marshalled with the object.
        if (wsResponseParams == null) {
            wsResponseParams = new ArrayList<WSResponseParams>();
        }
        return this.wsResponseParams;
    }

}
