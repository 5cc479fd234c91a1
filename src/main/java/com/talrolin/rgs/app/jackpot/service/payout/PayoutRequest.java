/*
 * Holds the inputs for one jackpot payout request. The constructor takes the reference id,
 * currency, requested levels, decimal wager and wins, band, namespace and skin codes. The
 * game-server timestamp, game transaction id, operator code and jackpot level number are set
 * afterwards. getPath returns the band id, the same value as getBandId.
 */
package com.talrolin.rgs.app.jackpot.service.payout;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class PayoutRequest implements IJackpotRequest {

	private String mRefId;
	private String mCurrency;
	/**
	 * Stores the caller's list reference, so later changes to that list show through getLevels.
	 */
	private List<Integer> mLevels;
	private BigDecimal mWager;
	private BigDecimal mWins;
	private String mBandId;
	private String mSkinCode;
	private String mNsCode;
	/**
	 * Not set by the constructor, and null until setGsTimestamp is called.
	 */
	private Date mGsTimestamp;
	private String mGameTransactionId;
	private String mOperatorCode;
	/**
	 * Kept as a String, unlike the Integer entries in mLevels.
	 */
	private String mJackpotLevelNumber;


    public String getmGameTransactionId() {
		return mGameTransactionId;
	}

	public void setmGameTransactionId(String mGameTransactionId) {
		this.mGameTransactionId = mGameTransactionId;
	}

	public String getmOperatorCode() {
		return mOperatorCode;
	}

	public void setmOperatorCode(String mOperatorCode) {
		this.mOperatorCode = mOperatorCode;
	}

	public String getmJackpotLevelNumber() {
		return mJackpotLevelNumber;
	}

	public void setmJackpotLevelNumber(String mJackpotLevelNumber) {
		this.mJackpotLevelNumber = mJackpotLevelNumber;
	}

	/**
	 * Takes nsCode before skinCode, the reverse of MhbFeedRequest's constructor, so arguments must
	 * be passed in this order.
	 */
	public PayoutRequest(String refId, String currency, List<Integer> levels,
            BigDecimal wager, BigDecimal wins, String bandId,
            String nsCode, String skinCode) {
        mRefId = refId;
        mCurrency = currency;
        mLevels = levels;
        mWager = wager;
        mWins = wins;
        mBandId = bandId;
        mSkinCode = skinCode;
        mNsCode = nsCode;
    }


    @Override
    public void setRefId(String id) {
        mRefId = id;
    }

    @Override
    public String getRefId() {
        return mRefId;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public List<Integer> getLevels() {
        return mLevels;
    }

    public BigDecimal getWager() {
        return mWager;
    }

    public BigDecimal getWins() {
        return mWins;
    }

    public String getBandId() {
        return mBandId;
    }

    /**
     * Returns the band id, so the path and the band are always the same value.
     */
    public String getPath() {
        return mBandId;
    }

    public String getNsCode() {
        return mNsCode;
    }

    public void setNsCode(String nsCode) {
        mNsCode = nsCode;
    }

    public String getSkinCode() {
        return mSkinCode;
    }

    public void setSkinCode(String skinCode) {
        mSkinCode = skinCode;
    }

    public Date getGsTimestamp() {
        return mGsTimestamp;
    }

    public void setGsTimestamp(Date gsTimestamp) {
        mGsTimestamp = gsTimestamp;
    }

}
