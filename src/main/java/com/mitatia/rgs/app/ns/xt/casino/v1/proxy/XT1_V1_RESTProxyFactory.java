/*
 * Resolves a service description to the fully qualified class name of a V1 REST proxy. It builds
 * the lookup table once, on first use, and keeps it in a static field shared by all instances.
 * Keys join the implementation type with the upper-cased function name.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V1_RESTProxyFactory implements IMethodsProxyFactory{

	/**
	 * Volatile so that a thread reading the field sees a completely filled map once it has been
	 * assigned.
	 */
	private static volatile Map<String, String> proxyMap;
	
	/**
	 * Fills a local map first and then publishes it with a single assignment, so readers never see
	 * a half-built table. If two threads load it at once, both build the same contents.
	 */
	private void loadMap() {
		Map<String, String> proxyMap = new HashMap<String, String>();
		proxyMap.put("XT1_V1_REST_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.casino.v1.proxy.InitXTProxy");
		proxyMap.put("XT1_V1_REST_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v1.proxy.HeartBeatXTProxy");
		proxyMap.put("XT1_V1_REST_XTINIT", "com.mitatia.rgs.app.ns.xt.casino.v1.proxy.InitXTProxy");
		proxyMap.put("XT1_V1_REST_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v1.proxy.HeartBeatXTProxy");
		proxyMap.put("XT1_V1_REST_XTPLAY", "com.mitatia.rgs.app.ns.xt.casino.v1.proxy.PlayXTProxy");
		proxyMap.put("XT1_V1_REST_XTRECON", "com.mitatia.rgs.app.ns.xt.casino.v1.proxy.ReconXTProxy");
		proxyMap.put("XT1_V1_REST_XTCANCEL", "com.mitatia.rgs.app.ns.xt.casino.v1.proxy.CancelXTProxy");
		XT1_V1_RESTProxyFactory.proxyMap = proxyMap;
	}

	@Override
	public String getProxyName(final NSServiceInfo serviceData) {
		if(proxyMap == null || proxyMap.size() == 0) {
			loadMap();
		}
		// XT2 types reuse the XT1 entries. For example, "XT2_V1_REST" with function name "xtPlay"
		// gives the key "XT1_V1_REST_XTPLAY", which maps to PlayXTProxy. A key that is not in the
		// map returns null.
		return proxyMap.get(serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name().toUpperCase());
	}

}
