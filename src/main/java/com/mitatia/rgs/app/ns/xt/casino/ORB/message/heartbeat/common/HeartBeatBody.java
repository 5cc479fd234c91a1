/*
 * Extends the shared body type with a heartbeat status. The plain accessors and the JiBX_access_
 * pair read and write the same status field, which stays null until it is set.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponseStatusEnum;

public class HeartBeatBody extends Body {
	
	private HeartBeatResponseStatusEnum status;

	public HeartBeatResponseStatusEnum getStatus() {
		return status;
	}

	public void setStatus(HeartBeatResponseStatusEnum status) {
		this.status = status;
	}

	// Field accessors used by the JiBX binding
	public void JiBX_access_store_status_2_0(HeartBeatResponseStatusEnum status) {
		this.status = status;
	}

	public HeartBeatResponseStatusEnum JiBX_access_load_status_2_0() {
		return status;
	}

}
