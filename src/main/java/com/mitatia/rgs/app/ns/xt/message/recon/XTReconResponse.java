/*
 * A response bean for a reconciliation call. It carries an id, the operator action to take
 * (complete, cancel or none), a finished flag, a nullable game transaction id, lottery wager
 * details, a cap status drawn from the error enum, and an ordered list of actions. The action list
 * is created empty when the object is built and only ever grows through the add methods.
 */
package com.mitatia.rgs.app.ns.xt.message.recon;

import com.talrolin.rgs.util.dto.WagerDTO;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum;

import java.util.LinkedList;
import java.util.List;

public class XTReconResponse extends AXTResponse {
	private String id;
	private List<XTRGSAction> rgsActions = new LinkedList<XTRGSAction>();

	private XTOperatorActionEnum action;
	private boolean isFinished;
	/**
	 * Boxed Long, so null means no id was supplied. Unboxing a null result of getGameTxnId into a
	 * long throws NullPointerException.
	 */
	private Long gameTxnId;
	private WagerDTO lotteryTransactionInfo;
    private WSErrorEnum capStatus;

    /**
     * Each call returns a new, separate empty list, not this response's own list. Actions placed
     * in it reach a response only through addRgsActions.
     */
    public static List<XTRGSAction> rgsActionsFactory() {
		return new LinkedList<XTRGSAction>();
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
		// Appends the given actions in order after those already held; the argument list itself is
		// not kept.
		this.rgsActions.addAll(rgsActions);
	}


	/**
	 * @param rgsAction the rgsAction to add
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
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the action
	 */
	public XTOperatorActionEnum getAction() {
		return action;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(XTOperatorActionEnum action) {
		this.action = action;
	}

	public boolean isFinished() {
		return isFinished;
	}

	public void setFinished(boolean isFinished) {
		this.isFinished = isFinished;
	}
	
	public Long getGameTxnId() {
		return gameTxnId;
	}

	public void setGameTxnId(Long gameTxnId) {
		this.gameTxnId = gameTxnId;
	}

	public WagerDTO getLotteryTransactionInfo() {
		return lotteryTransactionInfo;
	}

	public void setLotteryTransactionInfo(WagerDTO lotteryTransactionInfo) {
		this.lotteryTransactionInfo = lotteryTransactionInfo;
	}

    public WSErrorEnum getCapStatus() {
	    return capStatus;
	}

    public void setCapStatus(WSErrorEnum capStatus) {
	    this.capStatus = capStatus;
	}

}
