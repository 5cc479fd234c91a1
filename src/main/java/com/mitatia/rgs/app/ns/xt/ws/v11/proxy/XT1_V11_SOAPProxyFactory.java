/*
 * Resolves the fully qualified class name of the v11 proxy for a service. The key is built from
 * the service's implementation type and function name. A static map, shared by all instances, is
 * filled lazily under a lock on the class the first time it is found null or empty.
 */
package com.mitatia.rgs.app.ns.xt.ws.v11.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V11_SOAPProxyFactory implements IMethodsProxyFactory {

	private static Map<String, String> proxyMap;
	
	/**
	 * Ten keys map onto eight proxy classes. AUTHENTICATE and XTINIT both map to InitXTProxyV11,
	 * and GETHEARTBEAT and XTHEARTBEAT both map to HeartBeatXTProxyV11.
	 */
	private void loadMap() {
		proxyMap = new HashMap<String, String>();
		proxyMap.put("XT1_V11_SOAP_AUTHENTICATE",
				"com.mitatia.rgs.app.ns.xt.ws.v11.proxy.InitXTProxyV11");
		proxyMap.put("XT1_V11_SOAP_GETHEARTBEAT",
				"com.mitatia.rgs.app.ns.xt.ws.v11.proxy.HeartBeatXTProxyV11");
		proxyMap.put("XT1_V11_SOAP_XTINIT",
				"com.mitatia.rgs.app.ns.xt.ws.v11.proxy.InitXTProxyV11");
		proxyMap.put("XT1_V11_SOAP_XTHEARTBEAT",
				"com.mitatia.rgs.app.ns.xt.ws.v11.proxy.HeartBeatXTProxyV11");
		proxyMap.put("XT1_V11_SOAP_XTPLAY",
				"com.mitatia.rgs.app.ns.xt.ws.v11.proxy.PlayXTProxyV11");
		proxyMap.put("XT1_V11_SOAP_XTRECON",
				"com.mitatia.rgs.app.ns.xt.ws.v11.proxy.ReconXTProxyV11");
		proxyMap.put("XT1_V11_SOAP_XTCANCEL",
				"com.mitatia.rgs.app.ns.xt.ws.v11.proxy.CancelXTProxyV11");
		proxyMap.put("XT1_V11_SOAP_ENDGAMESESSION",
				"com.mitatia.rgs.app.ns.xt.ws.v11.proxy.EndGameSessionXTProxyV11");
		proxyMap.put("XT1_V11_SOAP_XTGETPLAYERBALANCE",
				"com.mitatia.rgs.app.ns.xt.ws.v11.proxy.GetPlayerBalanceXTProxyV11");
		proxyMap.put("XT1_V11_SOAP_XTNOTIFY",
				"com.mitatia.rgs.app.ns.xt.ws.v11.proxy.NotifyXTProxyV11");
	}

	@Override
	public String getProxyName(NSServiceInfo serviceData) {
		synchronized (XT1_V11_SOAPProxyFactory.class) {
			if (proxyMap == null || proxyMap.size() == 0) {
				loadMap();
			}
		}
		// The key is formed by replacing "XT2" with "XT1", so both families share one table. For
		// example, implementation type "XT2_V11_SOAP" with function XTPLAY gives
		// "XT1_V11_SOAP_XTPLAY", which maps to PlayXTProxyV11. An unknown key returns null.
		String key = serviceData.mWsImplType.replace("XT2", "XT1") + "_"
				+ serviceData.mFunction.name().toUpperCase();
		return proxyMap.get(key);
	}
	
}
