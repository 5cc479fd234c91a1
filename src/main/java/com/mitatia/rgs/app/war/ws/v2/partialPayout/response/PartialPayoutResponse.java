/*
 * Binds the partial payout response root element, on top of the shared Response base class. It
 * carries one result entry per transaction, followed by an overall status.
 */
package com.mitatia.rgs.app.war.ws.v2.partialPayout.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "txnResponse",
        "authStatus"
})
@XmlRootElement(name = "partialPayoutResponse")
public class PartialPayoutResponse
        extends Response
        implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected List<TxnResponseType> txnResponse;
    // Written under the capitalised name AuthStatus. A null value leaves the element out.
    @XmlElement(name = "AuthStatus")
    protected PartialPayoutStatus authStatus;

    public List<TxnResponseType> getTxnResponse() {
        // Created on first access, so callers add entries to the returned list directly. A list
        // that stays empty marshals as no txnResponse elements.
        if (txnResponse == null) {
            txnResponse = new ArrayList<TxnResponseType>();
        }
        return this.txnResponse;
    }

    public PartialPayoutStatus getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(PartialPayoutStatus value) {
        this.authStatus = value;
    }

}
