/*
 * Status values for recon replies, including not found and free-spin errors.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.recon;

public enum ReconResponseStatusEnum {

	FAILURE,
	
	SETTLED,
	
	NOT_FOUND,
	
	INSUFFICIENT_FUNDS,
	
	FREESPIN_NO_REMAINING,
	
	FREESPIN_TOKEN_EXPIRED,
	
	FREESPIN_INVALID_CFG;

}
