/*
 * Holds the base state of a reconciliation transaction on top of ConfigurationAwareRGSSeedData.
 * The constructor sets the identity values: ns and skin codes, session, game, player, currency,
 * software, reason, admin data, recon action, channel, integration mode and presentation type. Of
 * these, only transactionId and presentationType have setters that can replace them later. Every
 * other field starts at null, zero or false and is filled through setters as processing goes on,
 * for example the web service request and response, fund lists, free-spin data, timings and the
 * auto-reconcile values. Subclasses such as XTReconcileSeed write the protected status code and
 * outcome number directly.
 */
package com.mitatia.rgs.util.manager.seed;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSSeedData;
import com.mitatia.rgs.util.type.GameTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Manager class as basic seed object for entire transaction
 * Child classes may inherit from this base object
 */
public class XTSeed extends ConfigurationAwareRGSSeedData implements Serializable
{
	// Variables
	private static final long serialVersionUID = 1L;
	private String mNsCode;
	private String mSkinCode;
	private long mSessionId;
	private String mGameName;
	private long mGameTxId;
	private String mTransactionId;
	private int mPlayerId;
	private String mUniqueId;
	private String mCurrencyCode;
	private String mSoftwareId;
	private String mWsRequest;
	private String mWsResponse;
	private String mActionCode;
	private String mReason;
	private int mAdminId;
	private XTReconAction mReconAction;
	private String mAdminName;
	/**
	 * The wager and payout fund lists are four independent fields; nothing here checks that type
	 * and amount lists have equal length or line up by index.
	 */
	private List<Integer> mWagerFundTypes;
	private List<Integer> mPayoutFundTypes;
	private List<Double> mWagerFundAmts;
	private List<Double> mPayoutFundAmts;
	private ChannelEnum mChannel;
	private IntegrationModeEnum mIntegrationMode;
	private PresentationTypeEnum mPresentationType;
	private boolean isFreespin;
	private int freespinPayLines;
	private BigDecimal freespinStakePerLine;
	private String freespinToken;
	/**
	 * This is protected so a subclass constructor can assign it without a setter; XTReconcileSeed
	 * stores its statusCode argument here.
	 */
	protected String mTxStatusCode;
	/**
	 * This is also protected; XTReconcileSeed stores its outcomeNbr argument here, and its
	 * getGameTxnIdWithOutcomeNbr appends it after the game transaction id and a hyphen, so 42 and
	 * 3 give "42-3".
	 */
	protected int mOutcomeNbr;
	private Date mTxnEndTime;
	private Date mTxnStartTime;
	private String skinName;
	
	//auto reconcile variables
	private String mSecureToken;
	private String mLanguageCode;
	private String mCountryCode;
	private double minBetAmt;
	private int payModelId;
	private int denomId;
	private int gameId;
	private GameTypeEnum gameType;
	/**
	 * XTReconcileSeed overrides getOutcomeId with a getter for its own constructor-set field, so
	 * on that type the returned value does not come from this field.
	 */
	private String outcomeId;
	private TechnologyEnum technology;
	
	//Extra fields
	private Date updateTime;
	private Date gameTxnPartition;
	
	//Extra property to easily check if previous state is to be loaded
	private boolean loadPreviousState;
	
	// Constructor
	public XTSeed(String nsCode, String skinCode, long sessionId, String gameName, long gameTxId, 
			String TransactionId, int playerId, String uniqueId, String currencyCode, String softwareId,
			String reason, int adminId, XTReconAction reconAction, String adminName, ChannelEnum channel,
			IntegrationModeEnum integrationMode, PresentationTypeEnum presentationType)
	{
		super();
		mNsCode = nsCode;
		mSkinCode = skinCode;
		mSessionId = sessionId;
		mGameName = gameName;
		mGameTxId = gameTxId;
		// This is one of only two constructor values a setter can later replace
		// (setTransactionId); the other is presentationType.
		mTransactionId = TransactionId;
		mPlayerId = playerId;
		mUniqueId = uniqueId;
		mCurrencyCode = currencyCode;
		mSoftwareId = softwareId;
		mReason = reason;
		mAdminId = adminId;
		mReconAction = reconAction;
		mAdminName = adminName;
		mChannel = channel;
		mIntegrationMode = integrationMode;
		mPresentationType = presentationType;
	}

