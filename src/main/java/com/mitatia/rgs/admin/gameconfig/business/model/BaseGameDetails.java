/*
 * Carries one game's settings for one currency as plain mutable properties: software and game ids,
 * currency id and sort order, selection id, presentation ids, the candidate minimum denominations,
 * and the selected and default denomination. No accessor validates or copies its value, so lists
 * and objects are stored and returned by reference and callers share them. BetIncrement builds its
 * denomination and multiplier rules on these values.
 */
package com.mitatia.rgs.admin.gameconfig.business.model;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;
import com.mitatia.rgs.common.util.NameValueType;

import java.util.List;

public class BaseGameDetails extends TransferObject {
	private String mSoftwareID;
	private int mGameID;
	private String mCurrencyID;
	/**
	 * Candidate denominations. BetIncrement takes index 1 as a fallback for new games and scans
	 * the list in order for the first usable value, so the order of entries matters.
	 */
	private List<Double> mMinDenomList;
	private boolean mEnabledInd;
	/**
	 * Ordering key for BetIncrement.compareTo; lower values sort first.
	 */
	private int currencySortOrder;
	/**
	 * BetIncrement.validateAndSetDenomAmount treats 0 as a game not yet selected and then chooses
	 * the denomination itself.
	 */
	private int gameSelectionId;
	private NameValueType softwareIdObj;
	/**
	 * May hold BetIncrement.DISABLED_DENOM_AMOUNT_MARKER instead of a real amount when the
	 * currency is disabled.
	 */
	private double denomAmt; //selected user value
	private double defaultDenomAmt; //game default value
	private int channelPresentationId;
	private int skinChannelPresentationId;
	private int availableGameId;

	public int getCurrencySortOrder() {
		return currencySortOrder;
	}

	public void setCurrencySortOrder(int currencySortOrder) {
		this.currencySortOrder = currencySortOrder;
	}

	public int getGameSelectionId() {
		return gameSelectionId;
	}

	public void setGameSelectionId(int gameSelectionId) {
		this.gameSelectionId = gameSelectionId;
	}

	public boolean getEnabledInd() {
		return mEnabledInd;
	}

	public void setEnabledInd(boolean pEnabledInd) {
		mEnabledInd = pEnabledInd;
	}

	public List<Double> getMinDenomList() {
		return mMinDenomList;
	}

	public void setMinDenomList(List<Double> pMinDenomList) {
		mMinDenomList = pMinDenomList;
	}

	public String getCurrencyID() {
		return mCurrencyID;
	}

	public void setCurrencyID(String pCurrencyID) {
		mCurrencyID = pCurrencyID;
	}

	public int getGameID() {
		return mGameID;
	}

	public void setGameID(int pGameID) {
		mGameID = pGameID;
	}

	public String getSoftwareID() {
		return mSoftwareID;
	}

	public void setSoftwareID(String pSoftwareID) {
		this.mSoftwareID = pSoftwareID;
	}

	public void setSoftwareIdObj(NameValueType softwareIdObj) {
		this.softwareIdObj = softwareIdObj;
	}

	public NameValueType getSoftwareIdObj() {
		return softwareIdObj;
	}

	public double getDenomAmt() {
		return denomAmt;
	}

	public void setDenomAmt(double denomAmt) {
		this.denomAmt = denomAmt;
	}

	public int getChannelPresentationId() {
		return channelPresentationId;
	}

	public void setChannelPresentationId(int pChannelPresentationId) {
		this.channelPresentationId = pChannelPresentationId;
	}

	public int getSkinChannelPresentationId() {
		return skinChannelPresentationId;
	}

	public void setSkinChannelPresentationId(int skinChannelPresentationId) {
		this.skinChannelPresentationId = skinChannelPresentationId;
	}

	public int getAvailableGameId() {
		return availableGameId;
	}

	public void setAvailableGameId(int availableGameId) {
		this.availableGameId = availableGameId;
	}

	public double getDefaultDenomAmt() {
		return defaultDenomAmt;
	}

	public void setDefaultDenomAmt(double defaultDenomAmt) {
		this.defaultDenomAmt = defaultDenomAmt;
	}
}
