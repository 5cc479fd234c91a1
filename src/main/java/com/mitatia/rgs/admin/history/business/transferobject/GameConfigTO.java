/*
 * Holds one history record of a game configuration by extending GameConfigurationDetailsTO with
 * audit data: the action, status and who made the change. It also keeps "Old" copies of several
 * values so a caller can show a before and after pair from one object. As in the other history
 * objects, the current time is kept in the inherited date through getDateTime() and setDateTime().
 * The prior time, mDateTimeOld, is a field of this class, so the two times are stored in different
 * places.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationDetailsTO;

import java.util.Date;

/**
 * Transfer object to represent a history record for a Game Configuration.
 */
public class GameConfigTO extends GameConfigurationDetailsTO {

	/**
	 * The audit fields are plain Strings that are stored as given, with no check against a fixed
	 * set of values.
	 */
	private String mAction;
	private String mStatus;
	private String mStatusOld;
	/**
	 * Kept here rather than in the inherited date, so setDateTime() never changes it.
	 */
	private Date mDateTimeOld;
	private String mOperatorCode;
	private String mSkinCode;
	private String mGameType;
	/**
	 * The prior bet and denomination amounts are primitive doubles, so a record with no earlier
	 * value reads 0.0.
	 */
	private double mMinimumBetOld;
	private double mDenomAmtOld;
        /**
         * Unlike most of the bet amounts, this amount has both its current and its prior value
         * declared in this class.
         */
        private double defaultBetIncDenomAmt;
        private double defaultBetIncDenomAmtOld;
	private double mMaximumBetOld;
	private double mMinimumSideBetOld;
	private double mMaximumSideBetOld;
	private String mUpdatedBy;
	private String mUpdatedByOld;
	private String channelLabel;
	private String presentationLabel;
        /**
         * Both int fields default to 0 when never set, and no setter limits their range.
         */
        private int betIncCounter;
	private int gameEngineType;
	
        public int getGameEngineType() {
            return gameEngineType;
        }
        public void setGameEngineType(int gameEngineType) {
            this.gameEngineType=gameEngineType;
        }
        public double getDefaultBetIncDenomAmt() {
            return defaultBetIncDenomAmt;
        }
        public void setDefaultBetIncDenomAmt(double defaultBetIncDenomAmt) {
            this.defaultBetIncDenomAmt=defaultBetIncDenomAmt;
        }
        public double getDefaultBetIncDenomAmtOld() {
            return defaultBetIncDenomAmtOld;
        }
        public void setDefaultBetIncDenomAmtOld(double defaultBetIncDenomAmtOld) {
            this.defaultBetIncDenomAmtOld=defaultBetIncDenomAmtOld;
        }
        public int getBetIncCounter() {
            return betIncCounter;
        }
        public void setBetIncCounter(int betIncCounter) {
            this.betIncCounter=betIncCounter;
        }
	public String getChannelLabel() {
		return channelLabel;
	}
	public void setChannelLabel(String channelLabel) {
		this.channelLabel = channelLabel;
	}
	public String getPresentationLabel() {
		return presentationLabel;
	}
	public void setPresentationLabel(String presentationLabel) {
		this.presentationLabel = presentationLabel;
	}
	public String getAction() {
		return mAction;
	}
	public void setAction(String action) {
		this.mAction = action;
	}
	public String getStatus() {
		return mStatus;
	}
	public void setStatus(String Status) {
		this.mStatus = Status;
	}
	public String getStatusOld() {
		return mStatusOld;
	}
	public void setStatusOld(String StatusOld) {
		this.mStatusOld = StatusOld;
	}
	/**
	 * Shares storage with the inherited getDate(), so the two can never disagree.
	 */
	public Date getDateTime() {
		return getDate();
	}
	public void setDateTime(Date dateTime) {
		setDate(dateTime);
	}
	public Date getDateTimeOld() {
		return mDateTimeOld;
	}
	public void setDateTimeOld(Date dateTimeOld) {
		this.mDateTimeOld = dateTimeOld;
	}
	public String getGameType() {
		return mGameType;
	}
	public void setGameType(String gameType) {
		this.mGameType = gameType;
	}
	public double getMaximumBetOld() {
		return mMaximumBetOld;
	}
	public void setMaximumBetOld(double maxBetOld) {
		this.mMaximumBetOld = maxBetOld;
	}
	public double getMaximumSideBetOld() {
		return mMaximumSideBetOld;
	}
	public void setMaximumSideBetOld(double maxSideBetOld) {
		this.mMaximumSideBetOld = maxSideBetOld;
	}
	public double getMinimumSideBetOld() {
		return mMinimumSideBetOld;
	}
	public void setMinimumSideBetOld(double minSideBetOld) {
		this.mMinimumSideBetOld = minSideBetOld;
	}
	public String getSkinCode() {
		return mSkinCode;
	}
	public void setSkinCode(String skinCode) {
		this.mSkinCode = skinCode;
	}
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}
	public String getUpdatedByOld() {
		return mUpdatedByOld;
	}
	public void setUpdatedByOld(String updatedByOld) {
		this.mUpdatedByOld = updatedByOld;
	}
	public double getMinimumBetOld() {
		return mMinimumBetOld;
	}
	public void setMinimumBetOld(double mMinBetOld) {
		this.mMinimumBetOld = mMinBetOld;
	}
	public double getDenomAmtOld() {
		return mDenomAmtOld;
	}
	public void setDenomAmtOld(double mDenomAmtOld) {
		this.mDenomAmtOld = mDenomAmtOld;
	}
	public String getOperatorCode() {
		return mOperatorCode;
	}
	public void setOperatorCode(String mOperatorCode) {
		this.mOperatorCode = mOperatorCode;
	}

	

}
