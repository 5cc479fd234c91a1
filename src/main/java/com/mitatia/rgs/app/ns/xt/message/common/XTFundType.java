/*
 * Plain holder pairing a fund type id with an amount; because type is a boxed Integer, null means
 * no type was set.
 */
package com.mitatia.rgs.app.ns.xt.message.common;

import java.math.BigDecimal;

/**
 * One fund type of an action: the RGS generic fund type id and the amount taken from or paid to
 * that fund.
 */
public class XTFundType {
    private Integer type;
    /**
     * BigDecimal keeps the amount exact at the caller's scale.
     */
    private BigDecimal amount;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
