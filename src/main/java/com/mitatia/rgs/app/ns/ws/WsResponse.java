/*
 * Names the keys under which web service response values are stored in a map. NSAuthPlayerResponse
 * looks up the status code, unique id, currency, country, balance, limits and thresholds by these
 * strings, so each key here must match the one the map's producer writes.
 */
package com.mitatia.rgs.app.ns.ws;

public class WsResponse
{
	public static String STATUS_MSG = "StatusMessage";
	public static String STATUS_DESC = "StatusDesc";
	/**
	 * NSAuthPlayerResponse casts the value under this key to Integer, so the producer must store
	 * an Integer here, not a Long or a string.
	 */
	public static String STATUS_CODE = "StatusCode";
    public static String UNIQUE_ID = "UniqueId";
    public static String BALANCE = "Balance";
    public static String STAKE_LIMIT = "StakeLimit";
    public static String LOSS_LIMIT = "LossLimit";
    public static String SESSION_LIMIT = "SessionLimit";
    public static String COUNTRY_CODE = "CountryCode";
    public static String CURRENCY_CODE = "CurrencyCode";
    public static String LOSS_LIMIT_EXP = "LossLimitExpiration";
    public static String LOSS_LIMIT_WARNING_THRESHOLDS = "LossLimitWarningThresholds";
    public static String STAKE_LIMIT_WARNING_THRESHOLDS = "StakeLimitWarningThresholds";
    public static String LOSS_REMINDER_INTERVAL = "LossReminderInterval";
    public static String STAKE_REMINDER_INTERVAL = "StakeReminderInterval";
    public static String TRANSACTION_LIMIT_COUNT = "TransactionLimitCount";
    public static String XT_BALANCES = "XtBalances";
    public static String TRANSACTION_ID = "TransactionId";
    public static String AMOUNT = "Amount";
    public static String GAME_TXN_ID = "GameTxnId";
    
}
