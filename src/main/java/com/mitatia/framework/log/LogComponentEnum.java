/*
 * The constants carry no fields or behaviour of their own; only their names appear on the log
 * line.
 */
package com.mitatia.framework.log;

/**
 * The components named at the head of a performance log line (LogFacade.logPersistentPerfData).
 */
public enum LogComponentEnum
{
    WFS_CAP,
    JPS_FEED,
    JPS_GROUP_DETAIL,
    JPS_GROUP_TEMPLATE,
    JPS_METER,
    JPS_MHB_FEED,
    JPS_PAYOUT,
    JPS_TXN_STATUS,
    RGS_MGR,
    GEO_SERVICE_GET_GEO_SERVICE_QUERY_RESULT,
    GEO_SERVICE_GET_GEO_INFO_LEVEL1,
    GEO_SERVICE_GET_GEO_INFO_LEVEL2,
    PLAY_SERVLET,
    WS_MGR,
    GLE_PLAY
}
