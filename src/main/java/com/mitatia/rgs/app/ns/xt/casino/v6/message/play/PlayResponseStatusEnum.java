/*
 * Status values for play replies, covering settlement, rejection and free-spin errors.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.play;

public enum PlayResponseStatusEnum {
	REJECTED,
	SETTLED,
	FAILURE,
	INSUFFICIENT_FUNDS,
	SESSION_EXPIRED,
	FREESPIN_NO_REMAINING,
	FREESPIN_TOKEN_EXPIRED,
	FREESPIN_INVALID_CFG;
}
