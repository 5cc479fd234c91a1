/*
 * Mutable collector of the PlayerParams values that come from outside, whose package-private
 * fields the PlayerParams constructor reads directly. It starts empty or from an IPlayerInfo, the
 * fluent setters then override single values, and build hands the whole builder to PlayerParams.
 * build does not reset the builder, so it can produce several instances that share the object
 * values it holds.
 */
package com.talrolin.rgs.gle.params;

import com.mitatia.framework.data.customnode.CustomCommNode;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.session.IPlayerInfo;
import com.mitatia.rgs.util.type.WagerTypeEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Builds PlayerParams.
 */
public class PlayerParamsBuilder {

  /**
   * Package-private, so PlayerParams in the same package reads them directly; code in other
   * packages uses the fluent setters.
   */
  String uniqueId;
  /**
   * Primitive fields default to 0 or false when never set, so an unset playerId cannot be told
   * apart from id 0.
   */
  long playerId;
  long sessionId;
  String httpSessionId;
  String countryCode;
  String currencyCode;
  String languageCode;
  String ipAddress;
  String terminalId;
  String secureToken;
  String initalSecureToken;
  String xtAffiliate;
  String xtToken;
  ChannelEnum channel;
  DeviceInfo deviceInfo;
  WagerTypeEnum wagerType;
  boolean gameInProgress;
  IntegrationModeEnum integrationMode;
  ChainTypeEnum chainType;
  BigDecimal balance;
  BigDecimal availableBalance;
  Map<String, BigDecimal> xtBalances;
  BigDecimal lossLimit;
  long lossLimitExpiryTime;
  BigDecimal stakeLimit;
  long sessionLimit;
  List<BigDecimal> lossLimitWarningThresholds;
  List<BigDecimal> stakeLimitWarningThresholds;
  BigDecimal lossReminderInterval;
  BigDecimal stakeReminderInterval;
  int transactionLimitCount;
  CustomCommNode customCommNode;

  public PlayerParamsBuilder() {
  }

  /**
   * Starts from the player of a session; a null argument leaves everything unset.
   */
  public PlayerParamsBuilder(final IPlayerInfo playerInfo) {
    // Returns at once, leaving the same state as the no-argument constructor.
    if (playerInfo == null) {
      return;
    }
    // ipAddress, deviceInfo, wagerType, availableBalance, the limits and customCommNode are not
    // taken from the player info; set them with the fluent methods.
    uniqueId = playerInfo.getUniqueId();
    playerId = playerInfo.getPlayerId();
    sessionId = playerInfo.getSessionId();
    httpSessionId = playerInfo.getHttpSessionId();
    countryCode = playerInfo.getCountryCode();
    currencyCode = playerInfo.getCurrencyCode();
    languageCode = playerInfo.getLanguage();
    terminalId = playerInfo.getTerminalId();
    secureToken = playerInfo.getSecureToken();
    // Copied before any secureToken call, so when the player info gives a non-null value here,
    // later secureToken calls no longer change the initial token.
    initalSecureToken = playerInfo.getInitalSecureToken();
    xtAffiliate = playerInfo.getXtAffiliate();
    xtToken = playerInfo.getXtToken();
    channel = playerInfo.getChannel();
    gameInProgress = playerInfo.isGameInProgress();
    integrationMode = playerInfo.getIntegrationMode();
    chainType = playerInfo.getChainType();
    // In an XT integration mode, PlayerParams replaces this converted value with the sum of the XT
    // balances read on the next line.
    balance = BigDecimal.valueOf(playerInfo.getBalance());
    // Kept as the map reference returned, not copied.
    xtBalances = playerInfo.getXTBalances();
  }

  public PlayerParamsBuilder uniqueId(String value) {
    uniqueId = value;
    return this;
  }

  public PlayerParamsBuilder playerId(long value) {
    playerId = value;
    return this;
  }

  public PlayerParamsBuilder sessionId(long value) {
    sessionId = value;
    return this;
  }

  public PlayerParamsBuilder httpSessionId(String value) {
    httpSessionId = value;
    return this;
  }

