/*
 * Holds the data of one game transaction as a serializable, mutable value object: mode and status,
 * player, session and game ids, wager and payout amounts, outcome text and XML, timing, and
 * channel, integration and chain settings. It extends FlowAwareRGSSeedData and marks its skin
 * code, channel, integration mode and chain type getters with @Override, so callers holding it
 * through an inherited type read the values stored here. The 26-argument constructor sets the core
 * fields, and each of the three wider constructors first delegates to it with this(...) and then
 * fills extra fields. Fields that no constructor fills, such as balance, totals, sequence number,
 * language, country and the partition dates, keep their defaults until their setters are called.
 */
package com.mitatia.rgs.util.manager.seed;

import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSSeedData;

import java.io.Serializable;
import java.util.Date;

public class GameTransactionInfo extends FlowAwareRGSSeedData implements Serializable{
	/**
	 * Fixed at 1L; Java serialization compares this value when reading an object back, so a field
	 * change that breaks older serialized forms needs a new value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only the constructors set this, and it has no setter, so an instance from the no-arg
	 * constructor returns null from getTxMode for its whole life.
	 */
	private GameTxMode mTxMode;
	private GameTxStatus mGameTxStatus;
	private int mPlayerId;
	private int mPaymodelId;
	private long mSessionId;
	private int mDenomId;	
	private double mWagerAmount;
	private double mPayoutAmount;
	private String mGameOutcomeId;
	private int mGameOutcomeNbr;  
	/**
	 * fullOutcome, mOutcomeXml and mPersistDataXml also have getters but no setters, so only the
	 * constructors can fill them.
	 */
	private String fullOutcome;
	private String mOutcomeXml;
	private String mPersistDataXml;
	private String mSkinCode;
	/**
	 * getGameTxnIdWithOutcomeNbr combines this with mGameOutcomeNbr; it stays 0 until a
	 * constructor or setGameTxnId sets it.
	 */
	private long gameTxnId;
	private String transactionId;
	private double mMinBet;
	/**
	 * No constructor sets the balance; it stays 0.0 until setBalance is called.
	 */
	private double mBalance;
	/**
	 * Filled from the playerGameId constructor argument, because the constructors take no separate
	 * game id.
	 */
	private int mGameId;
	private String mSoftwareCode;
	/**
	 * The special-process flag, currency, NS code, unique id and gamble indicator are set only by
	 * the three wider constructors and have no setters. With the base or no-arg constructor they
	 * keep false or null.
	 */
	private boolean mSpecialProcess;
	private String mCurrency;
	private String mNSCode;
	private Date mTxnEndTime ;
	private Date mTxnStartTime;
	private String mUniqueId;
	/**
	 * The totals are separate from mWagerAmount and mPayoutAmount and are filled only through
	 * their setters; neither pair is derived from the other here.
	 */
	private double mTotalWagerAmount;
	private double mTotalPayoutAmount;
	private GambleTxnInd mGambleTxnInd;
	private String mSecureToken;
	/**
	 * Read and written through getTxnSequenceId and setTxnSequenceId.
	 */
	private int mSeqNum;
	private String mLanguageCode;
	/**
	 * Any value above 0.0 makes isLargeWin return true.
	 */
	private double mLargeWinAmount;
	private String mCountryCode;
	private ChannelEnum mChannel;
	private IntegrationModeEnum mIntegrationMode;
	private ChainTypeEnum mChainType;
	private PlayerProtectionLimitInfo mplayerProtectionLimit; 
	private SubGameInd mSubGameInd;
	private String mJPSJackpotXmlResponse;
	/**
	 * Set by the two widest constructors or setPresentationType, and null otherwise.
	 */
	private PresentationTypeEnum mPresentationType;
	/**
	 * Set only by the widest constructor or setmTechnology.
	 */
	private TechnologyEnum mTechnology;
	private double mSettledWagerAmount; // This will capture the amount wagered on JPS Multiple, Chainless game type. This is the amount that is being settled for this game.
	private double mPendingWagerAmount; // This will capture the amount still pending to be used for JPS Multiple, Chainless game type in the event where settledWagerAmount < mWagerAmount i.e. Partial Close Scenario
	private String skinName;
	private Date mGameTxnPartition;
	private Date mSessionPartition;
    private String actionCode;
    /**
     * This is a boxed Integer, so it can be null, and assigning getUpdateUserId() to an int then
     * throws NullPointerException.
     */
    private Integer updateUserId;

