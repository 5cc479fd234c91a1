/*
 * Status values a play response can carry; reordering the constants changes their ordinal values.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.play;

public enum PlayResponseStatusEnum {
    REJECTED,
    SETTLED,
    FAILURE,
    INSUFFICIENT_FUNDS,
    SESSION_EXPIRED,
    FREESPIN_NO_REMAINING,
    FREESPIN_TOKEN_EXPIRED,
    FREESPIN_INVALID_CFG,
    ERROR_WITH_CAP_PENDING;
}
