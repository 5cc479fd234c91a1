package com.mitatia.rgs.common.util;

/**
 * Final, so it cannot be subclassed. It holds only string keys, codes, date patterns and limits.
 */
public final class EJBConstants {	

	public static final String kUnknownErrorMessage = "error.unrecognizable.systemexception";
	public static final String kSecurity = "security";
	
	
	
	// Values for ApplicationProperties - Passwords
	public static final String kPasswordHashAlgo = "passwordHashAlgo";
	public static final String kPasswordEncodingAlgo = "passwordEncodingAlgo";
	
	/* Login Success */
	public static final String kLoginSuccess = "SUCCESS";
	public static final String kInvalidUsernamePassword = "ERR_INVALID_USERNAME_PASSWORD";
	
	
	
	// Notifications - Codes for notification
	public static final String kSystemNotification = "SYSN";
	public static final String kJackpotNotification = "JACN";
	public static final String kOperatorJackpotNotification = "OPRN";
	public static final String kAllNotification = "All";	
	public static final String kSystemNotificationDesc = "System Health Notification";
	public static final String kJackpotNotificationDesc = "Jackpot Notification";
	public static final String kOperatorJackpotNotificationDesc = "Operator Managed Jackpot Notifications ";

	/**
	 * A fixed indicator value, kept in the same Y/N form used by DataFormatter.
	 */
	public static final String kCommitFlag = "N";
	
	/**
	 * These three patterns differ only in the order of day, month and year, and all use 24-hour
	 * time.
	 */
	public static final String kDateFirstFormat = "dd-MM-yyyy HH:mm:ss";
	public static final String kMonthFirstFormat = "MM-dd-yyyy HH:mm:ss";
	public static final String kYearFirstFormat = "yyyy-MM-dd HH:mm:ss";
	
	public static final String[] kCurrencies = {"GBP", "EUR", "USD", "CAN", "RMB", "FPY"};
	
	
	/**
	 * The max records that are fetched by the query in the casinoadmin screens.
	 */
	public static final int kMaxRecords = 100;

	/**
	 * The max records count for the Reconciliation screen.
	 */
	public static final int kMaxReconcileRecords = 500;
	
	/**
	 * The Global Settings Key for the Global Settings settings page.
	 */
	public static final String kGlobalSettingsSettingsPage = "GLOBAL_SETTINGS_SETTINGS";

}
