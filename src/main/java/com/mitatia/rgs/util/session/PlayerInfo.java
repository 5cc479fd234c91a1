/*
 * Holds one player's session state in memory and converts it to and from the framework's tree data
 * nodes. A static initializer parses a fixed XML template once and caches one accessor per field.
 * getDataNode builds a fresh node from that template and writes the fields through the cached
 * accessors, while the String and IDataNode constructors read the same fields back by element
 * name. handleLimits copies the limits and running totals into a LimitInfo and passes it to the
 * injected ILimitStrategy, which must be set first. It copies results back only when the strategy
 * marks them updated.
 */
package com.mitatia.rgs.util.session;

import com.talrolin.rgs.gle.common.xml.txn.TxnInfo;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.customnode.CustomCommNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.session.limits.ILimitStrategy;
import com.mitatia.rgs.util.session.limits.LimitInfo;
import com.mitatia.rgs.util.session.limits.LimitInfoEnum;

import java.math.BigDecimal;
import java.util.Map;

/**
 * This class captures information about a single player's session.
 */
public class PlayerInfo implements IPlayerInfo {
	/**
	 * Accessors shared by every instance; they are bound to gPlayerBuilder, so they are meant for
	 * nodes built from that template, as getDataNode does.
	 */
	protected static final IAccessor gPlayerId;
	protected static final IAccessor gUniqueId;
	protected static final IAccessor gNSCode;
	protected static final IAccessor gSkinCode;
	protected static final IAccessor gCountryCode;
	protected static final IAccessor gCurrencyCode;
	protected static final IAccessor gLanguage;
	protected static final IAccessor gSessionId;
	protected static final IAccessor gGameId;
	protected static final IAccessor gHttpSessionId;
	protected static final IAccessor gBalance;
	protected static final IAccessor gLossLimit;
	protected static final IAccessor gStakeLimit;
	protected static final IAccessor gLossLimitExpirationTime;
	protected static final IAccessor gSessionLimit;
	protected static final IAccessor gSessionStart;
	protected static final IAccessor gLossTotal;
	protected static final IAccessor gStakeTotal;
	protected static final IAccessor gSecureToken;
	protected static final IAccessor gTxnCount;
	protected static final IAccessor gTerminalId;
	protected static final IAccessor gXtAffiliate;
	protected static final IAccessor gChannel;
	
