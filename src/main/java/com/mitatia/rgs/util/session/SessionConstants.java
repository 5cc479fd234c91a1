/*
 * Attribute keys shared by session-scoped code; SessionUtil reads and writes player info, NS info,
 * the RGS subject and the session id under these names.
 */
package com.mitatia.rgs.util.session;

public interface SessionConstants
{
	public static final String kSessionActiveCount = "ActiveCount";
	public static final String kSessionForceData = "ForceData";
	public static final String kSessionRingoTxnId = "RingoTxnId";
	public static final String kSessionPreviousRingoTxnId = "PreviousRingoTxnId";
	public static final String kSessionPlayerInfo = "PlayerInfo";
	public static final String kSessionNSInfo = "NSInfo";
	public static final String kSessionGameOutcome = "GameOutcome";
	public static final String kSessionWarning = "SessionWarning";
	public static final String kSessionStart = "SessionStart";
	public static final String kGameSpec = "GameSpec";
	/**
	 * These values are lower-case, unlike the keys above, and lookups match the exact string.
	 */
	public static final String kRGSSubject = "rgssubject";
	public static final String kStakeChangeFlag = "stakechangeflag";
	/**
	 * SessionUtil.setSessionId stores a boxed Long under this key, so anything written here must
	 * be a Long for getSessionId to read it back.
	 */
	public static final String kSessionId = "session_id";
	public static final String kImptForceData = "IMPT_FORCE_DATA";
	public static final String kImptForceRandomNumber = "IMPT_FORCE_RANDOM_NUMBER";
	public static final String kImptForceRandomNumberRefreshed = "IMPT_FORCE_RANDOM_NUMBER_REFRESHED";
}
