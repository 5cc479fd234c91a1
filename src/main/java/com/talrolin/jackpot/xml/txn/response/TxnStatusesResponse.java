/*
 * JAXB root bean for a transaction status answer: an overall status followed by any number of
 * per-reference TxnStatusResponse entries. JAXB reads and writes the fields directly. Callers fill
 * the list through its getter, which creates the list on first use.
 */
package com.talrolin.jackpot.xml.txn.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpot server transaction status response: one status per reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status", "txnStatusResponse"})
@XmlRootElement(name = "txnStatusesResponse")
public class TxnStatusesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    protected com.talrolin.jps.Status status;
    // Each list entry becomes its own txnStatusResponse sibling element, with no wrapping
    // container element around them.
    @XmlElement(name = "txnStatusResponse")
    protected List<TxnStatusResponse> txnStatusResponse;

    public com.talrolin.jps.Status getStatus() {
        return status;
    }

    public void setStatus(com.talrolin.jps.Status value) {
        this.status = value;
    }

    /**
     * The live list of txnStatusResponse elements (never null).
     */
    public List<TxnStatusResponse> getTxnStatusResponse() {
        // No setter exists, so this lazy creation is the only way a caller gets a list to add to.
        // An untouched instance keeps a null field until this first call.
        if (txnStatusResponse == null) {
            txnStatusResponse = new ArrayList<TxnStatusResponse>();
        }
        return txnStatusResponse;
    }
}
