/*
 * Gathers error code strings as named constants, so code can refer to each code by name instead of
 * repeating the literal. An interface is used only as a holder; it has no methods, and anything
 * implementing or referencing it just gets these constants.
 */
package com.mitatia.rgs.cash.game;

/**
 * Fields of an interface are implicitly public, static and final, so the modifiers written here
 * add nothing.
 */
public interface DBExceptions {
    static public final String kInvalidMode              = "ERR_INVALID_MODE";
    static public final String kInvalidStatus            = "ERR_INVALID_STATUS";
    static public final String kMissingTransactionID     = "ERR_MISSING_TXNID";
    static public final String kNegativeWager            = "ERR_NEG_STAKE";
    static public final String kInvalidSession           = "ERR_INVALID_SESS";
    static public final String kInactivePayModel         = "ERR_INACTIVE_PAYMODEL";
    static public final String kGameNotEnabled           = "ERR_INACTIVE_PMDENOM";
    static public final String kBetsNotAllowed           = "ERR_BETS_NOTALLOWED";
    static public final String kSelfExcluded             = "ERR_CUST_SELFEXCLUDED";
    static public final String kInvalidOperation         = "ERR_INVALID_OP";
    static public final String kAcctNotFound             = "ERR_ACC_NOTFOUND";
    static public final String kTooManyAccts             = "ERR_ACC_TOOMANY";
    static public final String kCustomerCantWager        = "ERR_CUST_STATUS";
    static public final String kMustChangePassword       = "ERR_MUST_CHANGE_PASSWORD";
    static public final String kInsufficientFunds        = "ERR_INSUF_FUNDS";
    static public final String kNegativePayout           = "ERR_NEG_PAYOUT";
    /**
     * These two codes use a colon-separated form rather than the underscore form of the others, so
     * matching must use the exact string.
     */
    static public final String kNonWithdrawTooLarge      = "ERR:APP:JRNL:SQL:AMNT_NOWTD_GT_AMNT";
    static public final String kUpdateAcctFailed         = "ERR:APP:JRNL:SQL:TACCT_UPDATE_FAILED";
    static public final String kPrizeCodeError           = "ERR_GTPRIZE_INVALID_PRODUCT";
    static public final String kTournamentOver           = "ERR_TOURNAMENT_OVER";
    static public final String kMaxTournamentTxns        = "ERR_PLAYER_REACHED_MAX_TXNS";
}
