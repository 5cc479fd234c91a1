/*
 * Serializable snapshot of one player's request context, filled once from a PlayerParamsBuilder
 * and then adjusted through setters for the values that change during play, such as tokens,
 * balances and game state. Fields with no builder counterpart start at their defaults and are set
 * only through setters. Because xtBalances is applied after the balance and integration mode, an
 * XT mode makes the balance the sum of the XT balances.
 */
package com.talrolin.rgs.gle.params;

import com.mitatia.framework.data.customnode.CustomCommNode;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.RealityCheckTypeEnum;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.type.WagerTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.w3c.dom.NodeList;

/**
 * The player side of a GLE game request: who the player is (ids, tokens, session), where the
 * request comes from (channel, device, address), the player's money and limits as the operator
 * reported them, and the state of the player's game. Built by PlayerParamsBuilder and kept in the
 * HTTP session.
 */
public class PlayerParams implements Serializable {

  private static final long serialVersionUID = 1L;

  private String uniqueId;
  /**
   * Zero when never set, since the builder's long field defaults to 0.
   */
  private long playerId;
  private long sessionId;
  private String httpSessionId;
  private String countryCode;
  private String currencyCode;
  private String languageCode;
  private String ipAddress;
  private String terminalId;
  private String secureToken;
  private String initalSecureToken;
  private String xtAffiliate;
  private String xtToken;
  private ChannelEnum channel;
  private DeviceInfo deviceInfo;
  private WagerTypeEnum wagerType;
  /**
   * False unless the builder or setGameInProgress sets it.
   */
  private boolean gameInProgress;
  private IntegrationModeEnum integrationMode;
  private ChainTypeEnum chainType;
  /**
   * In an XT integration mode setXtBalances overwrites this with the XT sum, whatever was set
   * before.
   */
  private BigDecimal balance;
  private BigDecimal availableBalance;
  private BigDecimal tryBalance;
  /**
   * The map passed in is the one kept, so its owner's later changes show here, but the balance
   * changes only on the next setXtBalances call.
   */
  private Map<String, BigDecimal> xtBalances;
  /**
   * Per the builder, the loss, stake and session limits are negative when there is none.
   */
  private BigDecimal lossLimit;
  private long lossLimitExpiryTime;
  private BigDecimal stakeLimit;
  private long sessionLimit;
  /**
   * Threshold lists are kept as the builder's references, not copied.
   */
  private List<BigDecimal> lossLimitWarningThresholds;
  private List<BigDecimal> stakeLimitWarningThresholds;
  private BigDecimal lossReminderInterval;
  private BigDecimal stakeReminderInterval;
  private int transactionLimitCount;
  private CustomCommNode customCommNode;
  private String isSkbURL;
  private RealityCheckTypeEnum realityCheck;
  private int authId;
  private Date partitionDate;
  /**
   * Starts at 0 for every new instance and only incrementTxnCount changes it; past
   * Integer.MAX_VALUE it wraps to a negative value.
   */
  private int txnCount;
  private PlayerProtectionLimitInfo playerProtectionLimit;
  /** DOM nodes cannot be serialized; they live only as long as this copy. */
  private transient NodeList customNodeList;

  /**
   * Player parameters with nothing set; for requests that concern no player.
   */
  public PlayerParams() {
  }

  /**
   * Copies the builder field by field; deviceInfo, the lists, the map and customCommNode are
   * shared with the builder, so two builds from one builder share them. tryBalance, isSkbURL,
   * realityCheck, authId, partitionDate, txnCount, playerProtectionLimit and customNodeList have
   * no builder field and keep their defaults.
   */
  PlayerParams(PlayerParamsBuilder b) {
    uniqueId = b.uniqueId;
    playerId = b.playerId;
    sessionId = b.sessionId;
    httpSessionId = b.httpSessionId;
    countryCode = b.countryCode;
    currencyCode = b.currencyCode;
    languageCode = b.languageCode;
    ipAddress = b.ipAddress;
    terminalId = b.terminalId;
    secureToken = b.secureToken;
    initalSecureToken = b.initalSecureToken;
    xtAffiliate = b.xtAffiliate;
    xtToken = b.xtToken;
    channel = b.channel;
    deviceInfo = b.deviceInfo;
    wagerType = b.wagerType;
    gameInProgress = b.gameInProgress;
    integrationMode = b.integrationMode;
    chainType = b.chainType;
    balance = b.balance;
    availableBalance = b.availableBalance;
    // Must come after integrationMode and balance: in an XT mode with a non-null map it replaces
    // the builder balance, e.g. {cash=10, bonus=5} gives 15 even if the builder gave 12.
    setXtBalances(b.xtBalances);
    lossLimit = b.lossLimit;
    lossLimitExpiryTime = b.lossLimitExpiryTime;
    stakeLimit = b.stakeLimit;
    sessionLimit = b.sessionLimit;
    lossLimitWarningThresholds = b.lossLimitWarningThresholds;
    stakeLimitWarningThresholds = b.stakeLimitWarningThresholds;
    lossReminderInterval = b.lossReminderInterval;
    stakeReminderInterval = b.stakeReminderInterval;
    transactionLimitCount = b.transactionLimitCount;
    customCommNode = b.customCommNode;
  }

  public String getUniqueId() {
    return uniqueId;
  }

  public long getPlayerId() {
    return playerId;
  }

  public void setPlayerId(long playerId) {
    this.playerId = playerId;
  }

  public long getSessionId() {
    return sessionId;
  }

  public void setSessionId(long sessionId) {
    this.sessionId = sessionId;
  }

