/*
 * Outcomes a player-balance reply can report, mapped to platform error codes.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance;

public enum GetPlayerBalanceResponseStatusEnum {
	SUCCESS,
	FAILURE
}
