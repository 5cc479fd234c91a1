/*
 * Binds the named type txnPayoutResponse: a currency followed by repeated payout elements of
 * PayoutType. As a named type rather than a root element, it appears only inside another element.
 */
package com.talrolin.jackpot.xml.txn.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The payout of a completed reference: currency and the jackpots paid.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "txnPayoutResponse", propOrder = {"currency", "payout"})
public class TxnPayoutResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String currency;
    @XmlElement(name = "payout")
    protected List<PayoutType> payout;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String value) {
        this.currency = value;
    }

    /**
     * The live list of payout elements (never null).
     */
    public List<PayoutType> getPayout() {
        // Created on first call, so a reply with no payout elements gives an empty list, never
        // null; there is no setter.
        if (payout == null) {
            payout = new ArrayList<PayoutType>();
        }
        return payout;
    }
}
