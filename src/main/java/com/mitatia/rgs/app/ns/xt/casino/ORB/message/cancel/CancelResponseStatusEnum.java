/*
 * Three outcome values for a cancel response; declaration order fixes ordinal().
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel;

public enum CancelResponseStatusEnum {
	SETTLED,
	FAILURE,
	REJECTED;
}