	/**
	 * Leaves every field at its Java default (null, 0, 0.0 or false), so callers must use setters;
	 * mode, full outcome, the XML fields and the special-process flag cannot be filled this way at
	 * all.
	 */
	public GameTransactionInfo()
	{
	}
   
	/**
	 * Constructor - Creates Game Transaction object to store game outcome information
	 * @param GameTxMode txMode
	 * @param GameTxStatus txStatusCode
	 * @param int playerId
	 * @param int playerGameId
	 * @param int paymodelId
	 * @param String softwareCode
	 * @param long sessionID
	 * @param Int denomId
	 * @param double wagerAmount
	 * @param double payoutAmount
	 * @param String outcomeID
	 * @param int outcomeNbr - Outcome number for multi payouts
	 * @param String fullOutcome
	 * @param String outcomeXml
	 * @param String persistDataXml
	 * @param String skinCode
	 * @param long gameTxnId
	 * @param String transactionId
	 * @param double minimumBet
	 * @param String secureToken
	 * @param largeWinAmount
	 * @param channel
	 * @param integrationMode
	 * @param chainType
     * @param settledWager
     * @param pendingWager
	 */
	public GameTransactionInfo(GameTxMode txMode, GameTxStatus txStatusCode, int playerId, int playerGameId,
			int paymodelId, String softwareCode, long sessionID, int denomId, double wagerAmount, double payoutAmount,
			String outcomeID, int outcomeNbr, String fullOutcome, String outcomeXml, String persistDataXml,
			String skinCode, long gameTxnId, String transactionId, double minimumBet, String secureToken,
			double largeWinAmount, ChannelEnum channel, IntegrationModeEnum integrationMode, ChainTypeEnum chainType, 
			double settledWager, double pendingWager)
	{
		this.mTxMode = txMode;
		this.mGameTxStatus = txStatusCode;
		this.mPlayerId = playerId;
		// The playerGameId parameter becomes the game id returned by getGameId.
		this.mGameId = playerGameId;
		this.mPaymodelId = paymodelId;
		this.mSoftwareCode = softwareCode;
		this.mSessionId = sessionID;
		this.mDenomId = denomId;	
		this.mWagerAmount = wagerAmount;
		this.mPayoutAmount = payoutAmount;
		this.mGameOutcomeId = outcomeID;
		this.mGameOutcomeNbr = outcomeNbr;
		this.fullOutcome = fullOutcome;
		this.mOutcomeXml = outcomeXml;
		this.mPersistDataXml = persistDataXml;
		this.mSkinCode = skinCode;
		this.gameTxnId = gameTxnId;
		this.transactionId = transactionId;
		this.mMinBet = minimumBet;
		this.mSecureToken = secureToken;
		this.mLargeWinAmount = largeWinAmount;
		this.mChannel = channel;
		this.mIntegrationMode = integrationMode;
		this.mChainType = chainType;
		// Settled and pending amounts are stored as given, and neither is derived from wagerAmount
		// here.
		this.mSettledWagerAmount = settledWager;
		this.mPendingWagerAmount = pendingWager;
	}

	/**
	 * Constructor that also sets special process, currency, timing and indicator fields
	 */
	public GameTransactionInfo(GameTxMode txMode, GameTxStatus txStatusCode, int playerId, int playerGameId,
			int paymodelId, String softwareCode, long sessionID, int denomId, double wagerAmount, double payoutAmount,
			String outcomeID, int outcomeNbr, String fullOutcome, String outcomeXml, String persistDataXml,
			String skinCode, long gameTxnId, String transactionId, double minimumBet, boolean specialProcess,
			String currency, String nsCode, Date txnStartTime, Date txnEndTime, String uniqueId, GambleTxnInd gambleTxn,
			String secureToken, double largeWinAmount, ChannelEnum channel, IntegrationModeEnum integrationMode,
			ChainTypeEnum chainType, SubGameInd subGameInd, double settledWager, double pendingWager) 
	{
		
		// Java requires this(...) as the first statement, so the core fields are assigned exactly
		// as in the base constructor and the extra fields below are set afterwards.
		this(txMode, txStatusCode, playerId, playerGameId, paymodelId, softwareCode, sessionID, denomId, wagerAmount, payoutAmount,
				outcomeID, outcomeNbr, fullOutcome, outcomeXml, persistDataXml, skinCode, gameTxnId, transactionId, minimumBet, 
				secureToken, largeWinAmount, channel, integrationMode, chainType, settledWager, pendingWager);
		
		this.mSpecialProcess = specialProcess;
		this.mCurrency = currency;
		this.mNSCode = nsCode;
		this.mTxnEndTime = txnEndTime;
		this.mTxnStartTime = txnStartTime;
		this.mUniqueId = uniqueId;
		this.mGambleTxnInd = gambleTxn;
		this.mSubGameInd = subGameInd;
	}

