/*
 * Five statuses that EndSessionBody stores as an end-session outcome.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession;

public enum EndSessionResponseStatusEnum {

    SUCCESS,
    FAILURE,
    FREESPIN_NO_REMAINING,
    FREESPIN_TOKEN_EXPIRED,
    FREESPIN_INVALID_CFG

}