	/**
	 * Template for the serialized player: each child element names a field and its type, and
	 * elements with text give the default a freshly built node holds (0.0 or 0) until overwritten.
	 * String fields carry no default. Element names here must match the getAccessor names in the
	 * static block and in both parsing constructors.
	 */
	protected static final String kPlayerXML = "<player node='buffer' autoindex='true'>"
			+ "<playerid source='indexed' type='int'/>"
			+ "<uniqueid source='indexed' type='String'/>"
			+ "<nscode source='indexed' type='String'/>"
			+ "<skincode source='indexed' type='String'/>"
			+ "<countrycode source='indexed' type='String'/>"
			+ "<currencycode source='indexed' type='String'/>"
			+ "<language source='indexed' type='String'/>"
			+ "<sessionid source='indexed' type='int'/>"
			+ "<gameid source='indexed' type='int'/>"
			+ "<httpsessionid source='indexed' type='String'/>"
			+ "<balance source='indexed' type='double'>0.0</balance>"
			+ "<losslimit source='indexed' type='BigDecimal'>0.0</losslimit>"
			+ "<stakelimit source='indexed' type='BigDecimal'>0.0</stakelimit>"
			+ "<losslimitexpirationtime source='indexed' type='long'>0</losslimitexpirationtime>"
			+ "<sessionlimit source='indexed' type='long'>0</sessionlimit>"
			+ "<sessionstart source='indexed' type='long'>0</sessionstart>"
			+ "<losstotal source='indexed' type='BigDecimal'>0.0</losstotal>"
			+ "<staketotal source='indexed' type='BigDecimal'>0.0</staketotal>"
			+ "<securetoken source='indexed' type='String'/>"
			+ "<transactioncount source='indexed' type='int'>0</transactioncount>"
			+ "<terminalid source='indexed' type='String'/>"
			+ "<affiliate source='indexed' type='String'/>"
			+ "<channel source='indexed' type='String'/>"
			+ "</player>";
	/**
	 * Parsed once from kPlayerXML and reused by getDataNode as the shape for every node it builds.
	 */
	protected static final IBuilderNode gPlayerBuilder;
	static {
		// Any DataException while parsing the template or resolving an accessor is turned into an
		// InternalError, so the class fails to initialize rather than running with missing
		// accessors.
		try {
			gPlayerBuilder = XMLToDataNode.getStandardInstance().parse(kPlayerXML);
			gPlayerId = gPlayerBuilder.getAccessor("playerid");
			gUniqueId = gPlayerBuilder.getAccessor("uniqueid");
			gNSCode = gPlayerBuilder.getAccessor("nscode");
			gSkinCode = gPlayerBuilder.getAccessor("skincode");
			gCountryCode = gPlayerBuilder.getAccessor("countrycode");
			gCurrencyCode = gPlayerBuilder.getAccessor("currencycode");
			gLanguage = gPlayerBuilder.getAccessor("language");
			gSessionId = gPlayerBuilder.getAccessor("sessionid");
			gGameId = gPlayerBuilder.getAccessor("gameid");
			gHttpSessionId = gPlayerBuilder.getAccessor("httpsessionid");
			gBalance = gPlayerBuilder.getAccessor("balance");
			gLossLimit = gPlayerBuilder.getAccessor("losslimit");
			gStakeLimit = gPlayerBuilder.getAccessor("stakelimit");
			gLossLimitExpirationTime = gPlayerBuilder.getAccessor("losslimitexpirationtime");
			gSessionLimit = gPlayerBuilder.getAccessor("sessionlimit");
			gSessionStart = gPlayerBuilder.getAccessor("sessionstart");
			gLossTotal = gPlayerBuilder.getAccessor("losstotal");
			gStakeTotal = gPlayerBuilder.getAccessor("staketotal");
			gSecureToken = gPlayerBuilder.getAccessor("securetoken");
			gTxnCount = gPlayerBuilder.getAccessor("transactioncount");
			gTerminalId = gPlayerBuilder.getAccessor("terminalid");
			gXtAffiliate = gPlayerBuilder.getAccessor("affiliate");
			gChannel = gPlayerBuilder.getAccessor("channel");
		} catch (DataException e) {
			// Because this is thrown from a static initializer, the first use of the class fails,
			// and later uses in the same class loader get NoClassDefFoundError.
			throw new InternalError(e.toString());
		}
	}

