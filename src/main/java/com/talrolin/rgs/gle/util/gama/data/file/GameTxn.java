/*
 * Records every transaction id added under each game id string, in the order added, and reports
 * the largest one.
 */
package com.talrolin.rgs.gle.util.gama.data.file;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Holder class of unique player, paymodel, denom combination to game
 * transaction id mapping.
 */
public class GameTxn {
    
    /**
     * Maps a game id to its transaction ids.
     */
    private HashMap<String, Long[]> mGameTxnMap = new HashMap<String, Long[]>();
    
    public void addTxnId(String gameId, long txnId) {
        Long[] gameTxns = mGameTxnMap.get(gameId);
        if (gameTxns != null) {
            // The array grows by one on each add: the old ids are copied and the new one goes
            // last, so duplicate ids are kept.
            Long[] tmp = new Long[gameTxns.length + 1];
            for (int i = 0; i < gameTxns.length; i++) {
                tmp[i] = gameTxns[i];
            }
            tmp[tmp.length - 1] = txnId;
            mGameTxnMap.put(gameId, tmp);
        }
        else {
            gameTxns = new Long[1];
            gameTxns[0] = txnId;
            mGameTxnMap.put(gameId, gameTxns);
        }
    }
    
    public Long getLastGameTxnId(String gameId) {
        Long[] txnIds = mGameTxnMap.get(gameId);
        if (txnIds != null) {
            // Sorts a copy so the stored insertion order stays untouched; the last sorted element
            // is the maximum, e.g. [5, 2, 9] gives 9.
            Long[] sortedTxnIds = new Long[txnIds.length];
            System.arraycopy(txnIds, 0, sortedTxnIds, 0, txnIds.length);
            Arrays.sort(sortedTxnIds);
            return sortedTxnIds[sortedTxnIds.length - 1];
        }
        return null;
    }
}
