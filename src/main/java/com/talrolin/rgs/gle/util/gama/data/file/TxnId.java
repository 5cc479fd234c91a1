package com.talrolin.rgs.gle.util.gama.data.file;

/**
 * Txn id generator backed by an in-memory counter.
 */
public class TxnId {
    
    /** The last issued txn id. */
    private long mTxnIdCounter = 0;
    
    /**
     * Pre-increment, so the first id issued is 1 and 0 is never issued.
     */
    public long incrementTxnCounter() {
        return ++mTxnIdCounter;
    }
}
