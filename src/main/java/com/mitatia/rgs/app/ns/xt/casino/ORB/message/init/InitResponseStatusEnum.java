/*
 * Two outcome values for an init response; declaration order fixes ordinal().
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.init;

public enum InitResponseStatusEnum {
	SUCCESS,
	FAILURE;
}
