/*
 * A Gson-exposed bean with getters and setters and no checks; every field is a boxed type, so null
 * means not set.
 */
package com.talrolin.rgs.util.dto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One row of a prize structure or prize table: the division, its description and the prize
 * amount.
 */
public class PrizeDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @Expose
    private Integer division;

    @Expose
    private String description;

    /**
     * A whole-number amount held as a Long, so it can't carry a fraction.
     */
    @Expose
    private Long prize;

    public Integer getDivision() {
        return division;
    }

    public void setDivision(Integer division) {
        this.division = division;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getPrize() {
        return prize;
    }

    public void setPrize(Long prize) {
        this.prize = prize;
    }
}
