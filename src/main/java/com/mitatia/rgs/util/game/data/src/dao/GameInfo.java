/*
 * Holds the data of one game transaction and its session as a mutable bean built on RGSSeedData.
 * It covers identity (unique id, skin, game, denomination, software), money (minimum bet, wager,
 * total payout, free-spin stake), session and transaction ids and status, player and location
 * details, and reveal and outcome references. Callers fill it through setters and read it back
 * through getters, and no setter checks or converts its argument, so what is set is exactly what
 * is returned. Fields left unset keep Java defaults (null, 0, false), except mValid, which starts
 * true. isFreespin is the only method that derives a value, by testing playMode against two
 * spin-type codes.
 */
package com.mitatia.rgs.util.game.data.src.dao;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.RGSSeedData;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.type.GameTypeEnum;
import com.mitatia.rgs.util.type.SpinTypeEnum;

import java.math.BigDecimal;
import java.util.Date;

public class GameInfo extends RGSSeedData {
    private String mUniqueId;
    private String mSkinCode;
    private int mGameId;
    private int mDenomId;
    /**
     * Minimum bet is kept as a double, while wager, total payout and free-spin stake use
     * BigDecimal, so arithmetic that mixes them needs an explicit conversion.
     */
    private double mMinBet;
    private String mGameTitle;
    private String mCurrencyCode;
    private String mSoftwareId;
    /**
     * Starts true, so a new object counts as valid until setValid(false) is called; it is the only
     * field with a non-default initial value.
     */
    private boolean mValid = true;
    private BigDecimal mWager;
    private ChannelEnum channel;
    private IntegrationModeEnum integrationMode;
    /**
     * sessionId and txnId are primitive longs, so an unset id reads as 0 rather than null.
     */
    private long sessionId;
    private long txnId;
    private PresentationTypeEnum presentationType;
    private TechnologyEnum technology;
    private String secureToken;
    private GameTxStatus txnStatus;
    private String languageCode;
    private String playMode;
    private int freespinPayLines;
    private BigDecimal freespinStakePerLine;
    private String freespinToken;
    /**
     * Boxed Long, unlike the primitive ids, so getPlayerId returns null when no player was set,
     * and unboxing that result into a long would throw NullPointerException.
     */
    private Long playerId;
    private String countryCode;
    private String ipAddress;
    private Date txnStartTime;
    private String sessionStatus;
    /**
     * The reveal id and reveal version id are ints, so they read as 0 until set.
     */
    private int mRevealId;
    private int mRevealVersionId;
    private String mOutcomeId;
    private int gameInfoTotalCount;
    private GameTypeEnum mGameType;
    private String mSkbGatewayVersion;
    private Date gameTxnPartition;
    private int gipActionDaysNum;
    private int payModelId;
    private BigDecimal totalPayout;

    public String getLanguageCode () {
        return this.languageCode;
    }

    public void setLanguageCode (String pLanguageCode) {
        this.languageCode = pLanguageCode;
    }

    public String getSecureToken () {
        return this.secureToken;
    }

    public void setSecureToken (String pSecureToken) {
        this.secureToken = pSecureToken;
    }

    public GameTxStatus getTxnStatus () {
        return this.txnStatus;
    }

    public void setTxnStatus (GameTxStatus pGameTxStatus) {
        this.txnStatus = pGameTxStatus;
    }

    public BigDecimal getTotalPayout() {
        return totalPayout;
    }

    public void setTotalPayout(BigDecimal totalPayout) {
        this.totalPayout = totalPayout;
    }

    public long getSessionId () {
        return this.sessionId;
    }

    public void setSessionId (long pSessionId) {
        this.sessionId = pSessionId;
    }

    public long getTxnId () {
        return this.txnId;
    }

    public void setTxnId (long pTxnId) {
        this.txnId = pTxnId;
    }

    /**
     * Sets only the unique id and skin code; every other field keeps its default, with mValid
     * true.
     */
    public GameInfo (String pUniqueId, String pSkinCode) {
        mUniqueId = pUniqueId;
        mSkinCode = pSkinCode;
    }

