/*
 * Maps a service's implementation type and function to the class name of the PD4 proxy that
 * handles it. getProxyName fills a shared static map on first use, builds a key from the service
 * info and looks that key up. loadMap writes every key with the XT1_PD4_REST_ prefix.
 */
package com.mitatia.rgs.app.ns.xt.casino.PD4.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_PD4_V1_RESTProxyFactory implements IMethodsProxyFactory 
{
	/**
	 * Set only by the single assignment at the end of loadMap; volatile so other threads see the
	 * finished map.
	 */
	private static volatile Map<String, String> proxyMap = null;
	
	@Override
	public String getProxyName(NSServiceInfo s) 
	{
		// If two threads both find the map empty, each builds an identical map and the last write
		// wins.
		if (proxyMap == null || proxyMap.size() == 0) 
		{
			loadMap();
		}
		
		// An unmapped key returns null.
		return proxyMap.get(getWebServiceMethodName( s));
	}
	
	protected String getWebServiceMethodName(NSServiceInfo s)
	{
		// XT2 types are folded to XT1 so both use one set of entries. For example, XT2_PD4_REST
		// with a function whose name uppercases to XTPLAY gives XT1_PD4_REST_XTPLAY, which maps to
		// PlayXTProxy.
		String wsImplType = s.mWsImplType.replace("XT2",  "XT1");
		return wsImplType + "_" + s.mFunction.name().toUpperCase();
	}
	

	
	private void loadMap() 
	{
		// Filled as a local map first, so the static field never holds a partly filled one.
		Map<String, String> proxyMap = new HashMap<String, String>();
        String type="XT1_PD4_REST_";

		
		
        proxyMap.put(type + "AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.casino.PD4.proxy.InitXTProxy");
        proxyMap.put(type + "GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.PD4.proxy.HeartBeatXTProxy");

        proxyMap.put(type + "XTINIT", "com.mitatia.rgs.app.ns.xt.casino.PD4.proxy.InitXTProxy");
        proxyMap.put(type + "XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.PD4.proxy.HeartBeatXTProxy");
		proxyMap.put(type + "XTPLAY", "com.mitatia.rgs.app.ns.xt.casino.PD4.proxy.PlayXTProxy");
		proxyMap.put(type + "XTRECON", "com.mitatia.rgs.app.ns.xt.casino.PD4.proxy.ReconXTProxy");
		proxyMap.put(type + "XTCANCEL", "com.mitatia.rgs.app.ns.xt.casino.PD4.proxy.CancelXTProxy");
		proxyMap.put(type + "ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.casino.PD4.proxy.EndSessionXTProxy");
        proxyMap.put(type + "XTGETPLAYERBALANCE", "com.mitatia.rgs.app.ns.xt.casino.PD4.proxy.GetPlayerBalanceXTProxy");
        proxyMap.put(type + "NOTIFYGAMEINPROGRESS", "com.mitatia.rgs.app.ns.xt.casino.PD4.proxy.NotifyGameInProgressProxy");
		XT1_PD4_V1_RESTProxyFactory.proxyMap = proxyMap;
	}
	
}
