/*
 * Stand-in for the GSR microservice value object WSResponse (com.talrolin.microservice.common.vo.ws),
 * which is not in the repo nor on Maven Central. Any JSON property without a member is kept (extra
 * properties), so the JSON round trips between these objects and the XT messages lose nothing.
 */
package com.talrolin.microservice.common.vo.ws;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

/**
 * A response that GSR answers RGS with, with the freespin v2 balance, count and total win.
 */
public class WSResponse {

    private BigDecimal freespinBalanceAmt;
    private int freespinCount;
    private BigDecimal freespinTotalWin;

    public BigDecimal getFreespinBalanceAmt() {
        return freespinBalanceAmt;
    }

    public void setFreespinBalanceAmt(BigDecimal value) {
        freespinBalanceAmt = value;
    }

    public int getFreespinCount() {
        return freespinCount;
    }

    public void setFreespinCount(int value) {
        freespinCount = value;
    }

    public BigDecimal getFreespinTotalWin() {
        return freespinTotalWin;
    }

    public void setFreespinTotalWin(BigDecimal value) {
        freespinTotalWin = value;
    }

    private final Map<String, Object> extra = new LinkedHashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getExtra() {
        return extra;
    }

    @JsonAnySetter
    public void setExtra(String name, Object value) {
        extra.put(name, value);
    }
}
