/*
 * Plain pair of a source label and its amount, both null until set. The amount is a BigDecimal, so
 * it keeps exact decimal values, with no scale or sign check.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common;

import java.math.BigDecimal;

/**
 * Where the amount of an action comes from, such as JACKPOT for a jackpot update, and the amount
 * from that source.
 */
public class SourceType {

    private String type;
    private BigDecimal amount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