    /**
     * Leaves every field at its default, so all references are null, numbers are 0 and isValid
     * returns true.
     */
    public GameInfo () {
        // Default Constructor
    }

    /**
     * @return the mUniqueId
     */
    public String getmUniqueId () {
        return mUniqueId;
    }

    /**
     * @param pUniqueId
     *            the mUniqueId to set
     */
    public void setmUniqueId (String pUniqueId) {
        // This is also the field that getUniqueId returns, so both getters always agree.
        this.mUniqueId = pUniqueId;
    }

    /**
     * @return the mSkinCode
     */
    public String getmSkinCode () {
        return mSkinCode;
    }

    /**
     * @param pSkinCode
     *            the mSkinCode to set
     */
    public void setmSkinCode (String pSkinCode) {
        this.mSkinCode = pSkinCode;
    }

    /**
     * Reads the same field as getmUniqueId; there is no setUniqueId, so after construction the
     * value changes only through setmUniqueId.
     */
    public String getUniqueId () {
        return mUniqueId;
    }

    /**
     * Reads the same field as getmSkinCode; the value is set only through setmSkinCode or the
     * two-argument constructor.
     */
    public String getSkinCode () {
        return mSkinCode;
    }

    public void setGameTitle (String pGameTitle) {
        mGameTitle = pGameTitle;
    }

    public String getGameTitle () {
        return mGameTitle;
    }

    public void setGameId (int pGameId) {
        mGameId = pGameId;
    }

    public int getGameId () {
        return mGameId;
    }

    public void setDenomId (int pDenomId) {
        mDenomId = pDenomId;
    }

    public int getDenomId () {
        return mDenomId;
    }

    public void setCurrencyCode (String pCurrencyCode) {
        mCurrencyCode = pCurrencyCode;
    }

    public String getCurrencyCode () {
        return mCurrencyCode;
    }

    public void setMinBet (double pMinBet) {
        mMinBet = pMinBet;
    }

    public double getMinBet () {
        return mMinBet;
    }

    public void setSoftwareId (String softwareId) {
        mSoftwareId = softwareId;
    }

    public String getSoftwareId () {
        return mSoftwareId;
    }

    public BigDecimal getWager () {
        return mWager;
    }

    public void setWager (BigDecimal pWager) {
        mWager = pWager;
    }

    public void setValid (boolean valid) {
        mValid = valid;
    }

    /**
     * Reports mValid, which is true by default and false only after setValid(false).
     */
    public boolean isValid () {
        return mValid;
    }

    public ChannelEnum getChannel () {
        return channel;
    }

    public void setChannel (ChannelEnum pChannel) {
        channel = pChannel;
    }

    public IntegrationModeEnum getIntegrationMode () {
        return integrationMode;
    }

    public void setIntegrationMode (IntegrationModeEnum pIntegrationMode) {
        integrationMode = pIntegrationMode;
    }

    public PresentationTypeEnum getPresentationType () {
        return this.presentationType;
    }

    public void setPresentationType (PresentationTypeEnum pPresentationTypeEnum) {
        this.presentationType = pPresentationTypeEnum;
    }

    public String getPlayMode () {
        return this.playMode;
    }

    public void setPlayMode (String pPlayMode) {
        this.playMode = pPlayMode;
    }

    public boolean isFreespin () {
        // playMode is compared case-sensitively with the toString() forms of SpinTypeEnum.F and
        // SpinTypeEnum.P; a null playMode or any other string gives false, because equals on a
        // non-null string never matches null.
        if (SpinTypeEnum.F.toString().equals(playMode) || SpinTypeEnum.P.toString().equals(playMode)) {
            return true;
        }

        return false;
    }

    public int getFreespinPayLines () {
        return this.freespinPayLines;
    }

