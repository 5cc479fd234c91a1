/*
 * Maps a service's implementation type and function to the fully qualified class name of the v9
 * proxy that handles it. The name table is static: it is filled on the first lookup and shared by
 * all factory instances.
 */
package com.mitatia.rgs.app.ns.xt.ws.v9.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V9_SOAPProxyFactory implements IMethodsProxyFactory {

	private static Map <String, String> proxyMap;
	
	/**
	 * Assigns a fresh map and fills it with ten keys. AUTHENTICATE and XTINIT both lead to the
	 * init proxy, and GETHEARTBEAT and XTHEARTBEAT both lead to the heartbeat proxy.
	 */
	private void loadMap(){
		proxyMap = new HashMap<String, String>();
		
		proxyMap.put("XT1_V9_SOAP_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.ws.v9.proxy.InitXTProxyV9");
		proxyMap.put("XT1_V9_SOAP_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v9.proxy.HeartBeatXTProxyV9");
		
		proxyMap.put("XT1_V9_SOAP_XTINIT", "com.mitatia.rgs.app.ns.xt.ws.v9.proxy.InitXTProxyV9");
		proxyMap.put("XT1_V9_SOAP_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v9.proxy.HeartBeatXTProxyV9");

		proxyMap.put("XT1_V9_SOAP_XTPLAY", "com.mitatia.rgs.app.ns.xt.ws.v9.proxy.PlayXTProxyV9");
		proxyMap.put("XT1_V9_SOAP_XTRECON", "com.mitatia.rgs.app.ns.xt.ws.v9.proxy.ReconXTProxyV9");

		proxyMap.put("XT1_V9_SOAP_XTCANCEL", "com.mitatia.rgs.app.ns.xt.ws.v9.proxy.CancelXTProxyV9");
		proxyMap.put("XT1_V9_SOAP_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.ws.v9.proxy.EndGameSessionXTProxyV9");

		proxyMap.put("XT1_V9_SOAP_XTGETPLAYERBALANCE", "com.mitatia.rgs.app.ns.xt.ws.v9.proxy.GetPlayerBalanceXTProxyV9");
		proxyMap.put("XT1_V9_SOAP_XTNOTIFY", "com.mitatia.rgs.app.ns.xt.ws.v9.proxy.NotifyXTProxyV9");

	}
	
	/*
	 * (non-Javadoc)
	 * @see com.mitatia.rgs.app.ns.IMethodsProxyFactory#getProxyName(com.mitatia.rgs.app.ns.NSServiceInfo)
	 */
	@Override
	public String getProxyName(NSServiceInfo serviceData) {
		
		synchronized (XT1_V9_SOAPProxyFactory.class) {
			if((null == proxyMap) || (proxyMap.size() ==  0)){
				loadMap();
			}
		}
		// XT2 types reuse the XT1 table. For example, implementation type XT2_V9_SOAP with a
		// function named XTPlay gives the key XT1_V9_SOAP_XTPLAY, which maps to PlayXTProxyV9. A
		// key with no entry yields null.
		return proxyMap.get(serviceData.mWsImplType.replace("XT2","XT1") + "_" + serviceData.mFunction.name().toUpperCase());
	}
}
