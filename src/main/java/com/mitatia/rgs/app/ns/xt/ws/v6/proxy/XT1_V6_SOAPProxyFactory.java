/*
 * Maps a service's implementation type and function to the fully qualified class name of the V6
 * proxy that handles it. On first use, getProxyName fills a static table under a class lock. It
 * then rewrites XT2 to XT1 and returns the matching name, or null if no key matches.
 */
package com.mitatia.rgs.app.ns.xt.ws.v6.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V6_SOAPProxyFactory implements IMethodsProxyFactory {

	private static Map<String, String> proxyMap;
	
	private void loadMap()
	{
		proxyMap = new HashMap<String, String>();
		
		// Authenticate and heartbeat keys reuse the init and heartbeat proxies, so two keys map to
		// each of those classes.
		proxyMap.put("XT1_V6_SOAP_AUTHENTICATE",	  	"com.mitatia.rgs.app.ns.xt.ws.v6.proxy.InitXTProxyV6");
		proxyMap.put("XT1_V6_SOAP_GETHEARTBEAT",	  	"com.mitatia.rgs.app.ns.xt.ws.v6.proxy.HeartBeatXTProxyV6");
		
		proxyMap.put("XT1_V6_SOAP_XTINIT",				"com.mitatia.rgs.app.ns.xt.ws.v6.proxy.InitXTProxyV6");
		proxyMap.put("XT1_V6_SOAP_XTHEARTBEAT",	    	"com.mitatia.rgs.app.ns.xt.ws.v6.proxy.HeartBeatXTProxyV6");
		proxyMap.put("XT1_V6_SOAP_XTPLAY",	        	"com.mitatia.rgs.app.ns.xt.ws.v6.proxy.PlayXTProxyV6");
		proxyMap.put("XT1_V6_SOAP_XTRECON",	        	"com.mitatia.rgs.app.ns.xt.ws.v6.proxy.ReconXTProxyV6");
		proxyMap.put("XT1_V6_SOAP_XTCANCEL",	        "com.mitatia.rgs.app.ns.xt.ws.v6.proxy.CancelXTProxyV6");
		proxyMap.put("XT1_V6_SOAP_ENDGAMESESSION",		"com.mitatia.rgs.app.ns.xt.ws.v6.proxy.EndGameSessionXTProxyV6");
		proxyMap.put("XT1_V6_SOAP_XTGETPLAYERBALANCE",	"com.mitatia.rgs.app.ns.xt.ws.v6.proxy.GetPlayerBalanceXTProxyV6");														
	}
	
	/**
	 * Return a proxy name based on the service information
	 */
	public String getProxyName(NSServiceInfo serviceData) {
		// The map is static, so locking on the class object serialises the first load across all
		// instances.
		synchronized (XT1_V6_SOAPProxyFactory.class) {
			if (proxyMap == null || proxyMap.size() == 0){
				loadMap();
			}
		}
		
		// XT2 implementation types share the XT1 entries, so replace XT2 with XT1
		// before looking up the class name...
		String key = serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name().toUpperCase() ;
		
		// Example: type XT2_V6_SOAP with a function named XTPLAY gives key XT1_V6_SOAP_XTPLAY,
		// which maps to PlayXTProxyV6.
		return proxyMap.get(key );
    }
}