	/**
	 * Constructor that also sets the presentation type
	 */
	public GameTransactionInfo(GameTxMode txMode, GameTxStatus txStatusCode, int playerId, int playerGameId,
			int paymodelId, String softwareCode, int sessionID, int denomId, double wagerAmount, double payoutAmount,
			String outcomeID, int outcomeNbr, String fullOutcome, String outcomeXml, String persistDataXml,
			String skinCode, long gameTxnId, String transactionId, double minimumBet, boolean specialProcess,
			String currency, String nsCode, Date txnStartTime, Date txnEndTime, String uniqueId, GambleTxnInd gambleTxn,
			String secureToken, double largeWinAmount, ChannelEnum channel, IntegrationModeEnum integrationMode,
			ChainTypeEnum chainType, PresentationTypeEnum presentationType, SubGameInd subGameInd, 
			double settledWager, double pendingWager) 
	{
		
		// This overload declares sessionID as int, which widens to long in this call, so only
		// session ids up to Integer.MAX_VALUE can be passed through it.
		this(txMode, txStatusCode, playerId, playerGameId, paymodelId, softwareCode, sessionID, denomId, wagerAmount, payoutAmount,
				outcomeID, outcomeNbr, fullOutcome, outcomeXml, persistDataXml, skinCode, gameTxnId, transactionId, minimumBet,
				secureToken, largeWinAmount, channel, integrationMode, chainType, settledWager, pendingWager);
		
		this.mPresentationType = presentationType;
		this.mSpecialProcess = specialProcess;
		this.mCurrency = currency;
		this.mNSCode = nsCode;
		this.mTxnEndTime = txnEndTime;
		this.mTxnStartTime = txnStartTime;
		this.mUniqueId = uniqueId;
		this.mGambleTxnInd = gambleTxn;
		this.mSubGameInd = subGameInd;
	}
	
	/**
	 * Constructor that also sets the presentation type and technology
	 */
	public GameTransactionInfo(GameTxMode txMode, GameTxStatus txStatusCode, int playerId, int playerGameId,
			int paymodelId, String softwareCode, long sessionID, int denomId, double wagerAmount, double payoutAmount,
			String outcomeID, int outcomeNbr, String fullOutcome, String outcomeXml, String persistDataXml,
			String skinCode, long gameTxnId, String transactionId, double minimumBet, boolean specialProcess,
			String currency, String nsCode, Date txnStartTime, Date txnEndTime, String uniqueId, GambleTxnInd gambleTxn,
			String secureToken, double largeWinAmount, ChannelEnum channel, IntegrationModeEnum integrationMode,
			ChainTypeEnum chainType, PresentationTypeEnum presentationType, TechnologyEnum technology, SubGameInd subGameInd,
			double settledWager, double pendingWager) 
	{
		
		// Uses the same delegation as the other wide constructors, and is the only constructor
		// that also sets mTechnology.
		this(txMode, txStatusCode, playerId, playerGameId, paymodelId, softwareCode, sessionID, denomId, wagerAmount, payoutAmount,
				outcomeID, outcomeNbr, fullOutcome, outcomeXml, persistDataXml, skinCode, gameTxnId, transactionId, minimumBet,
				secureToken, largeWinAmount, channel, integrationMode, chainType, settledWager, pendingWager);
		
		this.mPresentationType = presentationType;
		this.mTechnology = technology;
		this.mSpecialProcess = specialProcess;
		this.mCurrency = currency;
		this.mNSCode = nsCode;
		this.mTxnEndTime = txnEndTime;
		this.mTxnStartTime = txnStartTime;
		this.mUniqueId = uniqueId;
		this.mGambleTxnInd = gambleTxn;
		this.mSubGameInd = subGameInd;
	}

	public GameTxMode getTxMode() 
	{
		return mTxMode;
	}

	/**
	 * Returns the enum itself; the short string code comes from its getStatusCode().
	 */
	public GameTxStatus getGameTxStatusCode() 
	{
		return mGameTxStatus;
	}

	public void setGameTxStatus(GameTxStatus status) 
	{
		mGameTxStatus = status;
	}

	public int getPlayerId() 
	{
		return mPlayerId;
	}

	public void setPlayerId(int id) 
	{
		mPlayerId = id;
	}

	public int getPaymodelId() 
	{
		return mPaymodelId;
	}

