/*
 * JAXB bean for one entry of a transaction status answer: a reference id, its status and an
 * optional payout, written as child elements in that order. JAXB binds the fields directly, so the
 * accessors add no logic.
 */
package com.talrolin.jackpot.xml.txn.response;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The status of one reference, with its payout when complete.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "txnStatusResponse", propOrder = {"refid", "status", "payoutResponse"})
public class TxnStatusResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String refid;
    protected com.talrolin.jps.Status status;
    // Left null when there is no payout; JAXB then writes no payoutResponse element for this
    // entry.
    protected TxnPayoutResponse payoutResponse;

    public String getRefid() {
        return refid;
    }

    public void setRefid(String value) {
        this.refid = value;
    }

    public com.talrolin.jps.Status getStatus() {
        return status;
    }

    public void setStatus(com.talrolin.jps.Status value) {
        this.status = value;
    }

    public TxnPayoutResponse getPayoutResponse() {
        return payoutResponse;
    }

    public void setPayoutResponse(TxnPayoutResponse value) {
        this.payoutResponse = value;
    }
}
