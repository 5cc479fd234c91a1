/*
 * Resolves which PG proxy class serves a service call. A lazily built static table maps keys made
 * of implementation type plus function name to fully qualified class names. getProxyName fills the
 * table on first use under a class lock, then looks up the key.
 */
package com.mitatia.rgs.app.ns.xt.ws.PG.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a PG SOAP service implementation type and function to the name of the
 * proxy class that invokes it. XT2 implementation types share the XT1 proxies.
 */

public class XT1_PG_V1_SOAPProxyFactory implements IMethodsProxyFactory {
	private static Map<String,String> proxyMap;
	
	private void loadMap(){
		proxyMap = new HashMap<String, String>();
		// AUTHENTICATE and GETHEARTBEAT reuse the same proxies as XTINIT and XTHEARTBEAT.
		proxyMap.put("XT1_PG_SOAP_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.ws.PG.proxy.InitXTProxyPG"); 
		proxyMap.put("XT1_PG_SOAP_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.PG.proxy.HeartBeatXTProxyPG");
		
		proxyMap.put("XT1_PG_SOAP_XTINIT", "com.mitatia.rgs.app.ns.xt.ws.PG.proxy.InitXTProxyPG");
		proxyMap.put("XT1_PG_SOAP_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.PG.proxy.HeartBeatXTProxyPG");
		proxyMap.put("XT1_PG_SOAP_XTPLAY", "com.mitatia.rgs.app.ns.xt.ws.PG.proxy.PlayXTProxyPG");
		proxyMap.put("XT1_PG_SOAP_XTRECON", "com.mitatia.rgs.app.ns.xt.ws.PG.proxy.ReconXTProxyPG");
		proxyMap.put("XT1_PG_SOAP_XTCANCEL", "com.mitatia.rgs.app.ns.xt.ws.PG.proxy.CancelXTProxyPG");
		proxyMap.put("XT1_PG_SOAP_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.ws.PG.proxy.EndGameSessionXTProxyPG");
		proxyMap.put("XT1_PG_SOAP_GETAVAILABLEBALANCE", "com.mitatia.rgs.app.ns.xt.ws.PG.proxy.GetAvailableGameBalanceProxyPG");
		proxyMap.put("XT1_PG_SOAP_FUNDOUT", "com.mitatia.rgs.app.ns.xt.ws.PG.proxy.FundOutXTProxyPG");
	}

	@Override
	public String getProxyName(NSServiceInfo serviceData) {
		synchronized (XT1_PG_V1_SOAPProxyFactory.class) {
			// The fill happens under the class lock; a null or empty map triggers a rebuild.
			if(proxyMap == null || proxyMap.size() == 0) {
				loadMap();
			}
		}
		// Every "XT2" in the type becomes "XT1". For example, type XT2_PG_SOAP with a function
		// named XTPLAY gives XT1_PG_SOAP_XTPLAY, which maps to PlayXTProxyPG; a key with no entry
		// yields null.
		return proxyMap.get(serviceData.mWsImplType.replace("XT2", "XT1")+"_"+serviceData.mFunction.name().toUpperCase());
	}
}