	public void setPaymodelId(int id) 
	{
		mPaymodelId = id;
	}

	public long getSessionId() 
	{
		return mSessionId;
	}

	public void setSessionId(long sessionId) 
	{
		mSessionId = sessionId;
	}
	public int getDenomId() 
	{
		return mDenomId;
	}

	public void setDenomId(int denomId) 
	{
		mDenomId = denomId;
	}
	public double getWagerAmount() 
	{
		return mWagerAmount;
	}
	
	public void setWagerAmount(double wagerAmount) 
	{
		mWagerAmount = wagerAmount;
	}

	public double getPayoutAmount() 
	{
		return mPayoutAmount;
	}

	public void setPayoutAmount(double payout) 
	{
		mPayoutAmount = payout;
	}

	public String getGameOutcomeId()
	{
		return mGameOutcomeId;
	}

	public void setGameOutcomeId(String outcomeId) 
	{
		mGameOutcomeId = outcomeId;
	}
	
	public int getGameOutcomeNbr()
	{
		return mGameOutcomeNbr;
	}
	
	/**
	 * Changing the outcome number also changes the string built by getGameTxnIdWithOutcomeNbr.
	 */
	public void setmGameOutcomeNbr(int outcomeNbr) 
	{
		mGameOutcomeNbr = outcomeNbr;
	}
	public String getFullOutcome()
	{
		return this.fullOutcome;
	}
	
	public String getOutcomeXml() 
	{
		return mOutcomeXml;
	}

	public String getPersistDataXml() 
	{
		return mPersistDataXml;
	}

	@Override
	public String getSkinCode() 
	{
		return mSkinCode;
	}

	public void setSkinCode(String skinCode) 
	{
		mSkinCode = skinCode;
	}
	
	public long getGameTxnId()
	{
		return gameTxnId;
	}

	public String getTransactionId()
	{
		return transactionId;
	}

	public void setTransactionId(String transactionId)
	{
		this.transactionId = transactionId;
	}

	public double getMinBet() 
	{
		return mMinBet;
	}

	public void setMinBet(double minBet) 
	{
		mMinBet = minBet;
	}

	public void setGameTxnId(long gameTxnId) 
	{
		this.gameTxnId = gameTxnId;
	}

	/**
	 * This setter is the only way the balance is ever filled.
	 */
	public void setBalance(double balance)
	{
		this.mBalance = balance;
	}

	public int getGameId() 
	{
		return this.mGameId;
	}
	
	public void setGameId(int gameId)
	{
		this.mGameId = gameId;
	}

	public double getBalance()
	{
		return this.mBalance;
	}
	
	public boolean isSpecialProcess()
	{
		return mSpecialProcess;
	}
	
	public String getSoftwareCode()
	{
		return this.mSoftwareCode;
	}

	public String getCurrency()
	{
		return mCurrency;
	}

	public String getNSCode() 
	{
		return mNSCode;
	}

	public Date getTxnEndTime() 
	{
		return mTxnEndTime;
	}

	public Date getTxnStartTime() 
	{
		return mTxnStartTime;
	}

	public String getUniqueId() 
	{
		return mUniqueId;
	}

	public void setTxnStartTime(Date startTime) 
	{
		mTxnStartTime = startTime;
	}

	public void setTxnEndTime(Date endTime) 
	{
		mTxnEndTime = endTime;
	}

	public void setTotalWagerAmount(double totalWager) 
	{
		mTotalWagerAmount = totalWager;
	}

	public void setTotalPayoutAmount(double totalPayout) 
	{
		mTotalPayoutAmount = totalPayout;
	}

	public double getTotalPayoutAmount() 
	{
		return mTotalPayoutAmount;
	}

	public double getTotalWagerAmount()
	{
		return mTotalWagerAmount;
	}

	public GambleTxnInd getGambleTxnInd() 
	{
		return mGambleTxnInd;
	}

	public String getSecureToken() 
	{
		return mSecureToken;
	}

	public void setSecureToken(String secureToken)
	{
		mSecureToken = secureToken;
	}

	public void setTxnSequenceId(int seqNum) 
	{
		mSeqNum = seqNum;
	}
	
	public int getTxnSequenceId() 
	{
		return mSeqNum;
	}

	public void setLanguageCode(String languageCode) 
	{
		mLanguageCode = languageCode;
	}

	public String getLanguageCode() 
	{
		return mLanguageCode;
	}

	/**
	 * True only when the large-win amount is strictly greater than 0.0. For example, 250.0 gives
	 * true, while 0.0, a negative amount or NaN gives false.
	 */
	public boolean isLargeWin()
	{
		if(mLargeWinAmount > 0.0)
			return true;
		return false;
	}