    /**
     * Pay lines default to 0, and nothing in this class ties them to freespinStakePerLine or to
     * isFreespin.
     */
    public void setFreespinPayLines (int pFreespinPayLines) {
        this.freespinPayLines = pFreespinPayLines;
    }

    public BigDecimal getFreespinStakePerLine () {
        return this.freespinStakePerLine;
    }

    public void setFreespinStakePerLine (BigDecimal pFreespinStakePerLine) {
        this.freespinStakePerLine = pFreespinStakePerLine;
    }

    public String getFreespinToken () {
        return this.freespinToken;
    }

    public void setFreespinToken (String pFreespinToken) {
        this.freespinToken = pFreespinToken;
    }

    public Long getPlayerId () {
        return this.playerId;
    }

    public void setPlayerId (Long pPlayerId) {
        this.playerId = pPlayerId;
    }

    public String getCountryCode () {
        return this.countryCode;
    }

    public void setCountryCode (String pCountryCode) {
        this.countryCode = pCountryCode;
    }

    public String getIpAddress () {
        return this.ipAddress;
    }

    public void setIpAddress (String pIpAddress) {
        this.ipAddress = pIpAddress;
    }

    public Date getTxnStartTime () {
        return this.txnStartTime;
    }

    /**
     * Stores the caller's Date reference, so later changes to that same Date object show through
     * getTxnStartTime; getGameTxnPartition behaves the same way.
     */
    public void setTxnStartTime (Date pTxnStartTime) {
        this.txnStartTime = pTxnStartTime;
    }

    public String getSessionStatus () {
        return this.sessionStatus;
    }

    public void setSessionStatus (String pSessionStatus) {
        this.sessionStatus = pSessionStatus;
    }

    public int getRevealId () {
        return this.mRevealId;
    }

    public void setRevealId (int pRevealId) {
        mRevealId = pRevealId;
    }

    public int getRevealVersionId () {
        return this.mRevealVersionId;
    }

    public void setRevealVersionId (int pRevealVersionId) {
        mRevealVersionId = pRevealVersionId;
    }

    public String getOutcomeId () {
        return this.mOutcomeId;
    }

    public void setOutcomeId (String pOutcomeId) {
        mOutcomeId = pOutcomeId;
    }

    /**
     * @param pTechnology
     *            the technology to set
     */
    public void setTechnology (TechnologyEnum pTechnology) {
        this.technology = pTechnology;
    }

    /**
     * @return the technology
     */
    public TechnologyEnum getTechnology () {
        return this.technology;
    }

    public int getGameInfoTotalCount () {
        return this.gameInfoTotalCount;
    }

    /**
     * This is a plain stored count that nothing in this class derives or updates from the other
     * fields.
     */
    public void setGameInfoTotalCount (int infoTotalCount) {
        this.gameInfoTotalCount = infoTotalCount;
    }

	/**
	 * @return the mGameType
	 */
	public GameTypeEnum getGameType() {
		return mGameType;
	}

	public void setGameType(GameTypeEnum pGameType) {
		mGameType = pGameType;
	}

	public String getSkbGatewayVersion() {
		return mSkbGatewayVersion;
	}

	public void setSkbGatewayVersion(String pSkbGatewayVersion) {
		mSkbGatewayVersion = pSkbGatewayVersion;
	}

	/**
	 * @return the gameTxnPartition
	 */
	public Date getGameTxnPartition() {
		return gameTxnPartition;
	}

	/**
	 * @param pGameTxnPartition the gameTxnPartition to set
	 */
	public void setGameTxnPartition(Date pGameTxnPartition) {
		this.gameTxnPartition = pGameTxnPartition;
	}

	public int getGipActionDaysNum() {
		return this.gipActionDaysNum;
	}

	public void setGipActionDaysNum(int pGipActionDaysNum) {
		this.gipActionDaysNum = pGipActionDaysNum;
	}

	public int getPayModelId() {
		return payModelId;
	}

	public void setPayModelId(int payModelId) {
		this.payModelId = payModelId;
	}
}
