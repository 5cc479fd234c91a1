/*
 * Carries one game configuration history row between layers, with no logic beyond plain storage.
 * Each audited column is a value field paired with a boolean flag of the same name plus "Flg"; the
 * two are set and read independently, and nothing here keeps them in step. The row time is the
 * exception: it has no field of its own and is kept in the date inherited from TransferObject,
 * while its flag lives here. Callers fill it through setters and read it back through getters, in
 * any order.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

/**
 * Transfer object
 */
public class GameConfigHistoryTO extends TransferObject {
	
	/**
	 * Every String value starts as null and every flag as false until a setter runs, so an
	 * untouched pair reads as (null, false).
	 */
	private String mAction	;
	private boolean mActionFlg;
	private String mStatus;
	private boolean mStatusFlg;
	private String mSkinCode;
	private boolean mSkinCodeFlg;
	private String mGameType;
	private boolean mGameTypeFlg;
	private String mGameTitle;
	private boolean mGameTitleFlg;
	private String mCurrency;
	private boolean mCurrencyFlg;
	private String mSoftwareID;
	private boolean mSoftwareIDFlg;
	/**
	 * Bet and liability amounts are primitive doubles, so an unset amount reads as 0.0 and cannot
	 * be told apart from a stored zero. For example, a row where only mMaxBet was set still
	 * returns 0.0 from getDefMinBet().
	 */
	private double mDefMinBet;
	private boolean mDefMinBetFlg;
	private double mBetIncr;
	private boolean mBetIncrFlg;
	private double mMaxBet;
	private boolean mMaxBetFlg;
	private double mMinSideBet;
	private boolean mMinSideBetFlg;
	private double mMaxSideBet;
	private boolean mMaxSideBetFlg;
	private double mMaxLiability;
	private boolean mMaxLiabilityFlg;
	private String mUpdatedBy;
	private boolean mUpdatedByFlg;
	private String mFamilyId;
	private boolean mFamilyIdFlg;
	/**
	 * Only the flag half of the date pair is stored in this class; the date value is kept in the
	 * inherited date.
	 */
	private boolean mDateTimeFlg;
	
