/*
 * Picks the v5 proxy class name for a service. getProxyName fills a shared static map on first
 * use, then looks up a key built from the service's implementation type and function, returning
 * null when nothing matches.
 */
package com.mitatia.rgs.app.ns.xt.casino.v5.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V5_RESTProxyFactory implements IMethodsProxyFactory {

	private static volatile Map<String, String> proxyMap;
	
	private void loadMap(){
		Map<String, String> proxyMap = new HashMap<String, String>();
		
		// Both this key and XT1_V5_REST_XTINIT map to InitXTProxyV5.
		proxyMap.put("XT1_V5_REST_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.casino.v5.proxy.InitXTProxyV5");
		proxyMap.put("XT1_V5_REST_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v5.proxy.HeartBeatXTProxyV5");
		proxyMap.put("XT1_V5_REST_XTINIT", "com.mitatia.rgs.app.ns.xt.casino.v5.proxy.InitXTProxyV5");
		proxyMap.put("XT1_V5_REST_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v5.proxy.HeartBeatXTProxyV5");
		proxyMap.put("XT1_V5_REST_XTPLAY", "com.mitatia.rgs.app.ns.xt.casino.v5.proxy.PlayXTProxyV5");
		proxyMap.put("XT1_V5_REST_XTRECON", "com.mitatia.rgs.app.ns.xt.casino.v5.proxy.ReconXTProxyV5");
		proxyMap.put("XT1_V5_REST_XTCANCEL", "com.mitatia.rgs.app.ns.xt.casino.v5.proxy.CancelXTProxyV5");
		proxyMap.put("XT1_V5_REST_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.casino.v5.proxy.EndSessionXTProxyV5");
		proxyMap.put("XT1_V5_REST_XTGETPLAYERBALANCE", "com.mitatia.rgs.app.ns.xt.casino.v5.proxy.GetPlayerBalanceXTProxyV5");
		// The map is filled completely before it is published through the volatile field;
		// concurrent first calls may each build and publish an identical map.
		XT1_V5_RESTProxyFactory.proxyMap = proxyMap;
	}
	
	public String getProxyName(NSServiceInfo serviceData) {
		
		if(proxyMap == null || proxyMap.size() == 0)
			loadMap();
		
		// Every XT2 in the type becomes XT1, so XT2_V5_REST with a function named xtPlay gives
		// XT1_V5_REST_XTPLAY, which maps to PlayXTProxyV5.
		String key = serviceData.mWsImplType.replace("XT2", "XT1")+"_"+serviceData.mFunction.name().toUpperCase();
		return proxyMap.get(key);
	}

}
