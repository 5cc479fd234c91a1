/*
 * Abstract proxy whose doInvoke hands each request straight to doXTInvoke, so subclasses supply
 * the actual exchange; the constructor only passes the service info to ADispatchProxy.
 */
package com.mitatia.rgs.app.ns.xt;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.xt.proxy.ADispatchProxy;

public abstract class ARestXTProxy extends ADispatchProxy {
	
	public ARestXTProxy(final NSServiceInfo serverData) {
		super(serverData);
	}
	
	@Override
	public INSResponse doInvoke(final INSRequest nsRequest) throws 
			Exception {
		return doXTInvoke(nsRequest);
	}
	
	protected abstract INSResponse doXTInvoke(final INSRequest nsRequest) throws 
			Exception;
}
