/*
 * Serializable JAXB bean for one jackpot payout. Its fields are written in the order amount,
 * cycleId, jackpotId, level. The accessors are plain, so no range is checked on any value.
 */
package com.talrolin.jps;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A jackpot paid: its amount in cents, the jackpot, its level and the cycle it ended.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "payout", propOrder = {"amount", "cycleId", "jackpotId", "level"})
public class Payout implements Serializable {

    private static final long serialVersionUID = 1L;

    // Primitive fields, so an unset amount or cycle marshals as 0 and looks the same as a real
    // zero.
    protected long amount;
    protected long cycleId;
    protected String jackpotId;
    // An int with no bounds enforced here; an unset level reads as 0.
    protected int level;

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

    public int getLevel() {
        return level;
    }

    public void setLevel(int value) {
        this.level = value;
    }
}
