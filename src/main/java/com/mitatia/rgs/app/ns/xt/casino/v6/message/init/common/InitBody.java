/*
 * Holds the status and message of an init reply body, on top of the shared v1 Body. The plain
 * getters and setters and the JiBX-named load and store methods all read and write the same two
 * fields, so a value stored by one route is returned by the other.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.init.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponseStatusEnum;

public class InitBody extends Body {

	private InitResponseStatusEnum status;
	private String msg;

	public InitResponseStatusEnum getStatus() { return status; }
	public void setStatus(final InitResponseStatusEnum status) { this.status = status; }

	public String getMsg() { return msg; }
	public void setMsg(final String msg) { this.msg = msg; }

	public void JiBX_access_store_status_2_0(final InitResponseStatusEnum value) { status = value; }
	public void JiBX_access_store_msg_2_0(final String value) { msg = value; }

	public InitResponseStatusEnum JiBX_access_load_status_2_0() { return status; }
	public String JiBX_access_load_msg_2_0() { return msg; }
}