	/**
	 * Must be set through setLimitStrategy before handleLimits is called, otherwise handleLimits
	 * throws a NumberedException.
	 */
	protected ILimitStrategy mLimitStrategy;			// Strategy for limit handling
	protected int mPlayerId;							// Unique id of the player
	protected String mUniqueId;							// Unique account id of the player within the platform
	protected String mNSCode;							// Id of the platform
	protected String mSkinCode;							// External code of the skin used to manage skin specific settings, such as language or currency
	protected String mCountryCode; 						// Country where the player is
	protected String mCurrencyCode; 					// Currency used by the player
	protected String mLanguage; 						// Language used by the player
	protected int mSessionId;							// Id of the player's session
	/**
	 * Not set by any constructor and not written by getDataNode; it only changes through
	 * setSessionPartition.
	 */
	protected java.util.Date mSessionPartition;			// Partition date of the player's session
	protected int mGameId;								// Id of the game being played
	protected String mHttpSessionId;					// The http session id that may be logged elsewhere in the system
	protected double mBalance;							// The balance money of the player
	protected BigDecimal mLossLimit;					// Player's loss limit
	protected BigDecimal mStakeLimit;					// Player's stake limit
	protected long mLossLimitExpirationTime;			// Time at which the loss limit will expire
	protected long mSessionLimit;						// Time interval after which the session will expire
	/**
	 * Filled by integer division of Config.getCurrentTime() by 1000, so any remainder is dropped,
	 * e.g. 1234567 becomes 1234.
	 */
	protected long mSessionStart;						// Start time of this session, in seconds
	protected BigDecimal mLossTotal;					// Total amount of losses per player
	protected BigDecimal mStakeTotal;					// Total amount of money staked per player
	protected String mSecureToken;						// The secure token for use on the current game
	/**
	 * Starts false in every constructor and is not part of the serialized node.
	 */
	protected boolean mGameInProgress = false;			// Flag indicating whether or not the particular game is in progress
	/**
	 * Incremented together with mTransitoryTxnCount, but never reset by this class, so it keeps
	 * counting across resets of the transitory count.
	 */
	protected int mTxnCount = 0;						// Total transaction count for the player
	protected int mTransitoryTxnCount = 0;				// Number of transactions since the last reset
	protected String mTerminalId;							// Terminal id of the player
	/**
	 * May be null; when present and the integration mode is XT, setXTBalances replaces mBalance
	 * with the sum of its values.
	 */
	protected Map<String,BigDecimal> mXTBalances;		// The balance money of the player for each different client type.
	/**
	 * Kept apart from mSecureToken, so replacing the current token with setSecureToken leaves this
	 * value as it was.
	 */
	protected String initalSecureToken;					// The initial secure token
	
	private String mGameName;
	private String mXtAffiliate;						// String representing the XT Affiliate
	private String mXtToken;							// String representing the Token for XT Communication (Optional)
	private ChannelEnum mChannel;						// Client Channel for which the player is playing
	private IntegrationModeEnum mIntegrationMode;		// Describes the integration method
	private ChainTypeEnum mChainType;					// The type of player request used to initiate the game
	private CustomCommNode mCustomCommNode;				// Custom information for this player
	private PlayerProtectionLimitInfo mplayerProtectionLimit; // Contains player protection fields.
	/**
	 * Only set through setTxnNode; constructors leave it null.
	 */
	private TxnInfo mTxnNode;
	private boolean isFromProxy;  // Whether the request came through a proxy

	/**
	 * @param playerId
	 * @param uniqueId
	 * @param nsCode
	 * @param skinCode
	 * @param countryCode
	 * @param currencyCode
	 * @param language
	 * @param sessionId
	 * @param gameId
	 * @param httpSessionId
	 * @param balance
	 * @param lossLimit
	 * @param stakeLimit
	 * @param lossLimitExpirationTime
	 * @param sessionLimit
	 * @param secureToken
	 * @param terminalId 
	 * @param xtBalances - map of balances
	 * @param customCommNode
	 * @param xtAffiliate 
	 * @param xtToken 
	 * @param channel 
	 * @param integrationMode 
	 */
	public PlayerInfo(
		int playerId, 
		String uniqueId, 
		String nsCode, 
		String skinCode,
		String countryCode,
		String currencyCode,
		String language,
		int sessionId, 
		int gameId, 
		String httpSessionId,
		double balance, 
		BigDecimal lossLimit,
		BigDecimal stakeLimit,
		long lossLimitExpirationTime, 
		long sessionLimit,
		String secureToken,
		String terminalId,				
		Map<String,BigDecimal> xtBalances,
		CustomCommNode customCommNode,
		String xtAffiliate,
		String xtToken,
		ChannelEnum channel,
		IntegrationModeEnum integrationMode) {
		// Builds a new session: limits come from the caller, while the loss and stake totals start
		// at zero and the start time is taken from the clock.
		mPlayerId = playerId;
		mUniqueId = uniqueId;
		mNSCode = nsCode;
		mSkinCode = skinCode;
		mCountryCode = countryCode;
		mCurrencyCode = currencyCode;
		mLanguage = language;
		mSessionId = sessionId;
		mGameId = gameId;
		mHttpSessionId = httpSessionId;
		mBalance = balance;
		mLossLimit = lossLimit;
		mStakeLimit = stakeLimit;
		mLossLimitExpirationTime = lossLimitExpirationTime;
		mSessionLimit = sessionLimit;
		// The session start is stamped at construction, so the session-limit check done by the
		// limit strategy measures from when this object was created.
		mSessionStart = Config.getCurrentTime()/1000L;
		mLossTotal = BigDecimal.ZERO;
		mStakeTotal = BigDecimal.ZERO;
		mSecureToken = secureToken;
		mTerminalId = terminalId;
		mCustomCommNode = customCommNode;
		mXtAffiliate = xtAffiliate;
		mXtToken = xtToken;
		mChannel = channel;
		// The integration mode must be assigned before setXTBalances runs, because setXTBalances
		// reads it; with the steps swapped the XT balances would not be summed into mBalance.
		mIntegrationMode = integrationMode;
		setXTBalances(xtBalances);
	}
	
