/*
 * Outcomes a recon response can report; unlike the play set, these include NOT_FOUND.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon;

public enum ReconResponseStatusEnum {
	FAILURE,SETTLED,NOT_FOUND,INSUFFICIENT_FUNDS; 
}
