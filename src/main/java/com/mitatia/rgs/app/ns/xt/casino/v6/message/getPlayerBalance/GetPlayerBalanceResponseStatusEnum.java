/*
 * Same five names as EndSessionResponseStatusEnum: success, failure, three free-spin cases.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance;

public enum GetPlayerBalanceResponseStatusEnum {

    SUCCESS,
    FAILURE,
    FREESPIN_NO_REMAINING,
    FREESPIN_TOKEN_EXPIRED,
    FREESPIN_INVALID_CFG

}
