/*
 * Web-service base whose service call runs the pooled perform and forwards the request to the
 * borrowed proxy's invoke.
 */
package com.mitatia.rgs.app.ns.ws;

import com.mitatia.rgs.app.ns.INSProxy;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.IWSService;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public abstract class AWSService extends AWSPoolableOperation implements IWSService {
	
	@Override
	public INSResponse service(NSServiceInfo serviceInfo, INSRequest request) throws NSException {
		// An NSException from doPerform passes through unchanged, while any other exception, such
		// as a pool or borrow failure, is wrapped in NSException.
		try {
			return (INSResponse) perform(serviceInfo, request);
		} catch (NSException e) {
			//	this exception is thrown from the doPerform
			throw e;
		} catch (Exception e) {
			//	this exception is thrown by service
			throw new NSException(e);
		}
	}	

	@Override
	protected INSResponse doPerform(NSServiceInfo srvInfo, INSRequest request, INSProxy proxy) throws NSException {
		return proxy.invoke(request);
	}	
	
}
