/*
 * Holds the status and message text of a balance reply body, on top of the shared v1 Body. Each
 * field has a plain getter and setter and also a JiBX-named load and store pair that read and
 * write that same field, so a value stored one way is returned by the other.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponseStatusEnum;

public class GetPlayerBalanceBody extends Body {
	
	private String msg;
	private GetPlayerBalanceResponseStatusEnum status;

	public String getMsg() { return msg; }
	public void setMsg(final String msg) { this.msg = msg; }

	public GetPlayerBalanceResponseStatusEnum getStatus() { return status; }
	public void setStatus(final GetPlayerBalanceResponseStatusEnum status) { this.status = status; }

	public void JiBX_access_store_status_2_0(final GetPlayerBalanceResponseStatusEnum value) { status = value; }
	public void JiBX_access_store_msg_2_0(final String value) { msg = value; }

	public GetPlayerBalanceResponseStatusEnum JiBX_access_load_status_2_0() { return status; }
	public String JiBX_access_load_msg_2_0() { return msg; }
}
