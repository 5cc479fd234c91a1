/*
 * Carries one game round's feed data: currency, wager and win amounts, band, skin and ns codes,
 * and the game-server timestamp. The reference id can be replaced through setRefId. FeedService
 * turns each item into a BatchFeed entry and a tab-separated log line.
 */
package com.talrolin.rgs.app.jackpot.service.feed;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FeedRequest implements IJackpotRequest,Serializable {
    
    public String getNsCode() {
        return mNsCode;
    }
    public void setNsCode(String mNsCode) {
        this.mNsCode = mNsCode;
    }
    public Date getGsTimestamp() {
        return mGsTimestamp;
    }
    public void setGsTimestamp(Date mGsTimestamp) {
        this.mGsTimestamp = mGsTimestamp;
    }
    public BigDecimal getmWins() {
        return mWins;
    }
    public void setmWins(BigDecimal mWins) {
        this.mWins = mWins;
    }
    
    private static final long serialVersionUID = 1613973631370367129L;
    /**
     * FeedService.logResponse splits this on "-" and reads the first two parts. "981-3" gives
     * transaction id 981 and outcome 3; an id with no "-" throws ArrayIndexOutOfBoundsException
     * there.
     */
    private String mRefId;
    private String mCurrency;
    /**
     * Amounts are in major units. FeedService multiplies them by 100 and truncates, so 1.25
     * becomes 125 and 0.999 becomes 99. A null wager or win throws when this happens.
     */
    private BigDecimal mWager;
    private String mBandId;
    private String mSkinCode;
    private BigDecimal mWins;
    
    private String mNsCode;
    
    /**
     * Must not be null when FeedService processes the item, because it calls getTime() on it.
     */
    private Date mGsTimestamp;
    private String mGameTransactionId;
    private String mOperatorCode;
    private String mJackpotLevelNumber;
    
    public String getCurrency() {
        return mCurrency;
    }

    public BigDecimal getWager() {
        return mWager;
    }

    public String getBandId() {
        return mBandId;
    }

    public String getSkinCode() {
        return mSkinCode;
    }

    /**
     * Operator code, jackpot level number and game transaction id are not set here and stay null
     * until their setters are called.
     */
    public FeedRequest(String txnId,String currency, BigDecimal wager,
            BigDecimal wins, String bandId, String skinCode ,String nsCode,Date gsTimestamp){
        this.mRefId = txnId;
        this.mCurrency = currency;
        this.mWager = wager;
        this.mWins = wins;
        this.mBandId = bandId;
        this.mSkinCode = skinCode;
        this.mNsCode = nsCode;
        this.mGsTimestamp = gsTimestamp;
    }
    

    @Override
    public String getRefId() {
        return mRefId;
    }

    @Override
    public void setRefId(String refId) {
        this.mRefId = refId;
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
	public String getmGameTransactionId() {
		return mGameTransactionId;
	}
	public void setmGameTransactionId(String mGameTransactionId) {
		this.mGameTransactionId = mGameTransactionId;
	}

 

}
