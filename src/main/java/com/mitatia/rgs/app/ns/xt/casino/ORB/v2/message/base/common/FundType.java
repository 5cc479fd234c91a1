/*
 * Adds one int to the inherited fund entry. The count defaults to 0 when never set, so a missing
 * count and a zero count look alike.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common;

/**
 * A balance entry that also carries a count, as the operator sends for the FREESPIN fund (the
 * number of free spins left).
 */
public class FundType extends com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
