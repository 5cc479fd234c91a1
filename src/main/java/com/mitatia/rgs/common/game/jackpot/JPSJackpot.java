/*
 * Holds the shared state of a JPS jackpot win, which subclasses read through these getters when
 * they write the win record in save() and build their events in sendNotification(). Only the level
 * is fixed at construction. Every other value starts at the Java default (null or 0) and must be
 * set by the caller before save(), which for example calls doubleValue() on the payout.
 */
package com.mitatia.rgs.common.game.jackpot;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Generic Class for JPS Jackpots
 */
public abstract class JPSJackpot implements IJackpot {

	/**
	 * Jackpot level passed to the constructor; it has no setter, so it stays fixed for the
	 * object's life.
	 */
	private final int mLevel;
	private BigDecimal mPayout;
	private String mJackpotId;
	private long mCycleId;
	private String mBandInstanceId;
	private int mPlayerId;
	private long mSessionId;
	private String mSkinCode;
	private String mOutcomeId;
	private String mCurrencyCode;
	private long mTxnId;
	/**
	 * Stays 0 until setJackpotTxnId is called; subclasses copy it in save() and refuse to notify
	 * unless the copy is above 0.
	 */
	private int mJackpotTxnId;
	private Date winDateTime;

	public JPSJackpot(int level) {
		super();
		mLevel = level;
	}

	public int getLevel() {
		return mLevel;
	}

	public BigDecimal getPayout() {
		return mPayout;
	}

	public void setPayout(BigDecimal payout) {
		mPayout = payout;
	}

	public String getJackpotId() {
		return mJackpotId;
	}

	public void setJackpotId(String jackpotId) {
		mJackpotId = jackpotId;
	}

	public long getCycleId() {
		return mCycleId;
	}

	public void setCycleId(long cycleId) {
		mCycleId = cycleId;
	}

	public String getBandInstanceId() {
		return mBandInstanceId;
	}

	public void setBandInstanceId(String bandInstanceId) {
		mBandInstanceId = bandInstanceId;
	}

	public int getPlayerId() {
		return mPlayerId;
	}

	public void setPlayerId(int playerId) {
		mPlayerId = playerId;
	}

	public long getSessionId() {
		return mSessionId;
	}

	public void setSessionId(long sessionId) {
		mSessionId = sessionId;
	}

	public String getSkinCode() {
		return mSkinCode;
	}

	public void setSkinCode(String skinCode) {
		mSkinCode = skinCode;
	}

	public String getOutcomeId() {
		return mOutcomeId;
	}

	public void setOutcomeId(String outcomeId) {
		mOutcomeId = outcomeId;
	}

	public String getCurrencyCode() {
		return mCurrencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		mCurrencyCode = currencyCode;
	}

	public long getTxnId() {
		return mTxnId;
	}

	public void setTxnId(long txnId) {
		mTxnId = txnId;
	}

	public int getJackpotTxnId() {
		return mJackpotTxnId;
	}

	@Override
	public void setJackpotTxnId(int jackpotTxnId) {
		mJackpotTxnId = jackpotTxnId;
	}

	/**
	 * @return the winDateTime
	 */
	public Date getWinDateTime() {
		return winDateTime;
	}

	/**
	 * @param winDateTime the winDateTime to set
	 */
	@Override
	public void setWinDateTime(Date winDateTime) {
		this.winDateTime = winDateTime;
	}
}
