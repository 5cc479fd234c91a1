package com.mitatia.rgs.util.manager.seed;

import com.talrolin.rgs.util.dto.WagerDTO;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.JackpotWinValue;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Manager class as seed object for recon request and response processing
 */
public class XTReconcileSeed extends XTSeed implements Serializable, AutoCompleteAwareBean
{
	// Variables
	private static final long serialVersionUID = 1L;
	private String mPendingStatus;
	private String mNextStatus;
	/**
	 * The wager amount has no setter and stays as constructed; the payout amount can be replaced
	 * through setPayoutAmount.
	 */
	private BigDecimal mWagerAmount;
	private BigDecimal mPayoutAmount;
	private String mOutcomeId;
	/**
	 * Null until setResponseStatus is called; the constructor does not set it.
	 */
	private XTReconcileStatus mResponseStatus;
	private SubGameInd mSubGameInd;
	private String mJackpotType;
	private String mJackpotBandInstanceId;
	private String mJackpotLevel;	
	/**
	 * Totals are not summed from the single wager and payout amounts here; they stay null until
	 * their setters run.
	 */
	private BigDecimal mTotalWagerAmt;
	private BigDecimal mTotalPayoutAmt;
	/**
	 * False until setAutoComplete is called; backs the AutoCompleteAwareBean methods below.
	 */
	private boolean isAutoComplete;
	/**
	 * Intended only to put information related to recon as Text
	 */
	private String reconExtraInfo;
	
	/**
	 * To hold information related to status of current transaction for lottery games
	 */
	private WagerDTO lotteryTransactionInfo;
	
	/**
	 * To hold information related to status of transaction for lottery games
	 */
	private LotteryWinStatusEnum lotteryWinStatus;
	
	/**
	 * Pending total wager amount of the current transaction for lottery games
	 */
	private BigDecimal pendingTotalWagerAmt;
	
	/**
	 * Play mode information related to the transaction for rng games.
	 */
	private String mPlayMode;
	
	/**
	 * Has Jackpot Win occurred or not
	 */
	private boolean jackpotWin;
	
	/**
	 * Jackpot Detail for WIN 
	 */
	private JackpotWinValue jackpotWinValue;
	
	/**
	 * Check if update is coming for a loop handling
	 */
	private boolean isLoopHandling;
	
	/**
	 * Data center Id to support reconciliation in a different data center
	 */
	private String dataCenterId;
	
	/**
	 * Partition Date used for Global Identifiers
	 */
	private Date sessionPartition;
	
	/**
	 * Xml String to store JPS Result.
	 */
	private String mJpsXMLString;	
	
	/**
	 * Reconcile Seed Constructor 
	 * 
	 * @param nsCode
	 * @param skinCode
	 * @param sessionId
	 * @param gameName
	 * @param gameTxId
	 * @param transactionId
	 * @param playerId
	 * @param uniqueId
	 * @param currencyCode
	 * @param softwareId
	 * @param statusCode
	 * @param pendingStatus
	 * @param nextStatus
	 * @param wagerAmount
	 * @param payoutAmount
	 * @param outcomeId
	 * @param outcomeNbr
	 * @param reason
	 * @param adminId
	 * @param reconAction
	 * @param adminName
	 * @param channel
	 * @param integrationMode
	 * @param subGameInd
	 * @param presentationType
	 * @param jackpotType
	 * @param jackpotBandInstanceId
	 * @param jackpotLevel
	 */
	public XTReconcileSeed(String nsCode, String skinCode, long sessionId, String gameName, long gameTxId, 
						String transactionId, int playerId, String uniqueId, String currencyCode, String softwareId, 
						String statusCode, String pendingStatus, String nextStatus, BigDecimal wagerAmount, 
						BigDecimal payoutAmount, String outcomeId, int outcomeNbr, String reason, int adminId, 
						XTReconAction reconAction, String adminName, ChannelEnum channel, IntegrationModeEnum integrationMode,
						SubGameInd subGameInd, PresentationTypeEnum presentationType, String jackpotType, 
						String jackpotBandInstanceId, String jackpotLevel)
	{
		// XTSeed's constructor takes no status, outcome number or outcome id, so those are
		// assigned after the super call.
		super(nsCode, skinCode, sessionId, gameName, gameTxId, transactionId, 
				playerId, uniqueId, currencyCode, softwareId, reason, adminId, reconAction, adminName,
				channel, integrationMode, presentationType);
		
		// mTxStatusCode and mOutcomeNbr are protected fields of XTSeed; the status is also read
		// through getTxStatusCode.
		mTxStatusCode = statusCode;
		mPendingStatus = pendingStatus;
		mNextStatus = nextStatus;
		mWagerAmount = wagerAmount;
		mPayoutAmount = payoutAmount;
		// This mOutcomeId is a separate field from XTSeed's private outcomeId, and getOutcomeId
		// returns this one.
		mOutcomeId = outcomeId;
		mOutcomeNbr = outcomeNbr;
		mSubGameInd = subGameInd;
		mJackpotType = jackpotType;
		mJackpotBandInstanceId = jackpotBandInstanceId;
		mJackpotLevel = jackpotLevel;
		
	}
	
