/*
 * Holds one player's game-session state: identity and routing codes, balances, stake and loss
 * limits, location, presentation, freespin and try-mode values. It extends FlowAwareRGSSeedData so
 * it can be passed along as seed data. The constructors overlap, and several chain through the
 * four-argument identity constructor or the nine-argument network-and-token constructor before
 * setting their extra fields. Nearly every accessor reads or writes a single field. The exceptions
 * are getPlayerId (null becomes 0), setFreespinBetPerLine (rounds, ignores null), isAuth (reads
 * the inherited status) and isTryModePlay (asks GameUtil about the skin code).
 */
package com.mitatia.rgs.util.manager.seed;

import com.mitatia.framework.data.customnode.CustomCommNode;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.RealityCheckTypeEnum;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSSeedData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.security.auth.Subject;

/**
 * Data elements of the user's game session
 *
 */
public class UserInfo extends FlowAwareRGSSeedData implements Serializable
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    static final long 	serialVersionUID			= 1000L;
    /**
     * Monetary amounts are held as double, so values such as 0.1 are not exact; the freespin bet,
     * thresholds and min bet use BigDecimal instead.
     */
    private double 		mBalance, mNsBalance;
    private double 		mStakeLimit, mLossLimit;
    /**
     * Kept as a raw long set through setLossLimitExpiration; no constructor sets it, so it stays 0
     * until set.
     */
    private long 		mLossLimitExpiration;
	private long 		mSessionId, mSessionLimit;
    private boolean 	mAuth;
    // gameplay info
    private int 		mDenomId;
    private String 		mUniqueId, mSkinCode;
    private int 		mAuthorizationId, mParentAuthorizationId;
    private Long 		mPlayerId;
    private String 		mAppSessionId, mSecureToken, mLanguage, mNSCode, mIPAddress, mCountryCode, mCurrency;
    private ChannelEnum      mChannel;
    private IntegrationModeEnum mIntegrationMode;
    private String 		mClientType;
    private int 		mGameId;
    private Subject 	mSubject;
    private SessionStatus 	mTerminationStatus;
    private String 		mSoftwareId;
    /**
     * Starts as "" rather than null, unlike the other strings; the constructors that take a
     * terminalId overwrite it with whatever is passed, null included.
     */
    private String 		mTerminalId = "";
    private Date 		mPartitionDate;
    private Date 		mParentPartitionDate;
    // player protection
    protected BigDecimal[] mLossLimitWarningThresholds;
    protected BigDecimal[] mStakeLimitWarningThresholds;
    protected BigDecimal mLossReminderInterval, mStakeReminderInterval;
    protected int mTransactionLimitCount;
    // game info
    private String mGameName;
    private String mXtAffiliate;
    private String mXtToken;
    /**
     * Stays null until setXtBalances is called; no constructor fills it.
     */
    private Map<String, BigDecimal> xtBalances;
    private ChainTypeEnum mChainType;
    private CustomCommNode mCustomComm;
    // location
    private String mDeviceNumber;
    private String mGPSState;
    private String mGPSCountry;
    private String mGPSStateCode;
    private String mGPScodetype;
    // game presentation
    private String mPresentationType;
    private String mMessageRef;
    private String mlatitude;
    private String mlongitude;
    private String mUserAgent;
    private String mTechnology;
    private SubGameInd mSubGameInd;
	private PlayerProtectionLimitInfo mPlayerProtectionLimit;
	//freespin
	private boolean isFreespin;
	private int freespinLines;
	/**
	 * Starts at zero with scale 0, and the setter ignores null, so this never becomes null; until
	 * it is set, though, it does not have the two-place scale the setter applies.
	 */
	private BigDecimal freespinBetPerLine = new BigDecimal(0);
	private String freespinTokenID;
	private int freespinCount;
	
	private RealityCheckTypeEnum realityCheckType;
	
	//try mode balance
	private double tryBalance;
	
	private String skinName;

    private Date sessionPartition;

	private boolean isSkbGame;
	
	private PlayModeChoice playModeChoice;
    /**
     * Returns the stored list itself, or null if it was never set, because the field has no
     * initializer.
     */
    public List<FreespinOffer> getFreespinOffers() {
		return freespinOffers;
	}
	public void setFreespinOffers(List<FreespinOffer> freespinOffers) {
		this.freespinOffers = freespinOffers;
	}
	public BigDecimal getFreespinTotalWin() {
		return freespinTotalWin;
	}
	public void setFreespinTotalWin(BigDecimal freespinTotalWin) {
		this.freespinTotalWin = freespinTotalWin;
	}
	private List<FreespinOffer> freespinOffers;
	private BigDecimal freespinTotalWin;
    private String gameOutcomeId;

	public PlayModeChoice getPlayModeChoice() {
		return playModeChoice;
	}
	
	public void setPlayModeChoice(PlayModeChoice playModeChoice) {
		this.playModeChoice = playModeChoice;
	}
	
	public boolean isSkbGame() {
		return isSkbGame;
	}
	
	/**
	 * The setter is named setIsSkbGame while the getter is isSkbGame, so tools that pair accessors
	 * by bean naming may not treat them as one property.
	 */
	public void setIsSkbGame(boolean isSkbGame) {
		this.isSkbGame = isSkbGame;
	}
	
	public boolean isFreespin() {
		return isFreespin;
	}
	
	public void setFreespin(boolean isFreespin) {
		this.isFreespin = isFreespin;
	}
	
	public int getFreespinLines() {
		return freespinLines;
	}
	
	public void setFreespinLines(int freespinLines) {
		this.freespinLines = freespinLines;
	}
	
	public BigDecimal getFreespinBetPerLine() {
		return freespinBetPerLine;
	}
	
	/**
	 * A null argument is ignored and the previous value is kept; otherwise the value is rounded
	 * half up to two places, so 1.235 becomes 1.24, 1.234 becomes 1.23 and 2 becomes 2.00.
	 */
	public void setFreespinBetPerLine(BigDecimal freespinBetPerLine) {
		if (freespinBetPerLine != null)
			this.freespinBetPerLine = freespinBetPerLine.setScale(2, BigDecimal.ROUND_HALF_UP);
	}
	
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

	/**
	 * Leaves every field at its default: numbers 0, booleans false, references null, except
	 * mTerminalId ("") and freespinBetPerLine (zero).
	 */
	public UserInfo()
	{

	}

	/**
	 * Initializes the identity, skin, channel and integration mode
	 */
    public UserInfo(String uniqueId, String skinCode, ChannelEnum channel, IntegrationModeEnum integrationMode)
    {
        // The five-argument, ten-argument and dbSessionId constructors chain here first, so these
        // four fields are set before their own assignments run.
        super();
        mUniqueId = uniqueId;
        mSkinCode = skinCode;
        mChannel = channel;
        mIntegrationMode = integrationMode;
    }

    /**
     * Parameter order here is uniqueId, nsCode, skinCode; the five-argument constructor below
     * takes skinCode before nsCode. The compiler cannot catch a swap because all are Strings.
     */
    public UserInfo(String uniqueId, String nsCode, String skinCode, String currencyCode, ChannelEnum channel, IntegrationModeEnum integrationMode)
    {
        super();
        mUniqueId = uniqueId;
        mNSCode = nsCode;
        mSkinCode = skinCode;
        mCurrency = currencyCode;
        mChannel = channel;
        mIntegrationMode = integrationMode;

    }

    /**
     * Root constructor for the twenty-argument constructor and both session-id-plus-terminal
     * constructors. Note that countryCode comes before currencyCode here.
     */
    public UserInfo(String uniqueId, String nsCode, String skinCode, String ipAddress, String countryCode, String currencyCode,
    		String secureToken, ChannelEnum channel, IntegrationModeEnum integrationMode)
    {
        super();
        mUniqueId = uniqueId;
        mNSCode = nsCode;
        mSkinCode = skinCode;
        mIPAddress = ipAddress;
        mCountryCode = countryCode;
        mCurrency = currencyCode;
        mSecureToken = secureToken;
        mChannel = channel;
        mIntegrationMode = integrationMode;

    }

    /**
     * @param uniqueId
     * @param skinCode
     * @param nsCode 
     * @param channel
     * @param integrationMode
     */
    public UserInfo(String uniqueId, String skinCode, String nsCode, ChannelEnum channel, IntegrationModeEnum integrationMode)
    {
        // Delegating first means the four shared fields are assigned by the base constructor, and
        // only nsCode is added here.
        this(uniqueId, skinCode, channel, integrationMode);
        mNSCode = nsCode;
    }

	public UserInfo(String uniqueId, String skinCode, String nsCode, long sessionId, String secureToken, String countryCode, String currencyCode, String softwareId,
			ChannelEnum channel, IntegrationModeEnum integrationMode)
	{
        // The session id is stored as passed, with no clamping, unlike the dbSessionId
        // constructors.
        this(uniqueId, skinCode, channel, integrationMode);

        mNSCode = nsCode;
	    mSessionId = sessionId;
	    mSecureToken = secureToken;
	    mCountryCode = countryCode;
	    mCurrency = currencyCode;
	    mSoftwareId = softwareId;
    }

	/**
	 * This constructor takes currencyCode before countryCode, the reverse of the constructor it
	 * delegates to.
	 */
	public UserInfo(String uniqueId, String nsCode, String skinCode, String ipAddress, String currencyCode, String clientType, String countryCode, String language, String secureToken, String appSessionId, double balance, int denomId,
			int gameId, String softwareId, String terminalId, String gameName, String xtAffiliateId, String token, ChannelEnum channel, IntegrationModeEnum integrationMode)
	{
        // The arguments are reordered to match the nine-argument signature (countryCode, then
        // currencyCode); keep this order if either signature changes.
        this(uniqueId, nsCode, skinCode, ipAddress, countryCode, currencyCode, secureToken, channel, integrationMode);

		mClientType = clientType;
	    mLanguage = language;
	    mAppSessionId = appSessionId;
	    // The only constructor that sets a starting balance; in every other case mBalance stays 0
	    // until setBalance is called.
	    mBalance = balance;
	    mDenomId = denomId;
	    mGameId = gameId;
	    mSoftwareId = softwareId;
	    // Overwrites the "" default, so a null terminalId makes getTerminalId return null.
	    mTerminalId = terminalId;
		mGameName = gameName;
		mXtAffiliate = xtAffiliateId;
		mXtToken = token;
    }

	/**
	 * Negative session ids are stored as 0
	 */
	public UserInfo(String uniqueId, String skinCode, long dbSessionId, SessionStatus terminationStatus, ChannelEnum channel, IntegrationModeEnum integrationMode)

	{
        this(uniqueId, skinCode,channel,integrationMode);

		mTerminationStatus = terminationStatus;
		// Zero also stays 0, so for example -5 becomes 0 and 42 stays 42; mTerminationStatus has
		// no setter and is set only here.
		mSessionId = (dbSessionId > 0) ? dbSessionId : 0;
    }

	public UserInfo(String uniqueId, String skinCode, long dbSessionId, String secureToken, SessionStatus terminationStatus, ChannelEnum channel,IntegrationModeEnum integrationMode)
	{
        // Chaining through the dbSessionId constructor means the clamping to 0 also applies here;
        // the secure token is then added on top.
        this(uniqueId, skinCode, dbSessionId, terminationStatus,channel,integrationMode);
		mSecureToken = secureToken;
    }

    /**
     * Chains through the six-argument constructor, then adds the IP address and game id, which
     * that constructor leaves unset.
     */
    public UserInfo(String uniqueId, String nsCode, String skinCode, String currencyCode, String ipAddress, int gameId, ChannelEnum channel , IntegrationModeEnum integrationMode)
    {
        this(uniqueId, nsCode, skinCode, currencyCode, channel, integrationMode);

        mIPAddress = ipAddress;
        mGameId = gameId;
    }
    
    public UserInfo(String uniqueId, String nsCode, String skinCode, String ipAddress, String countryCode, String currencyCode, String secureToken, long sessionId, String softwareId,
                String terminalId, String gameName, String xtAffiliateId, String token, ChannelEnum channel,IntegrationModeEnum integrationMode)
    {
        this(uniqueId, nsCode, skinCode, ipAddress, countryCode, currencyCode, secureToken, channel, integrationMode);

        // Stored unclamped; a negative id passed here is kept, unlike in the dbSessionId
        // constructors.
        mSessionId = sessionId;
        mSoftwareId = softwareId;
        mTerminalId = terminalId;
        mGameName = gameName;
        mXtAffiliate = xtAffiliateId;
        mXtToken = token;
    }
    
    /**
     * Identical to the previous constructor except that it also sets mGameId, taken from the
     * argument between terminalId and gameName.
     */
    public UserInfo(String uniqueId, String nsCode, String skinCode, String ipAddress, String countryCode, String currencyCode, String secureToken, long sessionId, String softwareId,
            String terminalId, int gameId, String gameName, String xtAffiliateId, String token, ChannelEnum channel, IntegrationModeEnum integrationMode)
	{
        this(uniqueId, nsCode, skinCode, ipAddress, countryCode, currencyCode, secureToken, channel, integrationMode);

        mSessionId = sessionId;
        mSoftwareId = softwareId;
        mTerminalId = terminalId;
        mGameName = gameName;
        mXtAffiliate = xtAffiliateId;
        mXtToken = token;
        mGameId = gameId;
    }
    
    /**
     * @return the playerId
     */
    public Long getPlayerId()
    {
        // mPlayerId may be null; 0 is returned in that case
        return Optional.ofNullable(mPlayerId).orElse(0L);
    }

    public double getBalance()
    {
        return mBalance;
    }

    public String getLanguage()
    {
        return mLanguage;
    }

    /**
     * Returns 0 when no constructor or setter supplied an id, and also when a dbSessionId
     * constructor clamped a non-positive value.
     */
    public long getSessionId()
    {
        return mSessionId;
    }

    public double getNSBalance()
    {
        return mNsBalance;
    }

    public String getSecureToken()
    {
        return mSecureToken;
    }

    public double getStakeLimit()
    {
        return mStakeLimit;
    }

    public double getLossLimit()
    {
        return mLossLimit;
    }

	public String getUniqueId()
	{
        return mUniqueId;
    }

	/**
	 * @return the mSkinCode
	 */
	@Override
	public String getSkinCode()
	{
		return mSkinCode;
	}

    /**
     * Stores any value, negative included, without the clamping the dbSessionId constructors
     * apply.
     */
    public void setSessionId(long sessionId)
    {
        mSessionId = sessionId;
    }

    public void setSecureToken(String secureToken)
    {
        mSecureToken = secureToken;
    }    

    public void setLanguage(String language)
    {
        mLanguage = language;
    }

    public void setCountryCode(String countryCode)
    {
        mCountryCode = countryCode;
    }

    public void setPlayerId(Long playerId)
    {
        mPlayerId = playerId;
    }

    public void setUniqueId(String uniqueId)
    {
        mUniqueId = uniqueId;
    }

	public void setSkinCode(String skinCode)
	{
		mSkinCode = skinCode;
	}

    public void setAppSessionId(String appSessionId)
    {
        mAppSessionId = appSessionId;
    }

    public void setBalance(double balance)
    {
        mBalance = balance;
    }

    /**
     * Writes mCurrency, which getCurrencyCode reads back.
     */
    public void setCurrencyCode(String currency)
    {
        mCurrency = currency;
    }

    public String getNSCode()
    {
        return mNSCode;
    }

    public void setStakeLimit(double stakeLimit)
    {
        mStakeLimit = stakeLimit;
    }

    public void setLossLimit(double lossLimit)
    {
        mLossLimit = lossLimit;
    }

    public void setNSBalance(double balance)
    {
        mNsBalance = balance;
    }

    public String getCountryCode()
    {
        return mCountryCode;
    }

    public String getCurrencyCode()
    {
        return mCurrency;
    }

    public void setSessionLimit(long sessionLimit)
    {
        mSessionLimit = sessionLimit;
    }

    public long getSessionLimit()
    {
        return mSessionLimit;
    }

    public void setIPAddress(String ipAddress)
    {
        mIPAddress = ipAddress;
    }

    public String getIPAddress()
    {
        return mIPAddress;
    }
