/*
 * Names six cancel statuses, three of them about free spins.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel;

public enum CancelResponseStatusEnum {

    SETTLED,
    FAILURE,
    REJECTED,
    FREESPIN_NO_REMAINING,
    FREESPIN_TOKEN_EXPIRED,
    FREESPIN_INVALID_CFG

}
