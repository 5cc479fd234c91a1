/*
 * A request bean that carries one game transaction into a reconciliation call. It holds the
 * transaction id, finished, jackpot and auto-complete flags, lottery wager details, start time,
 * notification type, total stake, partial-payout flag, pending status and an ordered list of
 * actions. The constructor hands the user to the superclass and creates the action list empty.
 * Callers then set the remaining fields through setters and append actions through the two add
 * methods.
 */
package com.mitatia.rgs.app.ns.xt.message.recon;

import com.talrolin.rgs.util.dto.WagerDTO;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotificationTypeEnum;
import com.mitatia.rgs.util.manager.seed.AutoCompleteAwareBean;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class XTReconRequest extends AXTRequest implements AutoCompleteAwareBean {
    /**
     * Assigned once in the constructor and never replaced. getRgsActions returns this same list,
     * so changes made through the returned list change the request.
     */
    private List<XTRGSAction> rgsActions;
    private boolean isFinished;
    /**
     * Primitive long, so an id that was never set reads as 0, unlike the response's Long, which
     * reads as null.
     */
    private long gameTxnId;
    /**
     * Independent of jackpotWin; each flag is set through its own setter, and neither setter
     * changes the other flag.
     */
    private boolean hasJackpot = false;
	private boolean isAutoComplete;
	private WagerDTO lotteryTransactionInfo;
	private Date txnStartTime;
	/**
	 * Protected, so subclasses can read or assign it directly without the accessors.
	 */
	protected XTNotificationTypeEnum notificationType;
	/**
	 * Stays null until setTotalStake is called; nothing here derives it from the actions.
	 */
	private BigDecimal totalStake;
	private boolean isPartialPayout;
    /**
     * A free-form string; no value is checked or restricted here.
     */
    private String pendingStatus;
    private boolean jackpotWin;

	public boolean isPartialPayout() {
	    return isPartialPayout;
	}


	public void setPartialPayout(boolean isPartialPayout) {
	    this.isPartialPayout = isPartialPayout;
	}



    public long getGameTxnId() {
		return gameTxnId;
	}


	public void setGameTxnId(long gameTxnId) {
		this.gameTxnId = gameTxnId;
	}


	public XTReconRequest(UserInfo user) {
		super(user);

		// Creating the list here means addRgsAction and addRgsActions never meet a null list.
		this.rgsActions = new LinkedList<XTRGSAction>();
	}



	public boolean isFinished() {
		return isFinished;
	}


	public void setFinished(boolean isFinished) {
		this.isFinished = isFinished;
	}



	/**
	 * @return the rgsActions
	 */
	public List<XTRGSAction> getRgsActions() {
		return rgsActions;
	}



	/**
	 * @param rgsActions the rgsActions to add
	 */
	public void addRgsActions(List<XTRGSAction> rgsActions) {
		// Appends in the given list's order after any actions already held. A null argument throws
		// NullPointerException from LinkedList.addAll.
		this.rgsActions.addAll(rgsActions);
	}


	/**
	 * @param rgsAction the rgsAction to add
	 */
	public void addRgsAction(XTRGSAction rgsAction) {
		// LinkedList accepts duplicates and null, so neither is filtered out here.
		this.rgsActions.add(rgsAction);
	}


	public boolean isHasJackpot() {
		return hasJackpot;
	}


	public void setHasJackpot(boolean hasJackpot) {
		this.hasJackpot = hasJackpot;
	}
	
	public boolean isAutoComplete() {
		return isAutoComplete;
	}


	public void setAutoComplete(boolean isAutoComplete) {
		this.isAutoComplete = isAutoComplete;
	}


	public WagerDTO getLotteryTransactionInfo() {
		return lotteryTransactionInfo;
	}


	public void setLotteryTransactionInfo(WagerDTO lotteryTransactionInfo) {
		this.lotteryTransactionInfo = lotteryTransactionInfo;
	}


	
	/**
	 * @return the txnStartTime
	 */
	public Date getTxnStartTime() {
		return txnStartTime;
	}


	/**
	 * @param txnStartTime the txnStartTime to set
	 */
	public void setTxnStartTime(Date txnStartTime) {
		this.txnStartTime = txnStartTime;
	}


	/**
	 * @return the notificationType
	 */
	public XTNotificationTypeEnum getNotificationType() {
		return notificationType;
	}


	/**
	 * @param notificationType the notificationType to set
	 */
	public void setNotificationType(XTNotificationTypeEnum notificationType) {
		this.notificationType = notificationType;
	}


	public BigDecimal getTotalStake() {
		return totalStake;
	}


	public void setTotalStake(BigDecimal totalStake) {
		this.totalStake = totalStake;
	}


	/**
	 * Gets the pending status.
	 *
	 * @return the pending status
	 */
	public String getPendingStatus() {
	    return pendingStatus;
	}


	/**
	 * Sets the pending status.
	 *
	 * @param pendingStatus
	 *         the status of pending
	 */
	public void setPendingStatus(final String pendingStatus) {
	    this.pendingStatus = pendingStatus;
	}

	
	/**
	 * @return the jackpotWin
	 */
	public boolean isJackpotWin() {
		return jackpotWin;
	}


	/**
	 * @param jackpotWin the jackpotWin to set
	 */
	public void setJackpotWin(boolean jackpotWin) {
		this.jackpotWin = jackpotWin;
	}

	
}