  public String getHttpSessionId() {
    return httpSessionId;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public String getLanguageCode() {
    return languageCode;
  }

  public String getIPAddress() {
    return ipAddress;
  }

  public void setIPAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public String getTerminalId() {
    return terminalId;
  }

  public String getSecureToken() {
    return secureToken;
  }

  public void setSecureToken(String secureToken) {
    this.secureToken = secureToken;
  }

  /**
   * The secure token the player's session started with.
   */
  public String getInitalSecureToken() {
    return initalSecureToken;
  }

  public void setInitalSecureToken(String initalSecureToken) {
    this.initalSecureToken = initalSecureToken;
  }

  public String getXtAffiliate() {
    return xtAffiliate;
  }

  public String getXtToken() {
    return xtToken;
  }

  public void setXtToken(String xtToken) {
    this.xtToken = xtToken;
  }

  public ChannelEnum getChannel() {
    return channel;
  }

  public void setChannel(ChannelEnum channel) {
    this.channel = channel;
  }

  public DeviceInfo getDeviceInfo() {
    return deviceInfo;
  }

  public void setDeviceInfo(DeviceInfo deviceInfo) {
    this.deviceInfo = deviceInfo;
  }

  public WagerTypeEnum getWagerType() {
    return wagerType;
  }

  public void setWagerType(WagerTypeEnum wagerType) {
    this.wagerType = wagerType;
  }

  public boolean isGameInProgress() {
    return gameInProgress;
  }

  public void setGameInProgress(boolean gameInProgress) {
    this.gameInProgress = gameInProgress;
  }

  public IntegrationModeEnum getIntegrationMode() {
    return integrationMode;
  }

  public void setIntegrationMode(IntegrationModeEnum integrationMode) {
    this.integrationMode = integrationMode;
  }

  public ChainTypeEnum getChainType() {
    return chainType;
  }

  public void setChainType(ChainTypeEnum chainType) {
    this.chainType = chainType;
  }

  public BigDecimal getBalance() {
    return balance;
  }

  /**
   * A later setXtBalances in an XT mode replaces this value again with the XT sum.
   */
  public void setBalance(BigDecimal balance) {
    this.balance = balance;
  }

  /**
   * The balance the operator reports as available to the player.
   */
  public void setAvailableBalance(BigDecimal availableBalance) {
    this.availableBalance = availableBalance;
  }

  /**
   * The play-money balance of an anonymous try-mode player.
   */
  public BigDecimal getTryBalance() {
    return tryBalance;
  }

  public void setTryBalance(BigDecimal tryBalance) {
    this.tryBalance = tryBalance;
  }

  /**
   * The operator's balances by balance type.
   */
  public Map<String, BigDecimal> getXTBalances() {
    return xtBalances;
  }

  /**
   * Keeps the operator's balances; in an XT integration mode the player's balance is their sum, as
   * in PlayerInfo.setXTBalances.
   */
  public void setXtBalances(Map<String, BigDecimal> xtBalances) {
    this.xtBalances = xtBalances;
    // A null map, a null mode or a non-XT mode leaves the balance as it was, though the stored map
    // is still replaced.
    if (xtBalances != null && integrationMode != null && integrationMode.isXT()) {
      balance = xtBalanceTotal(xtBalances);
    }
  }

  /**
   * @return the sum of the operator's balances (those without an amount left out)
   */
  public static BigDecimal xtBalanceTotal(Map<String, BigDecimal> xtBalances) {
    // ZERO start makes an empty map sum to 0; null values are skipped, so {a=2.50, b=null, c=1.25}
    // gives 3.75. A null map throws NullPointerException, which setXtBalances avoids by checking
    // first.
    BigDecimal total = BigDecimal.ZERO;
    for (BigDecimal xtBalance : xtBalances.values())
      if (xtBalance != null)
        total = total.add(xtBalance);
    return total;
  }

  /**
   * Whether the game was launched from a special (SKB) game URL: "true" when it was.
   */
  public String getIsSkbURL() {
    return isSkbURL;
  }

  public RealityCheckTypeEnum getRealityCheck() {
    return realityCheck;
  }

  /**
   * The player's answer to the reality check (the command of the button chosen).
   */
  public void setRealityCheck(RealityCheckTypeEnum realityCheck) {
    this.realityCheck = realityCheck;
  }

  /**
   * The authorization id of the player's parent session.
   */
  public int getAuthId() {
    return authId;
  }

  public void setAuthId(int authId) {
    this.authId = authId;
  }

  /**
   * The partition date of the player's parent session.
   */
  public void setPartitionDate(Date partitionDate) {
    this.partitionDate = partitionDate;
  }

  /**
   * Counts one more completed transaction in this session.
   */
  public void incrementTxnCount() {
    txnCount++;
  }

  public void setPlayerProtectionLimit(PlayerProtectionLimitInfo playerProtectionLimit) {
    this.playerProtectionLimit = playerProtectionLimit;
  }

  /**
   * Not restored by deserialization: a copy read back from the HTTP session has null here until
   * this is called again.
   */
  public void setCustomNodeList(NodeList customNodeList) {
    this.customNodeList = customNodeList;
  }

  @Override
  public String toString() {
    // Leaves out tokens, balances, device and address; only ids, channel, codes, mode and game
    // state are printed.
    return "PlayerParams[uniqueId=" + uniqueId + ", playerId=" + playerId + ", sessionId=" + sessionId + ", channel="
        + channel + ", currencyCode=" + currencyCode + ", languageCode=" + languageCode + ", integrationMode="
        + integrationMode + ", gameInProgress=" + gameInProgress + "]";
  }
}