/**
	 * <p>
	 * Returns true if the response status is SUCCESS.
	 * </p>
	 *
	 * @return boolean
	 */
	public boolean isAuth() {
		// Depends only on the status held by the superclass, so the result follows whatever status
		// the flow last set on this object.
		if (getStatus() == RGSResponseStatus.SUCCESS) {
			return true;
		}
		return false;
	}

    public String getAppSessionId()
    {
        return mAppSessionId;
    }

    public int getDenomId()
    {
        return mDenomId;
    }

    public int getGameId()
    {
        return mGameId;
    }

    public int getAuthorizationId()
    {
        return mAuthorizationId;
    }

    public void setAuthorizationId(int authorizationId)
    {
        mAuthorizationId = authorizationId;
    }

    public Subject getSubject()
    {
        return mSubject;
    }

    public void setSubject(Subject subject)
    {
        mSubject = subject;
    }

    /**
     * Lower-case "c" in the name, while the getter is getNSCode.
     */
    public void setNScode(String nsCode)
    {
        mNSCode = nsCode;
    }

    public SessionStatus getTerminationStatus()
    {
        return mTerminationStatus;
    }

    public String getSoftwareId()
    {
        return mSoftwareId;
    }

    public void setSoftwareId(String softwareId)
    {
        mSoftwareId = softwareId;
    }

	public long getLossLimitExpiration() {
		return mLossLimitExpiration;
	}

	public void setLossLimitExpiration(long lossLimitExpiration) {
		mLossLimitExpiration = lossLimitExpiration;
	}

    public String getTerminalId()
    {
        return mTerminalId;
    }

    public void setTerminalId(String terminalId)
    {
        mTerminalId = terminalId;
    }

	public BigDecimal[] getLossLimitWarningThresholds()
	{
		// Can be null, because no constructor fills the array.
		return mLossLimitWarningThresholds;
	}

	public void setLossLimitWarningThresholds(BigDecimal[] lossLimitWarningThresholds)
	{
		mLossLimitWarningThresholds = lossLimitWarningThresholds;
	}

	public BigDecimal[] getStakeLimitWarningThresholds()
	{
		return mStakeLimitWarningThresholds;
	}

	public void setStakeLimitWarningThresholds(BigDecimal[] stakeLimitWarningThresholds)
	{
		mStakeLimitWarningThresholds = stakeLimitWarningThresholds;
	}

	public BigDecimal getLossReminderInterval()
	{
		return mLossReminderInterval;
	}

	public void setLossReminderInterval(BigDecimal lossReminderInterval)
	{
		mLossReminderInterval = lossReminderInterval;
	}

	public BigDecimal getStakeReminderInterval()
	{
		return mStakeReminderInterval;
	}

	public void setStakeReminderInterval(BigDecimal stakeReminderInterval)
	{
		mStakeReminderInterval = stakeReminderInterval;
	}

	public Map<String, BigDecimal> getXtBalances()
	{
		// The same map instance passed to setXtBalances, or null.
		return xtBalances;
	}

	public void setXtBalances(Map<String, BigDecimal> xtBalances)
	{
		this.xtBalances = xtBalances;
	}

	public String getXtAffiliate()
	{
		return mXtAffiliate;
	}

	public void setXtAffiliate(String xtAffiliate)
	{
		mXtAffiliate = xtAffiliate;
	}

	public String getGameName()
	{
		return mGameName;
	}

	public void setGameName(String gameName)
	{
		mGameName = gameName;
	}

	/**
	 * @return the xt_token
	 */
	public String getXtToken()
	{
		return mXtToken;
	}

	/**
	 * @param xtToken the xt_token to set
	 */
	public void setXtToken(String xtToken)
	{
		mXtToken = xtToken;
	}

	/**
	 * @return the transactionLimitCount
	 */
	public int getTransactionLimitCount()
	{
		return mTransactionLimitCount;
	}

	/**
	 * @param transactionLimitCount the transactionLimitCount to set
	 */
	public void setTransactionLimitCount(int transactionLimitCount)
	{
		mTransactionLimitCount = transactionLimitCount;
	}
	
	/**
	 * @return the mChannel
	 */
	@Override
	public ChannelEnum getChannel()
	{
		return mChannel;
	}

	public void setChannel(ChannelEnum channel)
	{
	    mChannel = channel;
	}

	/**
	 * @return IntegrationMode
	 */
	@Override
	public IntegrationModeEnum getIntegrationMode()
	{
		return mIntegrationMode;
	}

	public void setIntegrationMode(IntegrationModeEnum integrationMode)
	{
	    mIntegrationMode = integrationMode;
	}
	
	/**
	 * @return the chainType
	 */
	@Override
	public ChainTypeEnum getChainType()
	{
		return mChainType;
	}

	/**
	 * @param chainType the chainType to set
	 */
	public void setChainType(ChainTypeEnum chainType)
	{
		mChainType = chainType;
	}
	
	/**
	 * @return the customCommNode
	 */
	public CustomCommNode getCustomCommNode()
	{
		return mCustomComm;
	}

	/**
	 * @param node the customCommNode to set
	 */
	public void setCustomCommNode(CustomCommNode node)
	{
		mCustomComm = node;
	}

	/**
	 * @return the deviceNumber
	 */
	public String getDeviceNumber()
	{
		return mDeviceNumber;
	}

	/**
	 * @param deviceNumber the deviceNumber to set
	 */
	public void setDeviceNumber(String deviceNumber)
	{
		mDeviceNumber = deviceNumber;

	}
	
	/**
	 * @return the GPSCountry
	 */	
	public String getGPSCountry()
	{
		return mGPSCountry;
	}
	
	/**
	 * @param GPSCountry the GPSCountry to set
	 */
	public void setGPSCountry(String GPSCountry)
	{
		mGPSCountry = GPSCountry;

	}
	
	/**
	 * @return the GPSState
	 */	
	
	public String getGPSState()
	{
		return mGPSState;
	}
	
	/**
	 * @param GPSState the GPSState to set
	 */
	public void setGPSState(String GPSState)
	{
		mGPSState = GPSState;

	}
	
	
	public String getPresentationType() {
		return mPresentationType;
	}

	public void setPresentationType(String presentationType) {
		this.mPresentationType = presentationType;
	}
	

	public void setMessageRef(String mMessageRef) {
		this.mMessageRef = mMessageRef;
	}

	public String getMessageRef() {
		return mMessageRef;
	}

	/**
	 * @param mUserAgent the user agent to set
	 */
	public void setUserAgent(String mUserAgent) {
		this.mUserAgent = mUserAgent;
	}

	/**
	 * @return the user agent
	 */
	public String getUserAgent() {
		return mUserAgent;
	}
	
	/**
	 * @param mParentAuthorizationId the parent authorization id to set
	 */
	public void setParentAuthorizationId(int mParentAuthorizationId) {
		this.mParentAuthorizationId = mParentAuthorizationId;
	}

	/**
	 * @return the parent authorization id
	 */
	public int getParentAuthorizationId() {
		return mParentAuthorizationId;
	}

	

	/**
	 * @return the mGPSStateCode
	 */
	public String getGPSStateCode()
	{
		return mGPSStateCode;
	}

	/**
	 * @param gPSStateCode the GPSState code to set
	 */
	public void setGPSStateCode(String gPSStateCode)
	{
		mGPSStateCode = gPSStateCode;
	}

	/**
	 * @return the mGPScodetype
	 */
	public String getGPScodetype()
	{
		return mGPScodetype;
	}

	/**
	 * @param gPScodetype the GPScodetype to set
	 */
	public void setGPScodetype(String gPScodetype)
	{
		mGPScodetype = gPScodetype;
	}

	/**
	 * @return the latitude
	 */
	public String getLatitude()
	{
		return mlatitude;
	}

	/**
	 * @param latitude the latitude to set
	 */
	public void setLatitude(String latitude)
	{
		mlatitude = latitude;
	}

	/**
	 * @return the longitude
	 */
	public String getLongitude()
	{
		return mlongitude;
	}

	/**
	 * @param longitude the longitude to set
	 */
	public void setLongitude(String longitude)
	{
		mlongitude = longitude;
	}
	
	public SubGameInd getSubGameInd()
	{
		return mSubGameInd;
	}

	public void setSubGameInd(SubGameInd subGameInd)
	{
		mSubGameInd = subGameInd;
	}
	
	/**
	 * @return the playerProtectionLimit
	 */
	public PlayerProtectionLimitInfo getPlayerProtectionLimit() {
		// Null until setPlayerProtectionLimit is called; no constructor sets it.
		return mPlayerProtectionLimit;
	}

	public void setPlayerProtectionLimit(
			PlayerProtectionLimitInfo mPlayerProtectionLimit) {
		this.mPlayerProtectionLimit = mPlayerProtectionLimit;
	}

	/*
	* Function name:getMinBet
	* Description :Getter for min bet	 
	* @return mMinBet
	*/
	public BigDecimal getMinBet() {
		// Null until setMinBet is called; the field is declared just below these accessors.
		return mMinBet;
	}

	/*
	* Function name:setMinBet
	* Description: Setter for min bet	 
	* @param minBet
	*/
	public void setMinBet(BigDecimal minBet) {
		this.mMinBet = minBet;
	}
	private BigDecimal mMinBet;

	/**
	 * Kept apart from mBalance; nothing in this class links the two, so each must be set on its
	 * own.
	 */
	public double getTryBalance() {
		return tryBalance;
	}

	public String getTechnology() {
		return mTechnology;
	}

	public void setTryBalance(double tryBalance) {
		this.tryBalance = tryBalance;
	}

	public String getSkinName() {
		return skinName;
	}

	public void setSkinName(String skinName) {
		this.skinName = skinName;
	}
	
	public void setTechnology(String mTechnology) {
		this.mTechnology = mTechnology;
	}

	public void setRealityCheckType(RealityCheckTypeEnum realityCheckType) {
		this.realityCheckType = realityCheckType;
	}
	
	public RealityCheckTypeEnum getRealityCheckType() {
		return realityCheckType;
	}
	
	/**
     * Sets the gameId.
     * @param gameId gameId to set.
     */
    public void setmGameId(int gameId)
    {
        // The only setter for mGameId; otherwise it comes from the constructors that take a
        // gameId, or stays 0.
        mGameId = gameId;
    }	
	
	public Date getSessionPartition()
    {
        // sessionPartition, mPartitionDate and mParentPartitionDate are three independent fields.
        // Each Date is stored by reference, so a caller who mutates one changes this object.
        return sessionPartition;
    }

    public void setSessionPartition(Date sessionPartition)
    {
        this.sessionPartition = sessionPartition;
    }
    public Date getParentPartitionDate() {
		return mParentPartitionDate;
	}
	public void setParentPartitionDate(Date mParentPartitionDate) {
		this.mParentPartitionDate = mParentPartitionDate;
	}
	
	public Date getPartitionDate() {
		return mPartitionDate;
	}
	public void setPartitionDate(Date mPartitionDate) {
		this.mPartitionDate = mPartitionDate;
	}

	public boolean isTryModePlay() {
		// Recomputed on every call from the current skin code, so calling setSkinCode can change
		// the answer.
		return GameUtil.isTryModePlay(getSkinCode());
	}
	
	public void setDenomId(int denomId) {
		mDenomId = denomId;
	}

	public String getGameOutcomeId() {
		// Null until setGameOutcomeId is called; no constructor sets it.
		return gameOutcomeId;
	}

	public void setGameOutcomeId(String gameOutcomeId) {
		this.gameOutcomeId = gameOutcomeId;
	}
}