	// Getters
	public int getPlayerId() {
		return mPlayerId;
	}

	public String getNsCode() {
		return mNsCode;
	}

	/**
	 * The superclass declares getSkinCode, getChannel and getIntegrationMode; these overrides
	 * return the constructor values, which have no setters, so they stay fixed for the seed's
	 * life.
	 */
	@Override
	public String getSkinCode() {
		return mSkinCode;
	}

	public long getSessionId() {
		return mSessionId;
	}

	public String getGameName() {
		return mGameName;
	}

	public long getGameTxId() {
		return mGameTxId;
	}

	public String getTransactionId() {
		return mTransactionId;
	}

	public String getUniqueId() {
		return mUniqueId;
	}

	public String getCurrencyCode() {
		return mCurrencyCode;
	}

	public String getSoftwareId() {
		return mSoftwareId;
	}

	public String getReason() {
		return mReason;
	}

	public int getAdminId() {
		return mAdminId;
	}

	public XTReconAction getReconAction() {
		return mReconAction;
	}

	public String getAdminName() {
		return mAdminName;
	}

	public String getWsRequest() {
		return mWsRequest;
	}

	public void setWsRequest(String wsRequest) {
		this.mWsRequest = wsRequest;
	}

	public String getWsResponse() {
		return mWsResponse;
	}

	public void setWsResponse(String wsResponse) {
		this.mWsResponse = wsResponse;
	}

	public String getActionCode() {
		return mActionCode;
	}

	public void setActionCode(String actionCode) {
		this.mActionCode = actionCode;
	}

