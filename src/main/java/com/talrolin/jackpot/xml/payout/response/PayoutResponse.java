/*
 * Root element payoutResponse, bound by field in the order status, currency, payout, using the
 * shared Status and Payout types. Its fields and their order match MhbResponse.
 */
package com.talrolin.jackpot.xml.payout.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpot server payout response: its status and the jackpots paid.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status", "currency", "payout"})
@XmlRootElement(name = "payoutResponse")
public class PayoutResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Null if the reply has no status element.
    protected com.talrolin.jps.Status status;
    protected String currency;
    @XmlElement(name = "payout")
    protected List<com.talrolin.jps.Payout> payout;

    public com.talrolin.jps.Status getStatus() {
        return status;
    }

    public void setStatus(com.talrolin.jps.Status value) {
        this.status = value;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String value) {
        this.currency = value;
    }

    /**
     * The live list of payout elements (never null).
     */
    public List<com.talrolin.jps.Payout> getPayout() {
        // Lazily created, so callers building a response can add payouts to the returned list.
        if (payout == null) {
            payout = new ArrayList<com.talrolin.jps.Payout>();
        }
        return payout;
    }
}