  public PlayerParamsBuilder countryCode(String value) {
    countryCode = value;
    return this;
  }

  public PlayerParamsBuilder currencyCode(String value) {
    currencyCode = value;
    return this;
  }

  public PlayerParamsBuilder languageCode(String value) {
    languageCode = value;
    return this;
  }

  public PlayerParamsBuilder ipAddress(String value) {
    ipAddress = value;
    return this;
  }

  public PlayerParamsBuilder terminalId(String value) {
    terminalId = value;
    return this;
  }

  /**
   * Sets the secure token; the first one given is also kept as the initial secure token.
   */
  public PlayerParamsBuilder secureToken(String value) {
    secureToken = value;
    // Only a null initial token is filled: secureToken(null), then "t1", then "t2" leaves the
    // initial token "t1" and the current token "t2".
    if (initalSecureToken == null) {
      initalSecureToken = value;
    }
    return this;
  }

  public PlayerParamsBuilder xtAffiliateId(String value) {
    xtAffiliate = value;
    return this;
  }

  public PlayerParamsBuilder xtToken(String value) {
    xtToken = value;
    return this;
  }

  public PlayerParamsBuilder channel(ChannelEnum value) {
    channel = value;
    return this;
  }

  public PlayerParamsBuilder deviceInfo(DeviceInfo value) {
    deviceInfo = value;
    return this;
  }

  public PlayerParamsBuilder wagerType(WagerTypeEnum value) {
    wagerType = value;
    return this;
  }

  public PlayerParamsBuilder gameInProgress(boolean value) {
    gameInProgress = value;
    return this;
  }

  public PlayerParamsBuilder integrationMode(IntegrationModeEnum value) {
    integrationMode = value;
    return this;
  }

  public PlayerParamsBuilder chainType(ChainTypeEnum value) {
    chainType = value;
    return this;
  }

  public PlayerParamsBuilder balance(BigDecimal value) {
    balance = value;
    return this;
  }

  public PlayerParamsBuilder availableBalance(BigDecimal value) {
    availableBalance = value;
    return this;
  }

  /**
   * In an XT integration mode this map's total replaces whatever balance(...) set, in either call
   * order, since PlayerParams applies it after the balance.
   */
  public PlayerParamsBuilder xtBalances(Map<String, BigDecimal> value) {
    xtBalances = value;
    return this;
  }

  /**
   * The session loss limit; negative when there is none.
   */
  public PlayerParamsBuilder lossLimit(BigDecimal value) {
    lossLimit = value;
    return this;
  }

  public PlayerParamsBuilder lossLimitExpiryTime(long value) {
    lossLimitExpiryTime = value;
    return this;
  }

  /**
   * The session stake limit; negative when there is none.
   */
  public PlayerParamsBuilder stakeLimit(BigDecimal value) {
    stakeLimit = value;
    return this;
  }

  /**
   * The session time limit; negative when there is none.
   */
  public PlayerParamsBuilder sessionLimit(long value) {
    sessionLimit = value;
    return this;
  }

  public PlayerParamsBuilder lossLimitWarningThresholds(List<BigDecimal> value) {
    lossLimitWarningThresholds = value;
    return this;
  }

  public PlayerParamsBuilder stakeLimitWarningThresholds(List<BigDecimal> value) {
    stakeLimitWarningThresholds = value;
    return this;
  }

  public PlayerParamsBuilder lossReminderInterval(BigDecimal value) {
    lossReminderInterval = value;
    return this;
  }

  public PlayerParamsBuilder stakeReminderInterval(BigDecimal value) {
    stakeReminderInterval = value;
    return this;
  }

  public PlayerParamsBuilder transactionLimitCount(int value) {
    transactionLimitCount = value;
    return this;
  }

  public PlayerParamsBuilder customCommNode(CustomCommNode value) {
    customCommNode = value;
    return this;
  }

  /**
   * Each call makes a new PlayerParams from the current values; the builder stays usable, and its
   * map, list and node references go to every instance built.
   */
  public PlayerParams build() {
    return new PlayerParams(this);
  }
}
