/*
 * Lists the outcome codes an RGS operation can report, grouped by comments into generic,
 * authentication, balance, fund, XT and JPS failures. Two static classifiers sort a status into
 * fund errors or business errors. Both return false for null and for any constant their switch
 * does not name, so a new constant counts as neither until it is added to a case list.
 */
package com.mitatia.rgs.util.manager;

public enum RGSResponseStatus
{
    //Generic errors:
    SUCCESS,
    NS_GATEWAY_ERROR,
    HEART_BEAT_FAILURE,

    //Resulting from Authentication failure
    AUTHENTICATION_FAILURE,
    AUTHENTICATION_FAILURE_GEOSERVICE_FAILURE,
    GAME_DISABLED,
    SYSTEM_DISABLED,
    //Session no longer active for this game/channel
    NO_ACTIVE_SESSION,
    TRANSACTION_VOIDED,
    SESSION_TERMINATED,

    AUTH_INTERNAL_ERROR,
    AUTH_INVALID_SECURE_TOKEN,
    AUTH_SESSION_EXPIRED,
    AUTH_NS_SPECIFIC_ERROR,

    BALANCE_INTERNAL_ERROR,
    BALANCE_INVALID_SECURE_TOKEN,
    BALANCE_SESSION_EXPIRED,

    BALANCE_NS_SPECIFIC_ERROR,

    /**
     * Not counted by isFundError, unlike the other eight FUND_ constants.
     */
    FUND_DUPLICATE_FUND_TXN_ID,
    FUND_INTERNAL_ERROR,
    FUND_INVALID_SECURE_TOKEN,
    FUND_SESSION_EXPIRED,
    FUND_INSUFFICIENT_FUND,
    FUND_INVALID_AMOUNT,
    FUND_INVALID_UNIQUEID,
    FUND_INVALID_TRASFERTYPE,

    FUND_NS_SPECIFIC_ERROR,

    INTERACTIVE_HEART_BEAT_FAILURE,
    AUTH_TIMEOUT,
    AUTH_PENDING,
    AUTH_PENDING_FV,
    AUTH_PENDING_GPS,
    AUTH_PENDING_GPS_DN,

    AUTH_PENDING_PLAY_MODE_CHOICE,
    AUTH_UNQUALIFIED_NUMBER,
    AUTH_INVALID_JURISDICTION,

    AUTH_INVALID_GAME,

    AUTH_INVALID_CURRENCY,
    AUTH_INVALID_PROXY,
    INVALID_REGULATOR_GAME,

    //Financial transaction record not created
    FIN_TXN_NOT_CREATED,

    //Failure indicates all errors not listed above.
    XT_FAILURE,

    XT_REJECTED,
    XT_IN_SUFFICIENT_FUNDS,
    XT_SESSION_EXPIRED,
    XT_JACKPOT_WIN_ERROR,

    /**
     * Internal error
     */
    INTERNAL_ERROR,

    /*
     * 
     *  XT Errors
     */
    XT_GAME_TRANSACTION_ERROR,
    XT_SESSION_TERMINATED,
    XT_TRANSACTION_NOTFOUND,
    XT_FREESPIN_TOKEN_EXPIRED, //Token is expired
    XT_FREESPIN_INVALID_CFG, //Free Spin configuration invalid
    XT_FREESPIN_NO_REMAINING, //No free spins remaining
    XT_SESSION_ACTIVE,
    /*
     * 
     * JPS errors
     * 
     */

    /**
     * Failed to do jackpot win
     */
    JPS_JACKPOT_WIN_ERROR,

    JPS_INTEGRATION_DISABLED,

    JPS_SERVER_FAILURE,
    
    JPS_MHB_FEED_ERROR;

    /**
     * True only for the eight FUND_ cases below, e.g. FUND_INVALID_AMOUNT gives true and
     * FUND_DUPLICATE_FUND_TXN_ID gives false.
     */
    public static boolean isFundError(RGSResponseStatus status)
    {
        // Required because a switch on a null enum throws NullPointerException.
        if (status == null)
        {
            return false;
        }
        switch (status)
        {
            case FUND_INSUFFICIENT_FUND:
            case FUND_INTERNAL_ERROR:
            case FUND_INVALID_AMOUNT:
            case FUND_INVALID_SECURE_TOKEN:
            case FUND_INVALID_TRASFERTYPE:
            case FUND_INVALID_UNIQUEID:
            case FUND_NS_SPECIFIC_ERROR:
            case FUND_SESSION_EXPIRED:
                return true;
        }
        // Reached by every constant without a case, since the switch has no default.
        return false;
    }

    /**
     * True for a disabled game or system, an ended or voided session, session expiry on auth,
     * balance, fund and XT calls, some fund and auth rejections, several XT failures including the
     * catch-all XT_FAILURE, free-spin errors and INVALID_REGULATOR_GAME. The sets overlap:
     * FUND_INSUFFICIENT_FUND is both a fund and a business error, while FUND_INTERNAL_ERROR is
     * only a fund error.
     */
    public static boolean isBusinessError(RGSResponseStatus responseStatus)
    {
        if (responseStatus == null)
        {
            return false;
        }
        switch (responseStatus)
        {
            // All cases fall through to one return true; the blank lines only group them.
            case GAME_DISABLED:
            case SYSTEM_DISABLED:

            case NO_ACTIVE_SESSION:
            case TRANSACTION_VOIDED:
            case SESSION_TERMINATED:

            case AUTH_SESSION_EXPIRED:
            case BALANCE_SESSION_EXPIRED:
            case FUND_SESSION_EXPIRED:

            case FUND_INSUFFICIENT_FUND:
            case FUND_INVALID_AMOUNT:
            case FUND_INVALID_TRASFERTYPE:

            case AUTH_INVALID_JURISDICTION:
            case AUTH_INVALID_PROXY:

            case XT_IN_SUFFICIENT_FUNDS:
            case XT_SESSION_EXPIRED:

            case XT_FAILURE:
            case XT_REJECTED:
            case XT_SESSION_TERMINATED:

            case XT_FREESPIN_TOKEN_EXPIRED:
            case XT_FREESPIN_INVALID_CFG:
            case XT_FREESPIN_NO_REMAINING:
            case INVALID_REGULATOR_GAME:
                return true;
        }
        return false;
    }

}