	/**
	 * Concatenates GameTxnId and OutcomeNbr separated by a hyphen
	 * @return the game transaction id followed by the outcome number
	 */
	public String getGameTxnIdWithOutcomeNbr()
	{
		// Uses the current mOutcomeNbr, which setOutcomeNbr may have changed since construction.
		// Example: game tx id 12345 and outcome number 2 give "12345-2", with no padding.
		StringBuilder gameTxnIdWithOutcomeNbr = new StringBuilder();
		
		gameTxnIdWithOutcomeNbr.append(getGameTxId());
		gameTxnIdWithOutcomeNbr.append("-");
		gameTxnIdWithOutcomeNbr.append(mOutcomeNbr);
		
		return gameTxnIdWithOutcomeNbr.toString();
	}

	// Getters and Setters
	
	public String getPlayMode() {
		return mPlayMode;
	}

	public void setPlayMode(String mPlayMode) {
		this.mPlayMode = mPlayMode;
	}

	public String getPendingStatus() {
		return mPendingStatus;
	}

	/**
	 * Despite the parameter name, this sets only the pending status, not mTxStatusCode;
	 * setNextStatus likewise sets only the next status.
	 */
	public void setPendingStatus(String statusCode) {
		this.mPendingStatus = statusCode;
	}

	public String getNextStatus() {
		return mNextStatus;
	}

	public void setNextStatus(String statusCode) {
		this.mNextStatus = statusCode;
	}

	public BigDecimal getWagerAmount() {
		return mWagerAmount;
	}

	public BigDecimal getPayoutAmount() {
		return mPayoutAmount;
	}
	
	public void setPayoutAmount(BigDecimal payout) {
		this.mPayoutAmount = payout;
	}

	/**
	 * Returns the constructor value; XTSeed.setOutcomeId writes the base field, which this getter
	 * never reads.
	 */
	@Override
	public String getOutcomeId() {
		return mOutcomeId;
	}

	public XTReconcileStatus getResponseStatus() {
		return mResponseStatus;
	}

	public void setResponseStatus(XTReconcileStatus responseStatus) {
		this.mResponseStatus = responseStatus;
	}

	public SubGameInd getSubGameInd() {
		return mSubGameInd;
	}

	public void setSubGameInd(SubGameInd mSubGameInd) {
		this.mSubGameInd = mSubGameInd;
	}

	public String getJackpotType() {
		return mJackpotType;
	}

	public void setJackpotType(String jackpotType) {
		mJackpotType = jackpotType;
	}

	public String getJackpotBandInstanceId() {
		return mJackpotBandInstanceId;
	}

	public void setJackpotBandInstanceId(String jackpotBandInstanceId) {
		mJackpotBandInstanceId = jackpotBandInstanceId;
	}

	public String getJackpotLevel() {
		return mJackpotLevel;
	}

	public void setJackpotLevel(String jackpotLevel) {
		mJackpotLevel = jackpotLevel;
	}

	public void setTotalWagerAmt(BigDecimal totalWagerAmt) {
		this.mTotalWagerAmt = totalWagerAmt;
	}

	public BigDecimal getTotalWagerAmt() {
		return mTotalWagerAmt;
	}

	public void setTotalPayoutAmt(BigDecimal totalPayoutAmt) {
		this.mTotalPayoutAmt = totalPayoutAmt;
	}

	public BigDecimal getTotalPayoutAmt() {
		return mTotalPayoutAmt;
	}

	@Override
	public boolean isAutoComplete() {
		return isAutoComplete;
	}

	@Override
	public void setAutoComplete(boolean isAutoComplete) {
		this.isAutoComplete = isAutoComplete;
	}

	public WagerDTO getLotteryTransactionInfo() {
		return lotteryTransactionInfo;
	}

	public void setLotteryTransactionInfo(WagerDTO lotteryTransactionInfo) {
		this.lotteryTransactionInfo = lotteryTransactionInfo;
	}

	public String getReconExtraInfo() {
		return reconExtraInfo;
	}

	public void setReconExtraInfo(String reconExtraInfo) {
		this.reconExtraInfo = reconExtraInfo;
	}

	public LotteryWinStatusEnum getLotteryWinStatus() {
		return lotteryWinStatus;
	}

	public void setLotteryWinStatus(LotteryWinStatusEnum lotteryWinStatus) {
		this.lotteryWinStatus = lotteryWinStatus;
	}

	public BigDecimal getPendingTotalWagerAmt() {
		return pendingTotalWagerAmt;
	}

	public void setPendingTotalWagerAmt(BigDecimal pendingTotalWagerAmt) {
		this.pendingTotalWagerAmt = pendingTotalWagerAmt;
	}
	
	public boolean isJackpotWin() {
		return jackpotWin;
	}

	public void setJackpotWin(boolean jackpotWin) {
		this.jackpotWin = jackpotWin;
	}

	public JackpotWinValue getJackpotWinValue() {
		return jackpotWinValue;
	}

	public void setJackpotWinValue(JackpotWinValue jackpotWinValue) {
		this.jackpotWinValue = jackpotWinValue;
	}
	
	public boolean isLoopHandling() {
		return isLoopHandling;
	}

	public void setLoopHandling(boolean isLoopHandling) {
		this.isLoopHandling = isLoopHandling;
	}

	public String getDataCenterId() {
		return dataCenterId;
	}

	public void setDataCenterId(String dataCenterId) {
		this.dataCenterId = dataCenterId;
	}

	public Date getSessionPartition() {
		return sessionPartition;
	}

	public void setSessionPartition(Date sessionPartition) {
		this.sessionPartition = sessionPartition;
	}

	public String getJpsXMLString() {
		return mJpsXMLString;
	}

	public void setJpsXMLString(String jpsXMLString) {
		this.mJpsXMLString = jpsXMLString;
	}
}