	/**
	 * @param playerId
	 * @param uniqueId
	 * @param nsCode
	 * @param skinCode
	 * @param countryCode
	 * @param currencyCode
	 * @param language
	 * @param sessionId
	 * @param gameId
	 * @param httpSessionId
	 * @param balance
	 * @param lossLimit
	 * @param stakeLimit
	 * @param lossLimitExpirationTime
	 * @param sessionLimit
	 * @param secureToken
	 * @param terminalId 
	 * @param xtBalances - map of balances
	 * @param xtAffiliate 
	 * @param xtToken 
	 * @param channel 
	 * @param integrationMode 
	 */
	public PlayerInfo(
		int playerId, 
		String uniqueId, 
		String nsCode, 
		String skinCode,
		String countryCode,
		String currencyCode,
		String language,
		int sessionId, 
		int gameId, 
		String httpSessionId,
		double balance, 
		BigDecimal lossLimit,
		BigDecimal stakeLimit, 
		long lossLimitExpirationTime, 
		long sessionLimit,
		String secureToken,
		String terminalId,				
		Map<String,BigDecimal> xtBalances,
		String xtAffiliate,
		String xtToken,
		ChannelEnum channel,
		IntegrationModeEnum integrationMode) {
		// Same as the previous constructor except that mCustomCommNode stays null until
		// setCustomCommNode is called.
		mPlayerId = playerId;
		mUniqueId = uniqueId;
		mNSCode = nsCode;
		mSkinCode = skinCode;
		mCountryCode = countryCode;
		mCurrencyCode = currencyCode;
		mLanguage = language;
		mSessionId = sessionId;
		mGameId = gameId;
		mHttpSessionId = httpSessionId;
		mBalance = balance;
		mLossLimit = lossLimit;
		mStakeLimit = stakeLimit;
		mLossLimitExpirationTime = lossLimitExpirationTime;
		mSessionLimit = sessionLimit;
		mSessionStart = Config.getCurrentTime()/1000L;
		mLossTotal = BigDecimal.ZERO;
		mStakeTotal = BigDecimal.ZERO;
		mSecureToken = secureToken;
		mTerminalId = terminalId;
		mXtAffiliate = xtAffiliate;
		mXtToken = xtToken;
		mChannel = channel;
		// As in the first constructor, the integration mode is set before setXTBalances so the XT
		// sum can apply.
		mIntegrationMode = integrationMode;
		setXTBalances(xtBalances);
	}
	
