package com.mitatia.rgs.util.session;

import com.talrolin.rgs.gle.common.xml.txn.TxnInfo;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.customnode.CustomCommNode;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.session.limits.ILimitStrategy;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Interface onto the data needed for an RGS player session.
 */
public interface IPlayerInfo extends Serializable {
	/**
	 * Because the interface extends Serializable, every implementation is serializable, and each
	 * non-transient field it holds must be serializable too or writing it fails.
	 */
	public static final long serialVersionUID = 1000L;
	
	// Keys for Player's Attributes
	public static final String kPlayerId       = "playerid";
	/**
	 * These strings are the attribute names themselves; editing one changes which stored attribute
	 * is read or written, so existing values must stay as they are.
	 */
	public static final String kUniqueId       = "uniqueid";
	public static final String kNSCode         = "nscode";
	public static final String kSkinCode       = "skincode";
	public static final String kCountryCode    = "countrycode";
	public static final String kCurrencyCode   = "currencycode";
	public static final String kLanguage       = "language";
	/**
	 * The session id read as an int by getSessionId; kHttpSessionId is a separate attribute held
	 * as a String.
	 */
	public static final String kSessionId      = "sessionid";
	public static final String kGameId         = "gameid";
	public static final String kHttpSessionId  = "httpsessionid";
	public static final String kBalance        = "balance";
    public static final String kLossLimit      = "losslimit";
    /**
     * Paired with setLossLimitExpirationTime(long timeInMillis), so this value is a time in
     * milliseconds.
     */
    public static final String kLossLimitExpirationTime = "losslimitexpirationtime";
    public static final String kStakeLimit     = "stakelimit";
    public static final String kSessionLimit   = "sessionlimit";
    public static final String kSessionStart   = "sessionstart";
    public static final String kLossTotal      = "losstotal";
    public static final String kStakeTotal     = "staketotal";
    /**
     * The current token, replaceable through setSecureToken; the initial token is kept under
     * kInitalSecureToken so it survives later replacements.
     */
    public static final String kSecureToken	   = "securetoken";
    public static final String kTxnCount	   = "transactioncount";
    public static final String kTerminalId 	   = "terminalid";
    public static final String kXtAffiliate    = "affiliate";
    public static final String kChannel        = "channel";
    /**
     * Unlike every other key, this value is mixed case and keeps the spelling "Inital"; match it
     * exactly as written.
     */
    public static final String kInitalSecureToken = "initalSecureToken";
    
	/**
	 * @return the value of the playerId
	 */
	public int getPlayerId();    	
	/**
	 * @return the value of the uniqueId
	 */
	public String getUniqueId();
	/**
	 * @return the value of the nscode
	 */
	public String getNSCode();
    /**
     * @return the value of the skincode
     */
    public String getSkinCode();
    /**
     * @return the value of the countrycode
     */
    public String getCountryCode();
    /**
     * @return the value of the currencyCode
     */
    public String getCurrencyCode();
    /**
     * @return the value of the language
     */
    public String getLanguage();
    /**
     * @return the value of the sessionId
     */
    public int getSessionId();
    /**
     * @return the partition date of the player's session (set at login), or null
     */
    public java.util.Date getSessionPartition();
    /**
     * Sets the partition date of the player's session
     */
    public void setSessionPartition(java.util.Date sessionPartition);
    /**
     * @return the value of the gameId
     */
    public int getGameId();
    /**
     * @return the value of the terminalId
     */    
    public String getTerminalId();
    /**
     * @return the value of the httpsessionId
     */
    public String getHttpSessionId();
    /**
     * Sets the value of the httpsessionId
     */
    public void setHttpSessionId(String sessionId);
    /**
     * @return the value of the balance
     */
    public double getBalance();
    /**
     * set the value for the balance
     * @param balance
     */
    public void setBalance(double balance);
    /**
	 * @return the xtBalances
	 */
	public Map<String, BigDecimal> getXTBalances();
	/**
	 * @param balances to set
	 */
	public void setXTBalances(Map<String, BigDecimal> balances);
    /**
     * Sets the value of the loss limit
     */
    public void setLossLimit(BigDecimal lossLimit);
    /**
     * Sets the loss limit expiration time
     */
    public void setLossLimitExpirationTime(long timeInMillis);
    /**
     * @return the value of the secureToken
     */
    public String getSecureToken();
    /**
     * sets the secureToken
     */
    public void setSecureToken(String token);
    /**
     * @param limitStrategy the limitStrategy to set
     */
    public void setLimitStrategy(ILimitStrategy limitStrategy);

    /**
     * @param inProgress set to true if a game is being played
     */
    public void setGameInProgress(boolean inProgress);
    
    /**
     * @param player determines if the supplied IPlayerInfo represents the same player, using unique id AND skin code
     * @return true if the same player, else false
     */
    public boolean isSamePlayer(IPlayerInfo player);
    
    /**
     * @param uniqueId
     * @param skinCode
     * @return true if matches both unique id and skin code, otherwise false
     */
    public boolean isSamePlayer(String uniqueId, String skinCode);
    
    /**
     * @return true if game is being played, otherwise false
     */
    public boolean isGameInProgress();

    /**
     * Use the playerInfo, losslimit to determine if game play 
     * can continue or not
     *
     * @param totalStake - stake of the current transaction
     * @param totalWin - win of the current transaction
     * @param gameSpec - gamespec for the current game
     * @throws NumberedException - if game play cannot continue
     */
    public void handleLimits(BigDecimal totalStake, BigDecimal totalWin, IGameSpec gameSpec) throws NumberedException;

    /**
     * Two counters: getTxnCount reports the total raised by incrementTxnCount, while the
     * transitory count is documented as non-zero only between a transaction's start and
     * completion.
     */
    public void incrementTxnCount();
    public int getTxnCount();
    /** returns non-zero if transaction has started and not yet completed */
    public int getTransitoryTxnCount();
    /**
     * Call once the open transaction ends, so getTransitoryTxnCount stops reporting one in
     * progress.
     */
    public void resetTransitoryTxnCount();
    /**
     * @return IDataNode which can be used to access/persist player/session/game/transaction data within system
     * @throws NumberedException
     */
    public IDataNode getDataNode() throws NumberedException;
    
    /**
     * @return game name
     */
    public String getGameName();

	/**
	 * @return the xtAffiliate
	 */
	public String getXtAffiliate();
	/** @return the XT token */
	public String getXtToken();

	/** @return the channel */
	public ChannelEnum getChannel();

	/** @return the integration mode */
	public IntegrationModeEnum getIntegrationMode();
	
	/** @return the chain type */
	public ChainTypeEnum getChainType();
	
	/**
	 * @param customCommNode the latest customCommNode
	 */
	public void setCustomCommNode(CustomCommNode customCommNode);
	/**
	 * @return latest customcommnode
	 */
	public CustomCommNode getCustomCommNode();
	
	public PlayerProtectionLimitInfo getPlayerProtectionLimit(); 
	public void setPlayerProtectionLimit(PlayerProtectionLimitInfo someInfo); 
	
	public TxnInfo getTxnNode();
	public void setTxnNode(TxnInfo txnInfo);
	
	/**
	 * @return true IPlayerInfo synchronized with Proxy
	 */
	public boolean isFromProxy();
	
	/**
	 * @param proxy true if IPlayerInfo synchronized with Proxy
	 */
	public void setFromProxy(boolean proxy);
	
	/**
	 * @param initalSecureToken the initial SecureToken
	 */
	public void setInitalSecureToken(String initalSecureToken);
	
	/**
	 * @return the initial SecureToken
	 */
	public String getInitalSecureToken(); 
	
}
