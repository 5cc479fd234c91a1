/*
 * Binds the named type payoutType, written as amount, cycleId, jackpotId. The amount and cycle are
 * primitive longs, always written and read as 0 when absent, while jackpotId is null when absent.
 * TxnPayoutResponse holds a list of these.
 */
package com.talrolin.jackpot.xml.txn.response;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A jackpot paid to a reference: amount in cents, jackpot and cycle.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "payoutType", propOrder = {"amount", "cycleId", "jackpotId"})
public class PayoutType implements Serializable {

    private static final long serialVersionUID = 1L;

    protected long amount;
    protected long cycleId;
    protected String jackpotId;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long value) {
        this.amount = value;
    }

    public long getCycleId() {
        return cycleId;
    }

    public void setCycleId(long value) {
        this.cycleId = value;
    }

    public String getJackpotId() {
        return jackpotId;
    }

    public void setJackpotId(String value) {
        this.jackpotId = value;
    }
}
