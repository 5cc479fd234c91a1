/*
 * Path segments for GSR operations, of the kind GsrClient.sendRequest appends after a slash to its
 * target URL.
 */
package com.talrolin.rgs.gle.util.gsr;

public interface GsrConstants {

    public static final String URL_AUTHENTICATE = "authenticate";
    public static final String URL_PLAY = "play";
    public static final String URL_GETPLAYERBALANCE = "getplayerbalance";
    public static final String URL_CLOSE = "close";
    public static final String URL_RECONCILE = "reconcile";
    public static final String URL_NOTIFY = "notify";
    public static final String URL_NOTIFYGIP = "notifygip";
    public static final String URL_VOID_PAS_TRANX = "voidPasTransaction";
    public static final String URL_VOID_PAS_TRANX_WITHREFUND = "voidPasTransactionWithRefund";
    /**
     * Values containing a slash, like this one and the completePASTransaction pair, add two
     * segments to the path.
     */
    public static final String URL_VOID_PAS_TRANX_ADMIN_DB = "voidPasTransaction/adminDB";
    public static final String URL_COMPLETE_PAS_TRANX_PLAY = "completePASTransaction/play";
    public static final String URL_COMPLETE_PAS_TRANX_RECONCILE = "completePASTransaction/reconcile";
    public static final String URL_OPEN_PAS_SESSION = "openPasSession";
    public static final String URL_CLOSE_PAS_SESSION = "closePasSession";
}
