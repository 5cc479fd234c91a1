/*
 * Singleton that hands out one GenericObjectPool of web-service proxies per operation-config id
 * and function. A cached pool is reused only while its stored NSServiceInfo equals the requested
 * one. Otherwise, a new pool is built from the new data and replaces the map entry.
 */
package com.mitatia.rgs.app.ns.ws;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Keeps one proxy pool for each mOperConfigId + ":" + mFunction.
 */
public class WSProxyPoolLookup {
	private static WSProxyPoolLookup mWSProxyPoolLookup = new WSProxyPoolLookup();
	
	//		key =   operId + ":" + function
	private Map<String, WSProxyData> mPortMap = Collections.synchronizedMap(new HashMap<String, WSProxyData>());

	private WSProxyPoolLookup() {
		super();
	}

	public static WSProxyPoolLookup getInstance() {
		return mWSProxyPoolLookup;
	}

	public ObjectPool getWSProxyPool(NSServiceInfo serverData) throws NSException {
		// Ids of zero or below are rejected before any key is built.
		if (serverData.mOperConfigId <= 0) {
			throw new NSException("Invalid OperConfigId");
		}
		
		// With mOperConfigId 7 and a function constant named F, the key is "7:F".
		String key = getKey(serverData); 
		ObjectPool wsProxyPool = null;
		WSProxyData proxyData = mPortMap.get(key);
		
		// compare ServerData
		if (proxyData != null) {
			NSServiceInfo oldServerData = proxyData.getServerData();
			// A same-key entry with different service data falls through and is replaced below.
			if (oldServerData.equals(serverData)) {
				wsProxyPool = proxyData.getWSProxyPool();
			}
		}
		
		// create if null
		if (wsProxyPool == null) {
			GenericObjectPool newWsProxyPool = createWSProxyPool(serverData);
			proxyData = new WSProxyData(newWsProxyPool, serverData);
			mPortMap.put(key, proxyData);
			wsProxyPool = proxyData.getWSProxyPool();
		}

		LogFacade.logTrace(WSProxyPoolLookup.class, "getWSPort for PROXY["
				+ proxyData.getServerData().mVersionName + "]");
		
		return wsProxyPool;
	}
	
	private GenericObjectPool createWSProxyPool(NSServiceInfo serverData) {
		
		// Each pool allows up to 100 proxies in use at once and makes further borrowers wait until
		// one is returned.
		GenericObjectPool pool = new GenericObjectPool(new WSProxyPoolableObjectFactory(serverData));
		pool.setMaxActive(100);
		pool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
		pool.setMaxWait(-1); // block infinitely until pool can retrieve a connection
		return pool;
	}

	private String getKey(NSServiceInfo serverData) {
		return serverData.mOperConfigId + ":" + serverData.mFunction.name();
	}
}
