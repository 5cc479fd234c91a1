/*
 * Lists the status codes that a jackpot response can carry. value and fromValue convert between a
 * constant and its exact name, so fromValue("SUCCESS") returns SUCCESS. An unknown or differently
 * cased name throws IllegalArgumentException.
 */
package com.talrolin.rgs.app.jackpot.service;

/**
 * Simple enum style class to encapsulate Jackpot Server transaction status return values from the Jackpot Server.
 *
 */
public enum JackpotServiceStatus {
    ACCESS_DENIED,
    SUCCESS,
    FAILURE,
    OPERATION_DISABLED,
    INVALID_PAYOUT_REQUEST,
    INVALID_BANDID,
    INVALID_REFID,
    INVALID_PAYOUT_CURRENCY,
    INVALID_PAYOUT_LEVEL,
    INVALID_FEED_WAGER,
    INVALID_FEED_REQUEST,
    INVALID_CURRENCY,
    INVALID_WAGER,
    INVALID_WINS,
    INVALID_REFID_ARRAY,
    IN_PROGRESS,
    COMPLETE,
    NOT_FOUND,
    PENDING,
    INVALID_FEED_WINS,
    INVALID_BAND_STATE,
    INVALID_TENANT_ID,
    INVALID_GS_TIMESTAMP,
    INVALID_GROUP_INSTANCE_FAMILY_CODE,
    GROUP_INSTANCE_FAMILY_NOT_FOUND,
    INVALID_GROUP_TEMPLATE_FAMILY_CODE,
    GROUP_TEMPLATE_FAMILY_NOT_FOUND;



    public String value() {
        return name();
    }

    /**
     * Names such as SUCCESS_RESPONSE or INVALID_MHB_REQUEST are translated only by the status map
     * in AbstractJackpotService, not here.
     */
    public static JackpotServiceStatus fromValue(String v) {
        return JackpotServiceStatus.valueOf(v);
    }
}
