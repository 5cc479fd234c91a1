/*
 * Base for message processors that keeps the NSServiceInfo passed at construction in a protected
 * field for subclasses; the setter can replace it later.
 */
package com.mitatia.rgs.app.ns.xt.message;

import com.mitatia.rgs.app.ns.NSServiceInfo;

public class AbstractMessageProcessor  {
	protected NSServiceInfo serviceInfo;
	
	public AbstractMessageProcessor(NSServiceInfo p_serviceInfo) {
		this.serviceInfo = p_serviceInfo;
	}
	
	public NSServiceInfo getServiceInfo() {
		return serviceInfo;
	}

	public void setServiceInfo(NSServiceInfo serviceInfo) {
		this.serviceInfo = serviceInfo;
	}
}
