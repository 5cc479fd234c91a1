/*
 * Result for one transaction in a partial payout response. It holds the transaction id and that
 * transaction's status, written in that order as child elements.
 */
package com.mitatia.rgs.app.war.ws.v2.partialPayout.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "txnResponseType", propOrder = {
        "txnId",
        "status"
})
public class TxnResponseType
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // This is a primitive long, so it is always written and reads as 0 when never set.
    protected long txnId;
    @XmlElement(required = true)
    protected PartialPayoutStatus status;

    public long getTxnId() {
        return txnId;
    }

    public void setTxnId(long value) {
        this.txnId = value;
    }

    public PartialPayoutStatus getStatus() {
        return status;
    }

    public void setStatus(PartialPayoutStatus value) {
        this.status = value;
    }

}
