package com.mitatia.rgs.app.ns.xt.message.play;

import com.talrolin.rgs.util.dto.WagerDTO;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;

import java.util.LinkedList;
import java.util.List;

/** The Class XTPlayResponse. */
public class XTPlayResponse extends AXTResponse {

	/** The id. */
	private String id;

	/** The rgs actions. */
	private List<XTRGSAction> rgsActions;

	/** The is finished. */
	private boolean isFinished;

	/** The game txn id. */
	private Long gameTxnId;

	/** the wager details. */
	private WagerDTO lotteryTransactionInfo;

	private WSErrorEnum capStatus;

	/**
	 * The action list is created here so the add methods always have a list to append to.
	 */
	public XTPlayResponse() {
		rgsActions = new LinkedList<XTRGSAction>();
	}

	/**
	 * @return the rgsActions
	 */
	public List<XTRGSAction> getRgsActions() {
		// Returns the live list, so changes made by callers alter this response.
		return rgsActions;
	}

	/**
	 * @param rgsActions
	 *            rgsActions to set
	 */
	public void addRgsActions(List<XTRGSAction> rgsActions) {
		// Appends in the given order and keeps duplicates. A null list throws
		// NullPointerException.
		this.rgsActions.addAll(rgsActions);
	}

	/**
	 * @param rgsAction
	 *            rgsAction to be set
	 */
	public void addRgsAction(XTRGSAction rgsAction) {
		this.rgsActions.add(rgsAction);
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(final String id) {
		this.id = id;
	}

	/**
	 * @return the isFinished
	 */
	public boolean isFinished() {
		return isFinished;
	}

	/**
	 * @param isFinished
	 *            the isFinished to set
	 */
	public void setFinished(final boolean isFinished) {
		this.isFinished = isFinished;
	}

	/**
	 * @return the gameTxnId
	 */
	public Long getGameTxnId() {
		return gameTxnId;
	}

	/**
	 * @param gameTxnId
	 *            the gameTxnId to set
	 */
	public void setGameTxnId(final Long gameTxnId) {
		this.gameTxnId = gameTxnId;
	}

	/**
	 * @return the lotteryTransactionInfo
	 */
	public WagerDTO getLotteryTransactionInfo() {
		return lotteryTransactionInfo;
	}

	/**
	 * @param lotteryTransactionInfo
	 *            the lotteryTransactionInfo to set
	 */
	public void setLotteryTransactionInfo(final WagerDTO lotteryTransactionInfo) {
		this.lotteryTransactionInfo = lotteryTransactionInfo;
	}

	/**
	 * @return the capStatus
	 */
	public WSErrorEnum getCapStatus() {
		return capStatus;
	}

	/**
	 * @param capStatus
	 *            the capStatus to set
	 */
	public void setCapStatus(WSErrorEnum capStatus) {
		this.capStatus = capStatus;
	}

}
