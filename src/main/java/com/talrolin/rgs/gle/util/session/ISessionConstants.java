/*
 * Defines string names for session attributes and adds them to those inherited from
 * SessionConstants. Code stores and looks up session entries under these exact strings. Changing a
 * value therefore makes existing code read and write a different entry.
 */
package com.talrolin.rgs.gle.util.session;

import com.mitatia.rgs.util.session.SessionConstants;

public interface ISessionConstants extends SessionConstants
{
    public static final String SESSION_ID = "SessionId";
    public static final String SESSION_ID_FPY = "SessionIdFPY";
    public static final String GAME_PARAMS = "GameParams";
    public static final String PLAYER_PARAMS = "PlayerParams";
    public static final String NS_PARAMS = "NSParams";
    public static final String CUSTOM_NS_PARAMS = "CustomNsParams";
    public static final String OUTCOME_CACHE = "OutcomeCache";
    /**
     * The value is lower case, unlike most names here, and lookups by string are case sensitive.
     */
    public static final String DB_TXN_ID = "txnid";
    public static final String TXN_COUNT = "TransactionCount";
    public static final String GIP_TXN_ID = "GipTxnId";
    public static final String GIP_TXNID_ORG_SESSIONID = "GipTxnidOrgSessionId";
    public static final String AUTH_STATUS = "authStatus";
    public static final String MESSAGE_REF = "messageRef";    
    public static final String AUTH_ID = "authId"; 
    public static final String PARTITION_DATE = "partitionDate"; 
    public static final String PROXY_FLG = "proxy_flg"; 
    public static final String TXN_NODE = "txnNode"; 
    public static final String CUSTOM_HEADER_FIELDS = "CustomHeaderFields";
    public static final String IS_SKB_URL = "isSkbURL"; // Is landing page launched by special game URL which contain skb value.
    
    /**
     * These two constants use mixed-case names and take their own names as values.
     */
    public static final String GameTxnPartition = "GameTxnPartition";
    public static final String SessionPartition = "SessionPartition";
}
