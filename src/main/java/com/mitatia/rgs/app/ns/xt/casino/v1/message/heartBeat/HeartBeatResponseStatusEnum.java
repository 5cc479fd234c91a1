/*
 * The two status values a heartbeat body can carry: success or failure.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat;

public enum HeartBeatResponseStatusEnum {
   SUCCESS,
   FAILURE;
}
