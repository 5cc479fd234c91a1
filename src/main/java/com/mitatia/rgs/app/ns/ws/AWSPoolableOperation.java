/*
 * Runs an operation on a proxy borrowed from an object pool and returns the proxy afterwards. The
 * pool comes from getObjectPool, by default the shared WSProxyPoolLookup, and subclasses supply
 * the work in doPerform.
 */
package com.mitatia.rgs.app.ns.ws;

import com.mitatia.framework.pool.PoolException;
import com.mitatia.rgs.app.ns.INSProxy;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

import org.apache.commons.pool.ObjectPool;

public abstract class AWSPoolableOperation {

	protected ObjectPool getObjectPool(NSServiceInfo srvInfo) throws NSException {
		return WSProxyPoolLookup.getInstance().getWSProxyPool(srvInfo);
	}
	
	public Object perform(final NSServiceInfo srvInfo, final INSRequest params) throws Exception {
		final ObjectPool pool = getObjectPool(srvInfo);
		if (pool == null) throw new PoolException("Pool is not set");
		
		INSProxy proxy = null;
		// Borrowing happens before the try, so a failed borrow leaves nothing to return; once a
		// proxy is borrowed, the finally returns it even when doPerform throws.
		proxy = (INSProxy) pool.borrowObject();
		try {
			return doPerform(srvInfo, params, proxy);
		} finally {
			if (proxy != null) {
				pool.returnObject(proxy);
			}
		}
	}
	
	protected abstract Object doPerform(NSServiceInfo srvInfo, INSRequest params, INSProxy bean) throws NSException;	
	
}
