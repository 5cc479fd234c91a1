/*
 * Lottery phases, each carrying a text code, "1", "2" or an empty string for UNKNOWN, which
 * getLotteryPhasseType returns.
 */
package com.mitatia.rgs.util.game.attributes;

public enum LotteryPhaseTypeEnum {
    PHASE_ONE("1"), PHASE_TWO("2"), UNKNOWN("");

    private String lotteryPhaseType;

    private LotteryPhaseTypeEnum(String lotteryPhaseType) {
        this.lotteryPhaseType = lotteryPhaseType;
    }

    public String getLotteryPhasseType() {
        return this.lotteryPhaseType;
    }
}
