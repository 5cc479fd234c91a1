/*
 * Holds one prize row attached to a WagerDTO's prizeTable or prizeStructure list, as plain mutable
 * fields with no annotations; every field starts null.
 */
package com.talrolin.rgs.util.dto;

import java.io.Serializable;

public class WagerPrizeDTO implements Serializable {

    /**
     * Any fixed value works for serialVersionUID; it only has to stay the same so serialized rows
     * remain readable.
     */
    private static final long serialVersionUID = -1L;

    /**
     * An Integer like WagerDTO's prizeDivision, so the two can be compared with equals without
     * conversion.
     */
    private Integer division;

    private Long prize;

    private Long bonusAmount;

    private Long prizeNonCash;

    private Integer prizeTypeId;

    private String description;

    /**
     * A nullable Boolean, so callers must treat null as a separate case before unboxing.
     */
    private Boolean progressive;

    public Integer getDivision() {
        return division;
    }

    public void setDivision(Integer division) {
        this.division = division;
    }

    public Long getPrize() {
        return prize;
    }

    public void setPrize(Long prize) {
        this.prize = prize;
    }

    public Long getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(Long bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public Long getPrizeNonCash() {
        return prizeNonCash;
    }

    public void setPrizeNonCash(Long prizeNonCash) {
        this.prizeNonCash = prizeNonCash;
    }

    public Integer getPrizeTypeId() {
        return prizeTypeId;
    }

    public void setPrizeTypeId(Integer prizeTypeId) {
        this.prizeTypeId = prizeTypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getProgressive() {
        return progressive;
    }

    public void setProgressive(Boolean progressive) {
        this.progressive = progressive;
    }
}