	/**
	 * Rebuilds a player from an XML string in the template's element layout, building its own tree
	 * and resolving each accessor by name. The session start and totals come from the input rather
	 * than the clock. mIntegrationMode, mXtToken, mXTBalances and mCustomCommNode stay null, and
	 * mTxnCount stays 0.
	 */
	public PlayerInfo(String playerInfoString) throws NumberedException {
		try {
			IBuilderNode playerBuilder = XMLToDataNode.getStandardInstance().parse(playerInfoString);
			IDataNode playerNode = TreeBuilder.build(playerBuilder);
			mPlayerId = playerBuilder.getAccessor("playerid").getInt(playerNode);
			mUniqueId = playerBuilder.getAccessor("uniqueid").getString(playerNode);
			mNSCode = playerBuilder.getAccessor("nscode").getString(playerNode);
			mSkinCode = playerBuilder.getAccessor("skincode").getString(playerNode);
			mCountryCode = playerBuilder.getAccessor("countrycode").getString(playerNode);
			mCurrencyCode = playerBuilder.getAccessor("currencycode").getString(playerNode);
			mLanguage = playerBuilder.getAccessor("language").getString(playerNode);
			mSessionId = playerBuilder.getAccessor("sessionid").getInt(playerNode);
			mGameId = playerBuilder.getAccessor("gameid").getInt(playerNode);
			mHttpSessionId = playerBuilder.getAccessor("httpsessionid").getString(playerNode);
			mBalance = playerBuilder.getAccessor("balance").getDouble(playerNode);
			mLossLimit = playerBuilder.getAccessor("losslimit").getBigDecimal(playerNode);
			mStakeLimit = playerBuilder.getAccessor("stakelimit").getBigDecimal(playerNode);
			mLossLimitExpirationTime = playerBuilder.getAccessor("losslimitexpirationtime").getLong(playerNode);
			mSessionLimit = playerBuilder.getAccessor("sessionlimit").getLong(playerNode);
			mSessionStart = playerBuilder.getAccessor("sessionstart").getLong(playerNode);
			mLossTotal = playerBuilder.getAccessor("losstotal").getBigDecimal(playerNode);
			mStakeTotal = playerBuilder.getAccessor("staketotal").getBigDecimal(playerNode);
			mSecureToken = playerBuilder.getAccessor("securetoken").getString(playerNode);
			mTerminalId = playerBuilder.getAccessor("terminalid").getString(playerNode);
			mXtAffiliate = playerBuilder.getAccessor("affiliate").getString(playerNode);
			// The channel element holds the text getDataNode writes with toString, and
			// ChannelEnum.fromString maps that text back to the enum.
			mChannel = ChannelEnum.fromString(playerBuilder.getAccessor("channel").getString(playerNode));	
		}
		catch (DataException e) {
			// Any parsing or accessor failure reaches the caller as a NumberedException wrapping
			// the DataException.
			throw new NumberedException(e);
		}
	}

	/**
	 * Same field mapping as the String constructor, but it reads from a node that is already built
	 * and looks each accessor up on that node itself. It leaves the same fields unset.
	 */
	public PlayerInfo(IDataNode playerNode) throws NumberedException {
		try {
			mPlayerId = playerNode.getAccessor("playerid").getInt(playerNode);
			mUniqueId = playerNode.getAccessor("uniqueid").getString(playerNode);
			mNSCode = playerNode.getAccessor("nscode").getString(playerNode);
			mSkinCode = playerNode.getAccessor("skincode").getString(playerNode);
			mCountryCode = playerNode.getAccessor("countrycode").getString(playerNode);
			mCurrencyCode = playerNode.getAccessor("currencycode").getString(playerNode);
			mLanguage = playerNode.getAccessor("language").getString(playerNode);
			mSessionId = playerNode.getAccessor("sessionid").getInt(playerNode);
			mGameId = playerNode.getAccessor("gameid").getInt(playerNode);
			mHttpSessionId = playerNode.getAccessor("httpsessionid").getString(playerNode);
			mBalance = playerNode.getAccessor("balance").getDouble(playerNode);
			mLossLimit = playerNode.getAccessor("losslimit").getBigDecimal(playerNode);
			mStakeLimit = playerNode.getAccessor("stakelimit").getBigDecimal(playerNode);
			mLossLimitExpirationTime = playerNode.getAccessor("losslimitexpirationtime").getLong(playerNode);
			mSessionLimit = playerNode.getAccessor("sessionlimit").getLong(playerNode);
			mSessionStart = playerNode.getAccessor("sessionstart").getLong(playerNode);
			mLossTotal = playerNode.getAccessor("losstotal").getBigDecimal(playerNode);
			mStakeTotal = playerNode.getAccessor("staketotal").getBigDecimal(playerNode);
			mSecureToken = playerNode.getAccessor("securetoken").getString(playerNode);
			mTerminalId = playerNode.getAccessor("terminalid").getString(playerNode);
			mXtAffiliate = playerNode.getAccessor("affiliate").getString(playerNode);
			mChannel = ChannelEnum.fromString(playerNode.getAccessor("channel").getString(playerNode));	
		}
		catch (DataException e) {
			throw new NumberedException(e);
		}
	}
	