	public String getAction() {
		return mAction;
	}
	public void setAction(String action) {
		this.mAction = action;
	}
	public boolean getActionFlg() {
		return mActionFlg;
	}
	public void setActionFlg(boolean actionFlg) {
		this.mActionFlg = actionFlg;
	}
	public String getStatus() {
		return mStatus;
	}
	public void setStatus(String Status) {
		this.mStatus = Status;
	}
	public boolean getStatusFlg() {
		return mStatusFlg;
	}
	public void setStatusFlg(boolean StatusFlg) {
		this.mStatusFlg = StatusFlg;
	}
	public double getBetIncr() {
		return mBetIncr;
	}
	public void setBetIncr(double betIncr) {
		this.mBetIncr = betIncr;
	}
	public boolean getBetIncrFlg() {
		return mBetIncrFlg;
	}
	public void setBetIncrFlg(boolean betIncrFlg) {
		this.mBetIncrFlg = betIncrFlg;
	}
	public String getCurrency() {
		return mCurrency;
	}
	public void setCurrency(String currency) {
		this.mCurrency = currency;
	}
	public boolean getCurrencyFlg() {
		return mCurrencyFlg;
	}
	public void setCurrencyFlg(boolean currencyFlg) {
		this.mCurrencyFlg = currencyFlg;
	}
	/**
	 * Delegates to the inherited getDate(), so this and getDate() always return the same value.
	 */
	public Date getDateTime() {
		return getDate();
	}
	/**
	 * Writes through to the inherited setDate(), so a later setDate() call replaces what was set
	 * here, and the reverse.
	 */
	public void setDateTime(Date dateTime) {
		setDate(dateTime);
	}
	public boolean getDateTimeFlg() {
		return mDateTimeFlg;
	}
	public void setDateTimeFlg(boolean dateTimeFlg) {
		this.mDateTimeFlg = dateTimeFlg;
	}
	public double getDefMinBet() {
		return mDefMinBet;
	}
	public void setDefMinBet(double defMinBet) {
		this.mDefMinBet = defMinBet;
	}
	public boolean getDefMinBetFlg() {
		return mDefMinBetFlg;
	}
	public void setDefMinBetFlg(boolean defMinBetFlg) {
		this.mDefMinBetFlg = defMinBetFlg;
	}
	public String getGameTitle() {
		return mGameTitle;
	}
	public void setGameTitle(String gameTitle) {
		this.mGameTitle = gameTitle;
	}
	public boolean getGameTitleFlg() {
		return mGameTitleFlg;
	}
	public void setGameTitleFlg(boolean gameTitleFlg) {
		this.mGameTitleFlg = gameTitleFlg;
	}
	public String getGameType() {
		return mGameType;
	}
	public void setGameType(String gameType) {
		this.mGameType = gameType;
	}
	public boolean getGameTypeFlg() {
		return mGameTypeFlg;
	}
	public void setGameTypeFlg(boolean gameTypeFlg) {
		this.mGameTypeFlg = gameTypeFlg;
	}
	public double getMaxBet() {
		return mMaxBet;
	}
	public void setMaxBet(double maxBet) {
		this.mMaxBet = maxBet;
	}
	public boolean getMaxBetFlg() {
		return mMaxBetFlg;
	}
	public void setMaxBetFlg(boolean maxBetFlg) {
		this.mMaxBetFlg = maxBetFlg;
	}
	public double getMaxLiability() {
		return mMaxLiability;
	}
	public void setMaxLiability(double maxLiability) {
		this.mMaxLiability = maxLiability;
	}
	public boolean getMaxLiabilityFlg() {
		return mMaxLiabilityFlg;
	}
	public void setMaxLiabilityFlg(boolean maxLiabilityFlg) {
		this.mMaxLiabilityFlg = maxLiabilityFlg;
	}
	public double getMaxSideBet() {
		return mMaxSideBet;
	}
	public void setMaxSideBet(double maxSideBet) {
		this.mMaxSideBet = maxSideBet;
	}
	public boolean getMaxSideBetFlg() {
		return mMaxSideBetFlg;
	}
	public void setMaxSideBetFlg(boolean maxSideBetFlg) {
		this.mMaxSideBetFlg = maxSideBetFlg;
	}
	public double getMinSideBet() {
		return mMinSideBet;
	}
	public void setMinSideBet(double minSideBet) {
		this.mMinSideBet = minSideBet;
	}
	public boolean getMinSideBetFlg() {
		return mMinSideBetFlg;
	}
	public void setMinSideBetFlg(boolean minSideBetFlg) {
		this.mMinSideBetFlg = minSideBetFlg;
	}
	public String getSkinCode() {
		return mSkinCode;
	}
	public void setSkinCode(String skinCode) {
		this.mSkinCode = skinCode;
	}
	public boolean getSkinCodeFlg() {
		return mSkinCodeFlg;
	}
	public void setSkinCodeFlg(boolean skinCodeFlg) {
		this.mSkinCodeFlg = skinCodeFlg;
	}
	public String getSoftwareID() {
		return mSoftwareID;
	}
	public void setSoftwareID(String softwareID) {
		this.mSoftwareID = softwareID;
	}
	public boolean getSoftwareIDFlg() {
		return mSoftwareIDFlg;
	}
	public void setSoftwareIDFlg(boolean softwareIDFlg) {
		this.mSoftwareIDFlg = softwareIDFlg;
	}
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}
	public boolean getUpdatedByFlg() {
		return mUpdatedByFlg;
	}
	public void setUpdatedByFlg(boolean updatedByFlg) {
		this.mUpdatedByFlg = updatedByFlg;
	}
	public String getFamilyId() {
		return mFamilyId;
	}
	public void setFamilyId(String familyId) {
		mFamilyId = familyId;
	}
	public boolean getFamilyIdFlg() {
		return mFamilyIdFlg;
	}
	/**
	 * Despite its name, the parameter familyId carries the flag value and sets only mFamilyIdFlg,
	 * never mFamilyId.
	 */
	public void setFamilyIdFlg(boolean familyId) {
		mFamilyIdFlg = familyId;
	}
	
	

}
