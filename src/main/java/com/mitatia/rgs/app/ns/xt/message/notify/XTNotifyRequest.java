/*
 * Extends AXTRequest with one mutable reality-check type. The constructor only passes the UserInfo
 * to the superclass, so realityCheckType stays null until setRealityCheckType is called.
 */
package com.mitatia.rgs.app.ns.xt.message.notify;

import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.notify.common.XTRealityCheckTypes;
import com.mitatia.rgs.util.manager.seed.UserInfo;

public class XTNotifyRequest extends AXTRequest {

	private XTRealityCheckTypes realityCheckType;

	public XTNotifyRequest(UserInfo user) {
		super(user);
	}

	public XTRealityCheckTypes getRealityCheckType() {
		return realityCheckType;
	}

	public void setRealityCheckType(XTRealityCheckTypes realityCheckType) {
		this.realityCheckType = realityCheckType;
	}
	
	

}