	@Override
	public int getPlayerId() {
		return mPlayerId;
	}
	
	@Override
	public String getUniqueId() {
		return mUniqueId;
	}
	
	@Override
	public String getNSCode() {
		return mNSCode;
	}
	
	@Override
	public String getSkinCode() {
		return mSkinCode;
	}
	
	@Override
	public String getCountryCode() {
		return mCountryCode;
	}
	
	@Override
	public String getCurrencyCode() {
		return mCurrencyCode;
	}
	
	@Override
	public String getLanguage() {
		return mLanguage;
	}
	
	@Override
	public int getSessionId() {
		return mSessionId;
	}

	@Override
	public java.util.Date getSessionPartition() {
		return mSessionPartition;
	}

	@Override
	public void setSessionPartition(java.util.Date sessionPartition) {
		mSessionPartition = sessionPartition;
	}
	
	@Override
	public int getGameId() {
		return mGameId;
	}

	@Override
	public String getHttpSessionId() {
		return mHttpSessionId;
	}
	
	@Override
	public void setHttpSessionId(String httpSessionId) {
		mHttpSessionId = httpSessionId;
	}
	
	@Override
	public double getBalance() {
		return mBalance;
	}
	
	@Override
	public void setBalance(double balance) {
		mBalance = balance;
	}
	
	@Override
	public Map<String, BigDecimal> getXTBalances() {
		// Returns the stored map itself, so changing its entries does not alter mBalance until
		// setXTBalances is called again.
		return mXTBalances;
	}
		
	@Override
	public void setXTBalances(Map<String, BigDecimal> arg) {
		mXTBalances = arg;
		// mBalance changes only when a map is given and the integration mode is XT; otherwise the
		// map is just stored and mBalance keeps its value.
		if (mXTBalances != null && mIntegrationMode != null && mIntegrationMode.isXT()) {
			BigDecimal balance = BigDecimal.ZERO;
			balance = BigDecimal.valueOf(getBalance());
			balance = BigDecimal.ZERO;
			// Sums every per-client balance in BigDecimal; e.g. values 10.50 and 4.25 give 14.75,
			// which is then stored as the double balance.
			for (BigDecimal xtBalance : mXTBalances.values())
				balance = balance.add(xtBalance);
			setBalance(balance.doubleValue());
		}
	}
	
	@Override
	public void setLossLimit(BigDecimal lossLimit) {
		mLossLimit = lossLimit;
	}
	
	@Override
	public void setLossLimitExpirationTime(long lossLimitExpirationTime) {
		mLossLimitExpirationTime = lossLimitExpirationTime;
	}
	
	@Override
	public String getSecureToken() {
		return mSecureToken;
	}
	
	@Override
	public void setSecureToken(String secureToken) {
		mSecureToken = secureToken;
	}
	
	@Override
	public void setLimitStrategy(ILimitStrategy strategy) {
		mLimitStrategy = strategy;
	}
	
	@Override
	public void setGameInProgress(boolean value) {
		mGameInProgress = value;
	}
	
	@Override
	public boolean isSamePlayer(IPlayerInfo player) {
		// A null player never matches; otherwise the comparison uses only the unique id and skin
		// code.
		if (player != null)
			return this.isSamePlayer(player.getUniqueId(), player.getSkinCode());
		return false;
	}
	
	@Override
	public boolean isSamePlayer(String uniqueId, String skinCode) {
		// Both the unique id and the skin code must be equal, and the player id is not compared.
		// Because equals is called on this object's fields, null arguments give false.
		if (mUniqueId.equals(uniqueId) && mSkinCode.equals(skinCode))
			return true;
		else
			return false;
	}
	