	/**
	 * The fund list getters return the stored list itself, not a copy, so changes a caller makes
	 * through it show up in the seed; each list is null until its setter runs.
	 */
	public List<Integer> getWagerFundTypes() {
		return mWagerFundTypes;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list are seen here
	 * too.
	 */
	public void setWagerFundTypes(List<Integer> wagerFundTypes) {
		this.mWagerFundTypes = wagerFundTypes;
	}

	public List<Integer> getPayoutFundTypes() {
		return mPayoutFundTypes;
	}

	public void setPayoutFundTypes(List<Integer> payoutFundTypes) {
		this.mPayoutFundTypes = payoutFundTypes;
	}

	public List<Double> getWagerFundAmts() {
		return mWagerFundAmts;
	}

	public void setWagerFundAmts(List<Double> wagerFundAmts) {
		this.mWagerFundAmts = wagerFundAmts;
	}

	public List<Double> getPayoutFundAmts() {
		return mPayoutFundAmts;
	}

	public void setPayoutFundAmts(List<Double> payoutFundAmts) {
		this.mPayoutFundAmts = payoutFundAmts;
	}

	@Override
	public ChannelEnum getChannel() {
		return mChannel;
	}

	@Override
	public IntegrationModeEnum getIntegrationMode() {
		return mIntegrationMode;
	}

	public PresentationTypeEnum getPresentationType() {
		return mPresentationType;
	}

	public void setPresentationType(PresentationTypeEnum mPresentationType) {
		this.mPresentationType = mPresentationType;
	}
	
	/**
	 * The free-spin flag, pay lines, stake per line and token are set independently; nothing here
	 * requires the others to be filled when isFreespin is true.
	 */
	public boolean isFreespin() {
		return isFreespin;
	}

	public void setFreespin(boolean isFreespin) {
		this.isFreespin = isFreespin;
	}

	public int getFreespinPayLines() {
		return freespinPayLines;
	}

	public void setFreespinPayLines(int freespinPayLines) {
		this.freespinPayLines = freespinPayLines;
	}

	/**
	 * This is null until set, unlike the int pay lines, which default to 0.
	 */
	public BigDecimal getFreespinStakePerLine() {
		return freespinStakePerLine;
	}

	public void setFreespinStakePerLine(BigDecimal freespinStakePerLine) {
		this.freespinStakePerLine = freespinStakePerLine;
	}

	public String getFreespinToken() {
		return freespinToken;
	}

	public void setFreespinToken(String freespinToken) {
		this.freespinToken = freespinToken;
	}

	/**
	 * Replaces the transaction id given to the constructor; subclasses and callers reading
	 * getTransactionId afterwards see the new value.
	 */
	public void setTransactionId(String TransactionId) {
		this.mTransactionId = TransactionId;
	}

	/**
	 * Start and end times are set separately and nothing checks that end follows start; both are
	 * null until set.
	 */
	public void setTxnEndTime(Date txnEndTime) {
		this.mTxnEndTime = txnEndTime;
	}

	public Date getTxnEndTime() {
		return mTxnEndTime;
	}

	public void setTxnStartTime(Date txnStartTime) {
		this.mTxnStartTime = txnStartTime;
	}

	public Date getTxnStartTime() {
		return mTxnStartTime;
	}
	
	public String getTxStatusCode() {
		return mTxStatusCode;
	}

	public void setTxStatusCode(String statusCode) {
		this.mTxStatusCode = statusCode;
	}
	
	public void setOutcomeNbr(int outcomeNbr) {
		this.mOutcomeNbr = outcomeNbr;
	}

	public int getOutcomeNbr() {
		return mOutcomeNbr;
	}

	
	/**
	 * @return the skinName
	 */
	public String getSkinName() {
		return skinName;
	}

	
	/**
	 * @param skinName the skinName to set
	 */
	public void setSkinName(String skinName) {
		this.skinName = skinName;
	}

	public String getSecureToken() {
		return mSecureToken;
	}

	public void setSecureToken(String secureToken) {
		this.mSecureToken = secureToken;
	}

	public String getLanguageCode() {
		return mLanguageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.mLanguageCode = languageCode;
	}

	public String getCountryCode() {
		return mCountryCode;
	}

	public void setCountryCode(String countryCode) {
		this.mCountryCode = countryCode;
	}

	/**
	 * This is a double, not a BigDecimal like the free-spin stake, and it defaults to 0.0 when
	 * never set.
	 */
	public double getMinBetAmt() {
		return minBetAmt;
	}

	public void setMinBetAmt(double minBetAmt) {
		this.minBetAmt = minBetAmt;
	}

	public int getPayModelId() {
		return payModelId;
	}

	public void setPayModelId(int payModelId) {
		this.payModelId = payModelId;
	}

	public int getDenomId() {
		return denomId;
	}

	public void setDenomId(int denomId) {
		this.denomId = denomId;
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}	
	
	public GameTypeEnum getGameType() {
		return gameType;
	}

	public void setGameType(GameTypeEnum gameType) {
		this.gameType = gameType;
	}

	/**
	 * On XTReconcileSeed instances this getter is overridden, so setOutcomeId there changes only
	 * this field, not what getOutcomeId returns.
	 */
	public String getOutcomeId() {
		return outcomeId;
	}

	public void setOutcomeId(String outcomeId) {
		this.outcomeId = outcomeId;
	}	
	
	public TechnologyEnum getTechnology() {
		return technology;
	}

	public void setTechnology(TechnologyEnum technology) {
		this.technology = technology;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Date getGameTxnPartition() {
		return gameTxnPartition;
	}

	public void setGameTxnPartition(Date gameTxnPartition) {
		this.gameTxnPartition = gameTxnPartition;
	}

	public boolean isLoadPreviousState() {
		return loadPreviousState;
	}

	public void setLoadPreviousState(boolean loadPreviousState) {
		this.loadPreviousState = loadPreviousState;
	}	
	
}
