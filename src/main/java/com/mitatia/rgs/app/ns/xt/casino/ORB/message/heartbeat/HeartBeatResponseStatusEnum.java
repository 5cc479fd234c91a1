/*
 * Two heartbeat outcomes, held in the status field of HeartBeatBody.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat;

public enum HeartBeatResponseStatusEnum {
	SUCCESS,
	FAILURE;
}
