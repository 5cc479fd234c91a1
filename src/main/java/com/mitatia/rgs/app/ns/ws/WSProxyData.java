/*
 * Pairs a proxy pool with the NSServiceInfo it was built from, so WSProxyPoolLookup can tell
 * whether a cached pool still matches the current service data.
 */
package com.mitatia.rgs.app.ns.ws;

import com.mitatia.rgs.app.ns.NSServiceInfo;

import org.apache.commons.pool.ObjectPool;

public class WSProxyData {
	private ObjectPool mPool = null;
	private NSServiceInfo mServerData = null;

	public WSProxyData(ObjectPool pool, NSServiceInfo serverData) {
		super();
		mPool = pool;
		mServerData = serverData;
	}

	public ObjectPool getWSProxyPool() {
		return mPool;
	}

	public NSServiceInfo getServerData() {
		return mServerData;
	}
}
