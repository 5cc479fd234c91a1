/*
 * Resolves a service's function to the class name of the V3 proxy that serves it. It looks the
 * name up in a static map from keys to class names, which is filled on first use.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V3_RESTProxyFactory implements IMethodsProxyFactory {
	
	/**
	 * Volatile, so a map that one thread publishes is seen whole by other threads.
	 */
	private static volatile Map<String, String> proxyMap;

	/**
	 * Builds a fresh local map and assigns it to the field in one step, so no reader ever sees it
	 * half filled; concurrent first calls may each build one, and every copy holds the same
	 * entries.
	 */
	private void loadMap() {
		Map<String, String> proxyMap = new HashMap<String, String>();
		proxyMap.put("XT1_V3_REST_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.casino.v3.proxy.InitXTProxyV3");
		proxyMap.put("XT1_V3_REST_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v3.proxy.HeartBeatXTProxyV3");
		proxyMap.put("XT1_V3_REST_XTINIT", "com.mitatia.rgs.app.ns.xt.casino.v3.proxy.InitXTProxyV3");
		proxyMap.put("XT1_V3_REST_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v3.proxy.HeartBeatXTProxyV3");
		proxyMap.put("XT1_V3_REST_XTPLAY", "com.mitatia.rgs.app.ns.xt.casino.v3.proxy.PlayXTProxyV3");
		proxyMap.put("XT1_V3_REST_XTRECON", "com.mitatia.rgs.app.ns.xt.casino.v3.proxy.ReconXTProxyV3");
		proxyMap.put("XT1_V3_REST_XTCANCEL", "com.mitatia.rgs.app.ns.xt.casino.v3.proxy.CancelXTProxyV3");
		proxyMap.put("XT1_V3_REST_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.casino.v3.proxy.EndSessionXTProxyV3");
		proxyMap.put("XT1_V3_REST_XTGETPLAYERBALANCE", "com.mitatia.rgs.app.ns.xt.casino.v3.proxy.GetPlayerBalanceXTProxyV3");
		XT1_V3_RESTProxyFactory.proxyMap = proxyMap;
	}

	public String getProxyName(NSServiceInfo serviceData) {
		if (proxyMap == null || proxyMap.size() == 0) {
			loadMap();
		}

		// Example: mWsImplType "XT2_V3_REST" with a function named XTPLAY gives the key
		// "XT1_V3_REST_XTPLAY", which yields PlayXTProxyV3; a key with no entry returns null.
		return proxyMap.get(serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name().toUpperCase());
	}
}