	@Override
	public boolean isGameInProgress() {
		return mGameInProgress;
	}
	
	@Override
	public void handleLimits(BigDecimal wager, BigDecimal payout, IGameSpec gameSpec) throws NumberedException {
		// Guards against calling handleLimits before setLimitStrategy.
		if (mLimitStrategy == null)
			throw new NumberedException(ExceptionModuleEnum.GE, 1000, "Limit Strategy is null.");
		
		// Takes a snapshot of the current limits and totals together with this round's wager and
		// payout, so the strategy works on the LimitInfo rather than on this object's fields.
		LimitInfo limit = new LimitInfo(
			mLossLimit,
			mLossLimitExpirationTime,
			mStakeLimit,
			mSessionLimit,
			mLossTotal,
			mStakeTotal,
			mSessionStart,
			wager,
			payout);
		
		// The strategy also receives this player and sets the LimitInfo status that decides
		// whether anything is copied back.
		mLimitStrategy.handleLimits(this, limit, gameSpec);
		
		// Only an UPDATED status copies the results back, and only the loss and stake limits, the
		// two totals and the loss-limit expiry are copied. Any other status leaves every field as
		// it was, and mSessionLimit and mSessionStart are never changed here.
		if (limit.getStatus() == LimitInfoEnum.UPDATED) {
			mLossLimit = limit.getLossLimit();
			mStakeLimit = limit.getStakeLimit();
			mLossTotal = limit.getLossTotal();
			mStakeTotal = limit.getStakeTotal();
			mLossLimitExpirationTime = limit.getLossLimitExpTime();
		}
	}
	
	@Override
	public void incrementTxnCount() {
		// Both counters move together, so after three calls with no reset each has risen by three.
		mTxnCount++;
		mTransitoryTxnCount++;
	}
	
	@Override
	public int getTxnCount() {
		return mTxnCount;
	}
	
	@Override
	public int getTransitoryTxnCount() {
		return mTransitoryTxnCount;
	}
	
	@Override
	public void resetTransitoryTxnCount() {
		// Clears only the transitory count; e.g. after five increments and a reset, getTxnCount
		// returns 5 and getTransitoryTxnCount returns 0.
		mTransitoryTxnCount = 0;
	}
	
	@Override
	public IDataNode getDataNode() throws NumberedException {
		try {
			// Each call builds a new node from the template, so template defaults are in place
			// before the fields below overwrite them, and no node is shared between calls.
			IDataNode node = TreeBuilder.build(gPlayerBuilder);
			gPlayerId.setInt(node, mPlayerId);
			gUniqueId.setString(node, mUniqueId);
			gNSCode.setString(node, mNSCode);
			gSkinCode.setString(node, mSkinCode);
			gCountryCode.setString(node, mCountryCode);
			gCurrencyCode.setString(node, mCurrencyCode);
			gLanguage.setString(node, mLanguage);
			gSessionId.setInt(node, mSessionId);
			gGameId.setInt(node, mGameId);
			gHttpSessionId.setString(node, mHttpSessionId);
			gBalance.setDouble(node, mBalance);
			gLossLimit.setBigDecimal(node, mLossLimit);
			gStakeLimit.setBigDecimal(node, mStakeLimit);
			gLossLimitExpirationTime.setLong(node, mLossLimitExpirationTime);
			gSessionLimit.setLong(node, mSessionLimit);
			gSessionStart.setLong(node, mSessionStart);
			gLossTotal.setBigDecimal(node, mLossTotal);
			gStakeTotal.setBigDecimal(node, mStakeTotal);
			// The running transaction count is written under the transactioncount element of the
			// template.
			gTxnCount.setInt(node, mTxnCount);
			gTerminalId.setString(node, mTerminalId);
			gXtAffiliate.setString(node, mXtAffiliate);
			// mChannel must be non-null here, because toString is called on it. The text written
			// is what ChannelEnum.fromString reads back in the parsing constructors.
			gChannel.setString(node, mChannel.toString());
			return node;
		} 
		catch (DataException e) {
			// Accessor failures are wrapped in NumberedException, as in the parsing constructors.
			throw new NumberedException(e);
		}
	}
	
