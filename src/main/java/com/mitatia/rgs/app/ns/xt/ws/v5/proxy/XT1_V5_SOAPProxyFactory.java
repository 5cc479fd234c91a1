/*
 * Resolves an implementation type plus function name to the class name of the matching v5 SOAP
 * proxy, using a static lookup table built lazily on first use.
 */
package com.mitatia.rgs.app.ns.xt.ws.v5.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V5_SOAPProxyFactory implements IMethodsProxyFactory
{
	private static volatile Map<String, String> proxyMap;

	
	/**
	 * Fills a local map and publishes it to the volatile field in one assignment, so readers see
	 * either no table or a complete one.
	 */
	private void loadMap() {
		Map<String, String> proxyMap = new HashMap<>();
	
		// AUTHENTICATE and GETHEARTBEAT resolve to the same classes as XTINIT and XTHEARTBEAT.
		proxyMap.put("XT1_V5_SOAP_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.ws.v5.proxy.InitXTProxyV5");
		proxyMap.put("XT1_V5_SOAP_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v5.proxy.HeartBeatXTProxyV5");
		
		proxyMap.put("XT1_V5_SOAP_XTINIT", "com.mitatia.rgs.app.ns.xt.ws.v5.proxy.InitXTProxyV5");
		proxyMap.put("XT1_V5_SOAP_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v5.proxy.HeartBeatXTProxyV5");
		proxyMap.put("XT1_V5_SOAP_XTPLAY", "com.mitatia.rgs.app.ns.xt.ws.v5.proxy.PlayXTProxyV5");
		proxyMap.put("XT1_V5_SOAP_XTRECON", "com.mitatia.rgs.app.ns.xt.ws.v5.proxy.ReconXTProxyV5");
		proxyMap.put("XT1_V5_SOAP_XTCANCEL", "com.mitatia.rgs.app.ns.xt.ws.v5.proxy.CancelXTProxyV5");
		proxyMap.put("XT1_V5_SOAP_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.ws.v5.proxy.EndGameSessionXTProxyV5");
		proxyMap.put("XT1_V5_SOAP_XTGETPLAYERBALANCE", "com.mitatia.rgs.app.ns.xt.ws.v5.proxy.GetPlayerBalanceXTProxyV5");
		XT1_V5_SOAPProxyFactory.proxyMap = proxyMap;

	}
	
	
	public String getProxyName(NSServiceInfo serviceData)
	{
		// Two threads may both see no table and each build an identical one; the last assignment
		// stays.
		if(proxyMap == null || proxyMap.size() == 0 ) {
			loadMap();
		}
		
		// XT2 implementation types share the XT1 proxy mappings
		String key = serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name().toUpperCase();
		
		// Example: type "XT2_V5_SOAP" with function xtPlay gives key "XT1_V5_SOAP_XTPLAY" and
		// returns PlayXTProxyV5's name; an unmapped key returns null.
		return proxyMap.get(key);
	
	}
}
