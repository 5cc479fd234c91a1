/*
 * Resolves which REST proxy class serves a service call by looking up a fully qualified class name
 * in a static map. The map is built lazily on first lookup, and XT2 implementation types reuse the
 * XT1 keys.
 */
package com.mitatia.rgs.app.ns.xt.casino.v12.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps service functions to the class names of their REST proxies.
 */
public class XT1_V12_RESTProxyFactory implements IMethodsProxyFactory {

	/**
	 * The map is filled in a local variable and then published in one assignment, so readers see
	 * either null or a complete map.
	 */
	private static volatile Map<String, String> proxyMap;

	private void loadMap() {
		//initialize
		Map<String, String> proxyMap = new HashMap<String, String>();
		// Two keys here lead to the init proxy and two to the heartbeat proxy.
		proxyMap.put("XT1_V12_REST_AUTHENTICATE","com.mitatia.rgs.app.ns.xt.casino.v12.proxy.InitXTProxyV12");
		proxyMap.put("XT1_V12_REST_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v12.proxy.HeartBeatXTProxyV12");
		proxyMap.put("XT1_V12_REST_XTINIT", "com.mitatia.rgs.app.ns.xt.casino.v12.proxy.InitXTProxyV12");
		proxyMap.put("XT1_V12_REST_XTHEARTBEAT","com.mitatia.rgs.app.ns.xt.casino.v12.proxy.HeartBeatXTProxyV12");
		proxyMap.put("XT1_V12_REST_XTPLAY","com.mitatia.rgs.app.ns.xt.casino.v12.proxy.PlayXTProxyV12");
		proxyMap.put("XT1_V12_REST_XTRECON","com.mitatia.rgs.app.ns.xt.casino.v12.proxy.ReconXTProxyV12");
		proxyMap.put("XT1_V12_REST_XTCANCEL","com.mitatia.rgs.app.ns.xt.casino.v12.proxy.CancelXTProxyV12");
		proxyMap.put("XT1_V12_REST_ENDGAMESESSION","com.mitatia.rgs.app.ns.xt.casino.v12.proxy.EndSessionXTProxyV12");
		proxyMap.put("XT1_V12_REST_XTGETPLAYERBALANCE","com.mitatia.rgs.app.ns.xt.casino.v12.proxy.GetPlayerBalanceXTProxyV12");
		proxyMap.put("XT1_V12_REST_XTNOTIFY","com.mitatia.rgs.app.ns.xt.casino.v12.proxy.NotifyXTProxyV12");
		proxyMap.put("XT1_V12_REST_NOTIFYGAMEINPROGRESS","com.mitatia.rgs.app.ns.xt.casino.v12.proxy.NotifyGameInProgressProxyV12");
		XT1_V12_RESTProxyFactory.proxyMap = proxyMap;
	}

	public String getProxyName(NSServiceInfo serviceData) {
		// Racing threads may each build the map; they assign identical contents.
		if(proxyMap==null || proxyMap.size()==0)
			loadMap();
		//XT2 implementation types share the XT1 keys
		String proxyName =  proxyMap.get(serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name().toUpperCase());
		// An unmapped key yields null.
		return proxyName;
	}
}
