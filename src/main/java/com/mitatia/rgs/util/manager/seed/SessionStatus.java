/*
 * Maps each session state to a distinct one-letter status flag.
 */
package com.mitatia.rgs.util.manager.seed;

public enum SessionStatus {
    ACTIVE("A"), EXPIRED("E"), PEND("P"), TIMED_OUT("T"), FAILED("F"), OVERWRITTEN("O"), LOGGED_OUT("L"), TERMINATED("X");

    private String mFlag;

    private SessionStatus(String flag) {
        this.mFlag = flag;
    }

    /**
     * TERMINATED gives "X" rather than "T", because TIMED_OUT already uses "T".
     */
    public String getStatusFlag() {
        return this.mFlag;
    }

}
