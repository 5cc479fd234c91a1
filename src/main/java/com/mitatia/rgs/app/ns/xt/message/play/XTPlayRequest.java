package com.mitatia.rgs.app.ns.xt.message.play;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.util.dto.WagerDTO;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.XTUtils;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotificationTypeEnum;
import com.mitatia.rgs.util.manager.seed.AutoCompleteAwareBean;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * The Class XTPlayRequest.
 */
public class XTPlayRequest extends AXTRequest implements
		AutoCompleteAwareBean {

	/** The rgs actions. */
	private List<XTRGSAction> rgsActions;

	/** The is finished. */
	private boolean isFinished;

	/** The game txn id. */
	private long gameTxnId;

	/** Flag for auto-complete. */
	private boolean isAutoComplete;

	/** the wager details. */
	private WagerDTO lotteryTransactionInfo;

	/** game start time stamp. */
	private Date txnStartTime;

	/** totalStake. */
	private BigDecimal totalStake;

	/**
	 * Starts false, which matches the default for a boolean field.
	 */
	private boolean hasJackpot = false;

	/** Flag for partial payout. */
	private boolean isPartialPayout;

	/**
	 * @return the isPartialPayout
	 */
	public boolean isPartialPayout() {
		return isPartialPayout;
	}

	/**
	 * @param isPartialPayout
	 *            the isPartialPayout to set
	 */
	public void setPartialPayout(boolean isPartialPayout) {
		this.isPartialPayout = isPartialPayout;
	}

	/**
	 * Copies nothing from a game. isAutoComplete and isPartialPayout start false, while
	 * notificationType, lotteryTransactionInfo, txnStartTime and totalStake start null.
	 */
	public XTPlayRequest(final UserInfo user) {
		super(user);
		// The list is created here so addRgsAction and addRgsActions never hit a null list.
		this.rgsActions = new LinkedList<XTRGSAction>();
	}

	/**
	 * @param game
	 */
	public XTPlayRequest(final GameTransactionInfoAdaptor game) {
		// Copies the game's auto-complete flag, wager info, start time and partial-payout flag. A
		// null game throws NullPointerException.
		super(game);
		rgsActions = new LinkedList<XTRGSAction>();
		this.isAutoComplete = game.isAutoComplete();
		this.lotteryTransactionInfo = game.getLotteryTransactionInfo();
		this.txnStartTime = game.getTxnStartTime();
		// The notification type is derived from the lottery win status. setNotificationType can
		// replace it later.
		notificationType = XTUtils.mapTierWinToNotificationType(game
				.getLotteryWinStatus());
		this.isPartialPayout = game.isPartialPayout();
	}

	/**
	 * Declared after the constructors but assigned in the game constructor. It is null for
	 * requests built from a user.
	 */
	protected XTNotificationTypeEnum notificationType;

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
	public long getGameTxnId() {
		return gameTxnId;
	}

	/**
	 * @param gameTxnId
	 *            the gameTxnId to set
	 */
	public void setGameTxnId(final long gameTxnId) {
		// This is a primitive long, so an unset id reads as 0. Passing in a null Long, such as
		// from XTPlayResponse.getGameTxnId(), throws NullPointerException on unboxing.
		this.gameTxnId = gameTxnId;
	}

	/**
	 * @return the rgsActions
	 */
	public List<XTRGSAction> getRgsActions() {
		// Returns the live list, so changes made by callers alter this request.
		return rgsActions;
	}

	/**
	 * @param rgsActions rgsActions to be set
	 */
	public void addRgsActions(List<XTRGSAction> rgsActions) {
		// Appends in the given order and keeps duplicates. A null list throws
		// NullPointerException.
		this.rgsActions.addAll(rgsActions);
	}

	/**
	 * @param rgsAction rgsAction to be set
	 */
	public void addRgsAction(XTRGSAction rgsAction) {
		// LinkedList accepts null, so a null action is stored as-is.
		this.rgsActions.add(rgsAction);
	}

	/**
	 * @return the isAutoComplete
	 */
	public boolean isAutoComplete() {
		return isAutoComplete;
	}

	/**
	 * @param isAutoComplete
	 *            the isAutoComplete to set
	 */
	public void setAutoComplete(final boolean isAutoComplete) {
		this.isAutoComplete = isAutoComplete;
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
	 * @return the game start time stamp.
	 */
	public Date getTxnStartTime() {
		return txnStartTime;
	}

	/**
	 * @param txnStartTime
	 *            the game start time stamp.
	 */
	public void setTxnStartTime(final Date txnStartTime) {
		this.txnStartTime = txnStartTime;
	}

	/** @return the notificationType */
	public XTNotificationTypeEnum getNotificationType() {
		return notificationType;
	}

	/**
	 * @param notificationType
	 *            the notificationType to set
	 */
	public void setNotificationType(
			final XTNotificationTypeEnum notificationType) {
		this.notificationType = notificationType;
	}

	/**
	 * @return the totalStake
	 */
	public BigDecimal getTotalStake() {
		return totalStake;
	}

	/**
	 * @param totalStake
	 *            the totalStake to set
	 */
	public void setTotalStake(final BigDecimal totalStake) {
		// Neither constructor sets the total stake, so it is null until this setter is called.
		this.totalStake = totalStake;
	}

	public boolean isHasJackpot() {
		return hasJackpot;
	}

	public void setHasJackpot(boolean hasJackpot) {
		this.hasJackpot = hasJackpot;
	}

}