	@Override
	public String getTerminalId() {
		return mTerminalId;
	}

	/**
	 * @return the gameName
	 */
	@Override
	public String getGameName() {
		return mGameName;
	}

	/**
	 * @param gameName the gameName to set
	 */
	public void setGameName(String gameName) {
		// Not set by any constructor, so getGameName returns null until this is called.
		this.mGameName = gameName;
	}

	/**
	 * @return Returns mXtAffiliate
	 */
	@Override
	public String getXtAffiliate() {
		return mXtAffiliate;
	}

	/**
	 * @param xtAffiliateId the XT Affiliate to set
	 */
	public void setXtAffiliate(String xtAffiliateId) {
		// Replaces the affiliate that getDataNode writes under the affiliate element.
		this.mXtAffiliate = xtAffiliateId;
	}
	
	@Override
	public String getXtToken() {
		return mXtToken;
	}

	/**
	 * @param xtToken the XT Token to set
	 */
	public void setXtToken(String xtToken) {
		// The token is not part of the serialized node, so it is lost when a player is rebuilt
		// from XML or a data node.
		this.mXtToken = xtToken;
	}

	@Override
	public ChannelEnum getChannel() {
		return mChannel;
	}

	public void setChannel(ChannelEnum channel) {
		// getDataNode calls toString on this value, so setting it to null makes that call throw a
		// NullPointerException.
		this.mChannel = channel;
	}
	
	@Override
	public IntegrationModeEnum getIntegrationMode() {
		return mIntegrationMode;
	}

	public void setIntegrationMode(IntegrationModeEnum integrationMode) {
		// Changing the mode does not recompute mBalance; call setXTBalances afterwards to apply
		// the XT sum under the new mode.
		this.mIntegrationMode = integrationMode;
	}
	
	@Override
	public ChainTypeEnum getChainType() {
		return mChainType;
	}

	public void setChainType(ChainTypeEnum chainType) {
		// Not set by any constructor, so getChainType returns null until this is called.
		this.mChainType = chainType;
	}
		
	@Override
	public void setCustomCommNode(CustomCommNode node) {
		// Replaces the node given to the first constructor; the node is not part of getDataNode's
		// output.
		mCustomCommNode = node;
	}
	
	@Override
	public CustomCommNode getCustomCommNode() {
		return mCustomCommNode;
	}

	/**
	 * @return the mTxnNode
	 */
	@Override
	public TxnInfo getTxnNode()
	{
		return mTxnNode;
	}

	/**
	 * @param mTxnNode the mTxnNode to set
	 */
	@Override
	public void setTxnNode(TxnInfo mTxnNode)
	{
		this.mTxnNode = mTxnNode;
	}
		
	@Override
	public PlayerProtectionLimitInfo getPlayerProtectionLimit() {
		return mplayerProtectionLimit;
	}
	
	@Override
	public void setPlayerProtectionLimit(PlayerProtectionLimitInfo playerProtectionLimit) {
		// Stored only in memory; getDataNode does not write these protection fields.
		this.mplayerProtectionLimit = playerProtectionLimit;
	}

	@Override
	public boolean isFromProxy()
	{
		return isFromProxy;
	}

	@Override
	public void setFromProxy(boolean isFromProxy)
	{
		// Defaults to false; no constructor sets it and it is not serialized.
		this.isFromProxy = isFromProxy;
	}

	@Override
	public void setInitalSecureToken(String initalSecureToken) {
		// Stored separately from mSecureToken, so later calls to setSecureToken do not change the
		// value returned by getInitalSecureToken.
		this.initalSecureToken=initalSecureToken;
		
	}

	@Override
	public String getInitalSecureToken() {
		return initalSecureToken;
	}

}
