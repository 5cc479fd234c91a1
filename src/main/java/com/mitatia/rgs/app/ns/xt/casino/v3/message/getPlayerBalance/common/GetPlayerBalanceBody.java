/*
 * Body of the player-balance reply: a status and a free-text message, with plain accessors plus
 * the load and store accessors the JiBX binding uses.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponseStatusEnum;

public class GetPlayerBalanceBody extends Body {

	private String msg;

	/**
	 * The V3 processor converts this value to a WSErrorEnum through its static map.
	 */
	private GetPlayerBalanceResponseStatusEnum status;

	//Getters and Setters
	
	public String getMsg() {
		return msg;
	}
	
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	public GetPlayerBalanceResponseStatusEnum getStatus() {
		return status;
	}
	
	public void setStatus(GetPlayerBalanceResponseStatusEnum status) {
		this.status = status;
	}
	public void JiBX_access_store_status_2_0(GetPlayerBalanceResponseStatusEnum value) {
		status = value;
	}

	public void JiBX_access_store_msg_2_0(String value) {
		msg = value;
	}

	public GetPlayerBalanceResponseStatusEnum JiBX_access_load_status_2_0() {
		return status;
	}

	public String JiBX_access_load_msg_2_0() {
		return msg;
	}


}
