/*
 * Resolves the proxy class name for a V11 XT REST call. It looks up a key built from the service's
 * implementation type and function in a lazily built table.
 */
package com.mitatia.rgs.app.ns.xt.casino.v11.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Proxy factory for the XT REST V1.X  web service.
 * 
 *
 */
public class XT1_V11_RESTProxyFactory implements IMethodsProxyFactory 
{
    /**
     * Null until the first lookup. It is published only once fully built, so readers never see a
     * half-filled table.
     */
    private static volatile Map<String, String> proxyMap = null;
    
    private void loadMap() 
    {
        Map<String, String> proxyMap = new HashMap<String, String>();
        
        // Authenticate and get-heartbeat are aliases for the init and heartbeat proxies.
        proxyMap.put("XT1_V11_REST_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.casino.v11.proxy.InitXTProxyV11");
        proxyMap.put("XT1_V11_REST_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v11.proxy.HeartBeatXTProxyV11");

        proxyMap.put("XT1_V11_REST_XTINIT", 			"com.mitatia.rgs.app.ns.xt.casino.v11.proxy.InitXTProxyV11");
        proxyMap.put("XT1_V11_REST_XTHEARTBEAT", 		"com.mitatia.rgs.app.ns.xt.casino.v11.proxy.HeartBeatXTProxyV11");
        proxyMap.put("XT1_V11_REST_XTPLAY", 			"com.mitatia.rgs.app.ns.xt.casino.v11.proxy.PlayXTProxyV11");
        proxyMap.put("XT1_V11_REST_XTRECON", 			"com.mitatia.rgs.app.ns.xt.casino.v11.proxy.ReconXTProxyV11");
        proxyMap.put("XT1_V11_REST_XTCANCEL", 			"com.mitatia.rgs.app.ns.xt.casino.v11.proxy.CancelXTProxyV11");
        proxyMap.put("XT1_V11_REST_ENDGAMESESSION", 	"com.mitatia.rgs.app.ns.xt.casino.v11.proxy.EndSessionXTProxyV11");
        proxyMap.put("XT1_V11_REST_XTGETPLAYERBALANCE", "com.mitatia.rgs.app.ns.xt.casino.v11.proxy.GetPlayerBalanceXTProxyV11");
        proxyMap.put("XT1_V11_REST_XTNOTIFY", 			"com.mitatia.rgs.app.ns.xt.casino.v11.proxy.NotifyXTProxyV11");
        // The finished local table is assigned in one step. Concurrent first calls may each build
        // it, with identical content.
        XT1_V11_RESTProxyFactory.proxyMap = proxyMap;
    }
    
    public String getProxyName(NSServiceInfo serviceData) 
    {
        if (proxyMap == null || proxyMap.size() == 0) 
        {
            loadMap();
        }
        
        // XT2 types share the XT1 entries. For example, type XT2_V11_REST with function XTPLAY
        // gives key XT1_V11_REST_XTPLAY, the play proxy. An unknown key returns null.
        String key = serviceData.mWsImplType.replace("XT2", "XT1") + "_" +
                     serviceData.mFunction.name().toUpperCase();
        return proxyMap.get(key);       
    }
}
