/*
 * Holds one fund as a mutable bean whose type name and amount stay null until set; nothing here
 * checks either value.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common;

import java.math.BigDecimal;

/**
 * One fund of the player at the operator, or one fund an action takes from or pays to: the
 * operator's fund type name (such as CASH or FREESPIN) and its amount.
 */
public class FundType {

    private String type;
    /**
     * BigDecimal keeps decimal amounts exact, so 0.10 stays 0.10 instead of becoming a binary
     * double approximation.
     */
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
