/*
 * Root element txnStatusRequest with one referenceId child. That one string may hold several
 * references joined by commas, and the class neither splits nor checks it, so callers join them
 * before setting.
 */
package com.talrolin.jackpot.xml.txn.request;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpot server transaction status request: the references, comma separated.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"referenceId"})
@XmlRootElement(name = "txnStatusRequest")
public class TxnStatusRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String referenceId;

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String value) {
        this.referenceId = value;
    }
}
