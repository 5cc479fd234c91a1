/*
 * Serializable holder for a free-spin offer: a campaign id, the total number of spins, and the bet
 * given per stake and per line with a line count. Every field starts null and is set only through
 * setters; nothing is checked or derived between fields.
 */
package com.mitatia.rgs.util.manager.seed;

import java.io.Serializable;
import java.math.BigDecimal;

public class FreespinOffer implements Serializable{

    private String campainId;
    /**
     * Bet amount per stake as a number; betPerStakeInCurrency carries the matching currency as
     * text.
     */
    private BigDecimal betPerStake;
    /**
     * the amount currency
     */
    private String betPerStakeInCurrency;
    /**
     * Boxed, so null means not set, distinct from zero spins.
     */
    private Integer freespinTotalNumber;
    private BigDecimal betPerLine;
    private Integer lines;

    public Integer getFreespinTotalNumber() {
        return freespinTotalNumber;
    }

    public BigDecimal getBetPerLine() {
        return betPerLine;
    }

    public Integer getLines() {
        return lines;
    }

    public void setFreespinTotalNumber(Integer freespinTotalNumber) {
        this.freespinTotalNumber = freespinTotalNumber;
    }

    public void setBetPerLine(BigDecimal betPerLine) {
        this.betPerLine = betPerLine;
    }

    public void setLines(Integer lines) {
        this.lines = lines;
    }

    public BigDecimal getBetPerStake() {
        return betPerStake;
    }

    public void setBetPerStake(BigDecimal betPerStake) {
        this.betPerStake = betPerStake;
    }

    public String getCampainId() {
        return campainId;
    }

    public void setCampainId(String campainId) {
        this.campainId = campainId;
    }

    public String getBetPerStakeInCurrency() {
        return betPerStakeInCurrency;
    }

    public void setBetPerStakeInCurrency(String betPerStakeInCurrency) {
        this.betPerStakeInCurrency = betPerStakeInCurrency;
    }

}
