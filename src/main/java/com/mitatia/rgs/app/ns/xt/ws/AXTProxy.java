package com.mitatia.rgs.app.ns.xt.ws;

import com.mitatia.rgs.app.ns.ANSProxy;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;

public abstract class AXTProxy extends ANSProxy {

	public AXTProxy(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doInvoke(INSRequest request) throws Exception {
		INSResponse response = null;
		// Clears this thread's trace first, so XML left by an earlier call on the same thread is
		// not attached to this one.
		XTSoapTraceHandler.setRequest(null);
		XTSoapTraceHandler.setResponse(null);
		
		try {
			// Do the invocation					
			response = doXTInvoke(request);
		} finally {
			// Inside finally, so the request XML is stored even when the call throws. Each copy
			// has its own try, so a failure in one cannot block the other or replace the original
			// exception.
			try {
				if (request instanceof AXTRequest) {
					((AXTRequest) request).setWsXML(XTSoapTraceHandler.getRequest());
				}
			} catch (Exception e) {
				// We do not care about failure here
			}
			try {
				if (response instanceof AXTResponse) {
					((AXTResponse) response).setWsXML(XTSoapTraceHandler.getResponse());
				}
			} catch (Exception e) {
				// We do not care about failure here
			}
			
		}
				
		return response;
	}
	
	// This will be wrapped so as not to mess up our XML gathering
	public abstract INSResponse doXTInvoke(INSRequest request) throws Exception;
	

}
