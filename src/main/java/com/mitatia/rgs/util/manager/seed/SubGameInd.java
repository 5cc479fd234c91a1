/*
 * Yes/no indicator with one-letter status codes that can be derived from a GambleTxnInd.
 */
package com.mitatia.rgs.util.manager.seed;

public enum SubGameInd {
    YES("Y"), NO("N");

    private String mStatus;

    private SubGameInd(String status) {
        this.mStatus = status;
    }

    public String getStatus() {
        return this.mStatus;
    }

    /**
     * A null argument maps to NO, and only a status of exactly "Y" maps to YES, so "y" or any
     * other value gives NO.
     */
    public static SubGameInd transGambleTxnInd(GambleTxnInd gambleTxnInd) {
        if (gambleTxnInd == null) {
            return SubGameInd.NO;
        } else {
            return "Y".equals(gambleTxnInd.getStatus()) ? SubGameInd.YES : SubGameInd.NO;
        }
    }

}
