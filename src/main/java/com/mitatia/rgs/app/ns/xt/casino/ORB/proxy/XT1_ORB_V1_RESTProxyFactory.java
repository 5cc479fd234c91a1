/*
 * Maps a service's implementation type and function to the class name of the ORB proxy that
 * handles it. getProxyName fills a shared static table on first use, then looks up a key built
 * from both fields. A key with no entry gives null.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_ORB_V1_RESTProxyFactory implements IMethodsProxyFactory {
	private static volatile Map<String, String> proxyMap;

	private void loadMap() {

		// The table is built in a local map and only then assigned to the volatile field, so a
		// reader never sees a table that is still being filled.
		Map<String, String> proxyMap = new HashMap<String, String>();
		// InitXTProxy and HeartBeatXTProxy each have two keys, so AUTHENTICATE and XTINIT resolve
		// alike, as do GETHEARTBEAT and XTHEARTBEAT.
		proxyMap.put("XT1_ORB_REST_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.casino.ORB.proxy.InitXTProxy");
		proxyMap.put("XT1_ORB_REST_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.ORB.proxy.HeartBeatXTProxy");
		proxyMap.put("XT1_ORB_REST_XTINIT", "com.mitatia.rgs.app.ns.xt.casino.ORB.proxy.InitXTProxy");
		proxyMap.put("XT1_ORB_REST_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.ORB.proxy.HeartBeatXTProxy");

		proxyMap.put("XT1_ORB_REST_XTPLAY", "com.mitatia.rgs.app.ns.xt.casino.ORB.proxy.PlayXTProxy");
		proxyMap.put("XT1_ORB_REST_XTRECON", "com.mitatia.rgs.app.ns.xt.casino.ORB.proxy.ReconXTProxy");
		proxyMap.put("XT1_ORB_REST_XTCANCEL", "com.mitatia.rgs.app.ns.xt.casino.ORB.proxy.CancelXTProxy");
		XT1_ORB_V1_RESTProxyFactory.proxyMap = proxyMap;
	}

	@Override
	public String getProxyName(NSServiceInfo serviceData) {
		// The static map is filled lazily without locking. Concurrent first calls may each build a
		// full map and assign it.
		if (proxyMap == null || proxyMap.size() == 0) {
			loadMap();
		}

		// Example: mWsImplType "XT2_ORB_REST" with function XTPLAY gives "XT1_ORB_REST_XTPLAY",
		// which maps to PlayXTProxy. Replacing every "XT2" with "XT1" lets both type names share
		// one table.
		return proxyMap
				.get(serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name().toUpperCase());
	}

}