	public double getLargeWinAmount() 
	{
		return mLargeWinAmount;
	}

	public void setLargeWinAmount(double mLargeWinAMount) {
		this.mLargeWinAmount = mLargeWinAMount;
	}

	public void setCountryCode(String countryCode) 
	{
		mCountryCode = countryCode;
	}
	
	public String getCountryCode() 
	{
		return mCountryCode;
	}

	@Override
	public ChannelEnum getChannel() 
	{
		return mChannel;
	}

	/**
	 * Sets the transaction channel.
	 * @param channel Channel enum
	 */
	public void setChannel(ChannelEnum channel)
	{
		mChannel = channel;
	}

	@Override
	public IntegrationModeEnum getIntegrationMode()
	{
		return mIntegrationMode;
	}

	/**
	 * Sets the integration mode.
	 * @param integrationMode Integration mode enum
	 */
	public void setIntegrationMode(IntegrationModeEnum integrationMode)
	{
		mIntegrationMode = integrationMode;
	}

	/**
	 * Returns exactly getCurrency(), so it is null unless one of the wider constructors set the
	 * currency.
	 */
	public String getCurrencyCode()
	{
		return this.getCurrency();
	}

	@Override
	public ChainTypeEnum getChainType() 
	{
		return mChainType;
	}

	/**
	 * Sets chain type
	 * @param chainType
	 */
	public void setChainType(ChainTypeEnum chainType) 
	{
		this.mChainType = chainType;
	}

	public SubGameInd getSubGameInd() 
	{
		return mSubGameInd;
	}

	public void setSubGameInd(SubGameInd mSubGameInd) 
	{
		this.mSubGameInd = mSubGameInd;
	}

	
	public PlayerProtectionLimitInfo getPlayerProtectionLimit() {
		return mplayerProtectionLimit;
	}

	public void setPlayerProtectionLimit(PlayerProtectionLimitInfo playerProtectionInfo) {
		this.mplayerProtectionLimit = playerProtectionInfo;
	}
	
	public String getJPSJackpotXmlResponse() {
		return mJPSJackpotXmlResponse;
	}

	public void setJPSJackpotXmlResponse(String jpsJackpotXmlResponse) {
		this.mJPSJackpotXmlResponse = jpsJackpotXmlResponse;
	}
	
	public PresentationTypeEnum getPresentationType() {
		return mPresentationType;
	}

	public void setPresentationType(PresentationTypeEnum presentationType) {
		this.mPresentationType = presentationType;
	}

	/**
	 * Joins the transaction id and outcome number with a hyphen. For example, gameTxnId 12345 with
	 * outcome number 2 gives "12345-2", a fresh no-arg instance gives "0-0", and outcome number -1
	 * gives "12345--1".
	 */
	public String getGameTxnIdWithOutcomeNbr()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(gameTxnId);
		sb.append("-");
		sb.append(mGameOutcomeNbr);
		return sb.toString();
	}
	
	/**
	 * Settled and pending amounts can be changed independently, and neither setter adjusts the
	 * other amount or the wager amount.
	 */
	public void setSettledWager(double settledWagerAmount)
	{
		this.mSettledWagerAmount = settledWagerAmount;
	}
	
	public double getSettledWager()
	{
		return this.mSettledWagerAmount;
	}
	
	public void setPendingWager(double pendingWagerAmount)
	{
		this.mPendingWagerAmount = pendingWagerAmount;
	}
	
	public double getPendingWager()
	{
		return this.mPendingWagerAmount;
	}

	public String getSkinName() {
		return skinName;
	}

	public void setSkinName(String skinName) {
		this.skinName = skinName;
	}

	public TechnologyEnum getmTechnology() {
		return mTechnology;
	}

	public void setmTechnology(TechnologyEnum mTechnology) {
		this.mTechnology = mTechnology;
	}

	/**
	 * The two partition dates are set only through these setters and stay null otherwise.
	 */
	public Date getGameTxnPartition() {
		return mGameTxnPartition;
	}

	public void setGameTxnPartition(Date mGameTxnPartition) {
		this.mGameTxnPartition = mGameTxnPartition;
	}

	public Date getSessionPartition() {
		return mSessionPartition;
	}

	public void setSessionPartition(Date mSessionPartition) {
		this.mSessionPartition = mSessionPartition;
	}

	public String getActionCode() {
		return actionCode;
	}

	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public Integer getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(Integer updateUserId) {
		this.updateUserId = updateUserId;
	}	
}
