/*
 * Status values an InitBody can carry for an init reply.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.init;

public enum InitResponseStatusEnum {

	SUCCESS,
	
	FAILURE,
	
	FREESPIN_NO_REMAINING,
	FREESPIN_TOKEN_EXPIRED,
	FREESPIN_INVALID_CFG;

}
