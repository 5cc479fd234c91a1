/*
 * Yes/no gamble transaction flag, each constant mapped to a one-letter code returned by getStatus.
 */
package com.mitatia.rgs.util.manager.seed;

public enum GambleTxnInd {
    
    YES("Y"), NO("N");
    
    private String mStatus;
    
    private GambleTxnInd(String status) {
        mStatus = status;
    }
    
    public String getStatus() {
        return mStatus;
    }
}
