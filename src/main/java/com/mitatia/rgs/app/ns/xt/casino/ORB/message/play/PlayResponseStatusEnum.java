/*
 * Outcomes a play response can report through its body's status.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.play;

public enum PlayResponseStatusEnum {
	REJECTED, SETTLED, FAILURE, INSUFFICIENT_FUNDS,SESSION_EXPIRED;
}
