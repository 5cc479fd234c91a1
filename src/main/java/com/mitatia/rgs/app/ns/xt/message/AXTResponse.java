/*
 * Holds what an XT response brings back: player identity and session values, balances keyed by
 * string, the raw XT error fields, an optional CustomCommNode and player protection limit, and
 * freespin results. Every field is a plain property set one by one through setters or directly by
 * subclasses, with no constructor filling or checking them. The mapped internal error code is kept
 * apart from the raw XT error strings, and stopProcess is a public flag that callers read and
 * write directly.
 */
package com.mitatia.rgs.app.ns.xt.message;

import com.mitatia.framework.data.customnode.CustomCommNode;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.exception.IWSErrorEnum;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/*
 * AXTResponse is the abstract response class of XT messages
 */
public abstract class AXTResponse extends XTBaseMessage implements INSResponse {
	/**
	 * Public and accessed without a getter or setter; it defaults to false.
	 */
	public boolean stopProcess;
	/**
	 * Null means no error has been mapped; getErrorCode exposes it as IWSErrorEnum, while
	 * setErrorCode accepts only the concrete WSErrorEnum.
	 */
	protected WSErrorEnum mErrorCode = null;
	// simple text message from xt
	private String nsMessage;
	
	protected String nsPlayerId;
    protected String currencyCode;
    protected String countryCode;
    private String secureToken;
    private String sessionId;
    private String softwareId;
    private String gameName;
    private String affiliate;
    private String terminalId;
    /**
     * The setter stores the caller's map reference as given, so later changes made by the caller
     * to that map show through getXtBalances.
     */
    private Map<String, BigDecimal> xtBalances;



    private String xtToken;

    /**
     * Raw error code, message, type and class as strings, held independently of mErrorCode;
     * setting one does not change the other.
     */
    private String xtErrorCode;
    
    private String xtErrorMessage;
    
    private String xtErrorType;
    
    private String xtErrorClass;

    private CustomCommNode customCommNode;
    
    private PlayerProtectionLimitInfo playerProtectionLimit;    
	
    // Freespin fields
    protected boolean isFreespin;
    protected String freespinTokenID;
    /**
     * Freespin count defaults to 0 and freespinTotalWin to null until set, so the total must be
     * checked for null before arithmetic.
     */
    protected int freespinCount;
    protected BigDecimal freespinTotalWin;
    
    public Map<String, BigDecimal> getXtBalances() {
		return xtBalances;
	}

	public void setXtBalances(Map<String, BigDecimal> xtBalances) {
		this.xtBalances = xtBalances;
	}

	
	public String getAffiliate() {
		return affiliate;
	}

	public void setAffiliate(String affiliate) {
		this.affiliate = affiliate;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getSecureToken() {
		return secureToken;
	}

	public void setSecureToken(String secureToken) {
		this.secureToken = secureToken;
	}

	/**
	 * The session ID is a String here, whereas AXTRequest.getSessionId returns a long.
	 */
	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSoftwareId() {
		return softwareId;
	}

	public void setSoftwareId(String softwareId) {
		this.softwareId = softwareId;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	/**
	 * Reads the protected nsPlayerId field, which subclasses may also write directly instead of
	 * calling setNSPlayerId.
	 */
	public String getNSPlayerId() {
		return nsPlayerId;
	}

	public void setNSPlayerId(String nsPlayerId) {
		this.nsPlayerId = nsPlayerId;
	}

	public String getXtToken() {
		return xtToken;
	}

	public void setXtToken(String xtToken) {
		this.xtToken = xtToken;
	}
	
	public IWSErrorEnum getErrorCode() {
		return mErrorCode;
	}

	public String getXtErrorClass() {
		return xtErrorClass;
	}

	public void setXtErrorClass(String xtErrorClass) {
		this.xtErrorClass = xtErrorClass;
	}

	public String getXtErrorCode() {
		return xtErrorCode;
	}

	public void setXtErrorCode(String xtErrorCode) {
		this.xtErrorCode = xtErrorCode;
	}

	public String getXtErrorMessage() {
		return xtErrorMessage;
	}

	public void setXtErrorMessage(String xtErrorMessage) {
		this.xtErrorMessage = xtErrorMessage;
	}

	public String getXtErrorType() {
		return xtErrorType;
	}

	public void setXtErrorType(String xtErrorType) {
		this.xtErrorType = xtErrorType;
	}

	private static Map<String, WSErrorEnum> xtErrorMapping = new HashMap<String, WSErrorEnum>();
	
	public void setErrorCode(WSErrorEnum errorCode) {
		this.mErrorCode = errorCode;
	}
	
	public String getNsMessage() {
		return nsMessage;
	}

	public void setNsMessage(String nsMessage) {
		this.nsMessage = nsMessage;
	}

	public CustomCommNode getCustomCommNode()
	{
		return customCommNode;
	}

	public void setCustomCommNode( final CustomCommNode p_CustomCommNode )
	{
		customCommNode = p_CustomCommNode;
	}

	public PlayerProtectionLimitInfo getPlayerProtectionLimit() {
		return playerProtectionLimit;
	}

	public void setPlayerProtectionLimit(
			PlayerProtectionLimitInfo playerProtectionLimit) {
		this.playerProtectionLimit = playerProtectionLimit;
	}
	
	 

	// Freespin getters and setters
	public String getFreespinTokenID() {
		return freespinTokenID;
	}

	public void setFreespinTokenID(String freespinTokenID) {
		this.freespinTokenID = freespinTokenID;
	}

	public int getFreespinCount() {
		return freespinCount;
	}
	
	public void setFreespinCount(int freespinCount) {
		this.freespinCount = freespinCount;
	}

	public boolean isFreespin() {
		return isFreespin;
	}

	public void setFreespin(boolean isFreespin) {
		this.isFreespin = isFreespin;
	}

	public BigDecimal getFreespinTotalWin() {
		return freespinTotalWin;
	}

	public void setFreespinTotalWin(BigDecimal freespinTotalWin) {
		this.freespinTotalWin = freespinTotalWin;
	}
	
	
}
