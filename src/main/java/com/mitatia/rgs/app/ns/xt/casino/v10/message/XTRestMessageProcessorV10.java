/*
 * Version 10 message processor. It keeps all the V9 behaviour but takes the channel and
 * presentation values from the request's newer fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.v10.message;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.xt.casino.v9.message.XTRestMessageProcessorV9;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;

public class XTRestMessageProcessorV10 extends XTRestMessageProcessorV9{

	public XTRestMessageProcessorV10(final NSServiceInfo serviceInfo) {
		super(serviceInfo);
	}
	
	@Override
	protected String getChannelString(final AXTRequest request) {
		// Calls toString on the channel object from getNewChannel, so a request without that
		// channel throws instead of returning null.
		return request.getNewChannel().toString();
	}

	@Override
	protected String getPresentationString(final AXTRequest request) {
		// Returns the newer presentation type unchanged, including null if the request has none.
		return request.getNewPresentationType();
	}

}
