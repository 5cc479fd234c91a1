/*
 * Holds only a boxed jackpot transaction id for approval-history types; it stays null after the
 * no-argument constructor and is set by the other constructor or the setter.
 */
package com.mitatia.rgs.admin.jackpot.business.transferobject;

public class MegaJackpotApprovalsHistoryTO extends JackpotBaseTO {

    private Integer jackpotTxnId;

    public MegaJackpotApprovalsHistoryTO() {
    }

    public MegaJackpotApprovalsHistoryTO(Integer jackpotTxnId) {
        this.jackpotTxnId = jackpotTxnId;
    }

    public Integer getJackpotTxnId() {
        return jackpotTxnId;
    }

    public void setJackpotTxnId(Integer jackpotTxnId) {
        this.jackpotTxnId = jackpotTxnId;
    }
}
