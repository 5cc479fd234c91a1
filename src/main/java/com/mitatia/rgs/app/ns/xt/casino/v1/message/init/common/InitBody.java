/*
 * Holds the status and free-text message of an init reply on top of the shared Body; the plain
 * getters and setters serve application code, while the JiBX_access methods give the XML binding
 * direct access to the same two fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.init.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponseStatusEnum;

public class InitBody extends Body {

	private InitResponseStatusEnum status;
	private String msg;

	public InitResponseStatusEnum getStatus() {
		return status;
	}

	public void setStatus(InitResponseStatusEnum status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	// JiBX binding accessors
	public void JiBX_access_store_status_2_0(InitResponseStatusEnum value) {
		status = value;
	}

	public void JiBX_access_store_msg_2_0(String value) {
		msg = value;
	}

	public InitResponseStatusEnum JiBX_access_load_status_2_0() {
		return status;
	}

	public String JiBX_access_load_msg_2_0() {
		return msg;
	}

}
