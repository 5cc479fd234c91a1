/*
 * Adds one status field to AXTResponse, either SUCCESS or FAILURE. It stays null until setStatus
 * is called, so readers must allow for null.
 */
package com.mitatia.rgs.app.ns.xt.message.notify;

import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.notify.common.XTNotifyResponseStatus;

public class XTNotifyResponse extends AXTResponse{
	private XTNotifyResponseStatus status;

	public XTNotifyResponseStatus getStatus() {
		return status;
	}

	public void setStatus(XTNotifyResponseStatus status) {
		this.status = status;
	}

	
}
