/*
 * Wraps one ResponseStatusEnum value, null until setStatus assigns it, with a plain getter and
 * setter.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common;

import com.mitatia.rgs.app.ns.xt.message.common.ResponseStatusEnum;

public class ResponseStatus {
	
	private ResponseStatusEnum status;

	public ResponseStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ResponseStatusEnum status) {
		this.status = status;
	}
	
	

}
