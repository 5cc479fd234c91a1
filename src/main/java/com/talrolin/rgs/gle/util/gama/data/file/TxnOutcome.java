package com.talrolin.rgs.gle.util.gama.data.file;

import java.util.HashMap;

/**
 * Transaction -> Outcomes map holder.
 */
public class TxnOutcome {
    
    /**
     * Map txn id and file name for the txn outcome.
     */
    private HashMap<Long, String[]> mTxnOutcomeMap = new HashMap<Long, String[]>();
    
    public boolean txnExists(long txnId) {
        return mTxnOutcomeMap.containsKey(txnId);
    }

    /**
     * Adds sequence number as outcome prefix. The one with the highest
     * sequence number wins.
     * 
     * @param txnId
     * @param outcomeId
     * @return the prefixed outcome id
     */
    public String addOutcomeWithSequencePadding(long txnId, String outcomeId) {
        String[] outcomes = mTxnOutcomeMap.get(txnId);
        if (outcomes != null) {
            String[] tmp = new String[outcomes.length + 1];
            for (int i = 0; i < outcomes.length; i++) {
                tmp[i] = outcomes[i];
            }
            // The prefix is the new entry's index: the first outcome gets "0-", and a third
            // outcome "abc" becomes "2-abc".
            outcomeId = (tmp.length-1) + "-" + outcomeId;
            tmp[tmp.length - 1] = outcomeId;
            mTxnOutcomeMap.put(txnId, tmp);
            return outcomeId;
        }
        else {
            outcomes = new String[1];
            outcomeId = "0-" + outcomeId;
            outcomes[0] = outcomeId;
            mTxnOutcomeMap.put(txnId, outcomes);
            return outcomeId;
        }
    }

    /**
     * Stores the id unchanged. The startup scan passes ids that are already prefixed, in directory
     * listing order, which is not necessarily sequence order.
     */
    public void addOutcome(long txnId, String outcomeId) {
        String[] outcomes = mTxnOutcomeMap.get(txnId);
        if (outcomes != null) {
            String[] tmp = new String[outcomes.length + 1];
            for (int i = 0; i < outcomes.length; i++) {
                tmp[i] = outcomes[i];
            }
            tmp[tmp.length - 1] = outcomeId;
            mTxnOutcomeMap.put(txnId, tmp);
        }
        else {
            outcomes = new String[1];
            outcomes[0] = outcomeId;
            mTxnOutcomeMap.put(txnId, outcomes);
        }
    }

    /**
     * Returns the outcome with the highest sequence number, or null if none.
     */
    public String getLastOutcome(Long txnId) {
        String outcomeName = null;
        String[] outcomeNames = mTxnOutcomeMap.get(txnId);
        if (outcomeNames != null) {
            String[] tmp = new String[outcomeNames.length];
            for (int i = 0; i < outcomeNames.length; i++) {
                String outcomeId = outcomeNames[i];
                // Each id is placed at the slot named by its prefix, so the prefixes must be
                // exactly 0..n-1 once each. A prefix of n or more throws
                // ArrayIndexOutOfBoundsException, and a gap can leave the returned last slot null.
                int outcomeNumber = Integer.parseInt(outcomeId.substring(0, outcomeId.indexOf('-')));
                tmp[outcomeNumber] = outcomeId;
                
            }
            outcomeName = tmp[tmp.length-1];
        }
        return outcomeName;
    }
}
