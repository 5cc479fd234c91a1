/*
 * Holds shared string names for game, session, wager, host and force data items, plus two integer
 * console version numbers. Every field of an interface is implicitly public, static and final, and
 * each here is a compile-time constant, so Java copies its value into every class that uses it;
 * after a value changes, those classes must be recompiled to see it. Several values differ from
 * their constant names in spelling or case, so callers should use the constants rather than repeat
 * the text.
 */
package com.mitatia.rgs.util.game;

public interface GameConstants 
{
	public static final String kOutcomeData = "outcome";
	public static final String kGameData = "game";
	public static final String kSkinCode = "skincode";
	public static final String kModelID = "modelid";
	public static final String kSoftwareID = "softwareid";
	public static final String kFamilyID = "familyid";
	public static final String kGameTitle = "gametitle";
	public static final String kTitleNum = "titlenum";
	public static final String kCurrencyCode = "currencycode";
	public static final String kMinimumBet = "minimumbet";
	public static final String kDenomAmount = "denomamount";
	public static final String kDenomID = "denomid";
	public static final String kPlayerID = "playerid";
	public static final String kSessionID = "sessionid";
	public static final String kTournamentID = "tournamentid";
	/**
	 * The value "ringotxn" differs from kSessionRingoTxnID's "RingoTxnID" in both case and
	 * wording, so the two names never match each other under an exact string comparison.
	 */
	public static final String kRingoTransactionID = "ringotxn";
	public static final String kRNGBits = "rngbits";
	public static final String kUseRingoBits = "useringobits";
	/**
	 * kCurrentTime is "time" while kStoreTime further down is "timestamp", so the two names are
	 * distinct.
	 */
	public static final String kCurrentTime = "time";
	public static final String kGameName = "gamename";
	public static final String kPrevStateLoadInd = "prevstateloadind";
	public static final String kReducedSize = "reducedsize";
	public static final String kPersistentData = "persistentdata";
	public static final String kPlayerInput = "playerinput";
	public static final String kTransactionID = "txnid";
	public static final String kGameTxnId = "gametxnid";
	/**
	 * kEventNumber and kEvent share the value "event", so wherever names are compared by value,
	 * either constant selects the same item.
	 */
	public static final String kEventNumber = "event";
	public static final String kEvent = "event";
	public static final String kDbState = "dbstate";
	public static final String kBalance = "balance";
	public static final String kWagersNode = "wagers";
	public static final String kJackpot = "jackpot";
	/**
	 * These values are camelCase ("totalWager", "totalPayout") unlike most of the lowercase names
	 * here, so a case-sensitive comparison needs this exact spelling.
	 */
	public static final String kTotalWager = "totalWager";
	public static final String kSettledWager = "settled";
	public static final String kPendingWager = "pending";
	public static final String kWithdrawnWager = "withdrawn";
	public static final String kVigorish = "vig";
	public static final String kLimitCheckWager = "limitwager";
	public static final String kPayout = "payout";
	public static final String kTotalPayout = "totalPayout";
	public static final String kPrizeCode = "prize";
	public static final String kStoreTime = "timestamp";
	public static final String kGameSymbols = "symbols";
	public static final String kVerify = "verify";
	public static final String kClientType = "clienttype";
	public static final String kConfigData = "configdata";
	public static final String kRNGData = "rngdata";
	public static final String kShareOutcomes = "shareoutcomes";
	public static final String kGlobalData = "global";
	public static final String kIsLastEvent = "end";
	/**
	 * "wager" differs from kWagersNode's "wagers" by one letter, so the two names are distinct.
	 */
	public static final String kVerifyWager = "wager";
	/**
	 * These three session names use mixed case, unlike the lowercase names above; String.equals is
	 * case-sensitive, so "ForceData" and "forcedata" are different strings.
	 */
	public static final String kSessionForceData = "ForceData";
	public static final String kSessionModeForceData = "ForceModeData";
	public static final String kSessionRingoTxnID = "RingoTxnID";
	public static final String kGameId = "gameid";
	public static final String kStateChild = "statechild";
	public static final String kTxnNode = "txnNode";
	public static final String kBuilderNode = "STATE_BUILDER";
	public static final String kRNGHost = "rnghost";
	public static final String kSNGHost = "snghost";
	public static final String kRNGPort = "rngport";
	public static final String kSNGPort = "sngport";
	public static final String kRNGPath = "rngpath";
	public static final String kSNGPath = "sngpath";
	public static final String kTableName = "tablename";
	/**
	 * The text of these two values does not follow their constant names, so a search for the value
	 * must use "WOLOG" and "CDS" rather than the names.
	 */
	public static final String kWologEnabled = "WOLOG";
	public static final String kSNGEnabled = "CDS";
	public static final String kRNGServiceInfo = "RngServiceInfo";
	public static final String kGameType = "gametype";
	public static final String kSpinType = "spintype";
	public static final String kLotteryForceData = "LOTT_FORCE_DATA";
	public static final String kImptForceData = "IMPT_FORCE_DATA";
	public static final String kImptForceRandomNumber = "IMPT_FORCE_RANDOM_NUMBER";
	public static final String kImptStageName = "IMPTSTAGE";
	
	/**
	 * These are int values, not strings, so they compare with == rather than equals.
	 */
	public static final int kConsoleVersionTwo = 2;
	public static final int kConsoleVersionThree = 3;
	
	public static final String kGameParams = "GameParams";
	
	public static final String kLotteryShouldMarkTryTicketExistInSession="LOTTERY_SHOULD_MARK_TRY_TICKET_EXISTING_IN_SESSION";
}
