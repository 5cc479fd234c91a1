/*
 * Maps a service's implementation type and function to the fully qualified class name of the V6
 * REST proxy that serves it. The table is a static map built on first lookup. getProxyName calls
 * loadMap whenever the map is null or empty, then builds a key from the service data and returns
 * the matching class name, or null when no entry matches.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * A Factory for creating V6_REST Proxy objects.
 * 
 */
public class XT1_V6_RESTProxyFactory implements IMethodsProxyFactory {

    /** The proxy map. */
    private static volatile Map<String, String> proxyMap;

    /**
     * Load map.
     */
    private void loadMap() {

        // The map is filled locally and stored in the volatile field only when complete, so a
        // concurrent reader never sees a half-filled table. Two threads may both build it and
        // store identical content.
        Map<String, String> proxyMap = new HashMap<String, String>();

        // AUTHENTICATE and XTINIT both map to InitXTProxyV6, and GETHEARTBEAT and XTHEARTBEAT both
        // map to HeartBeatXTProxyV6.
        proxyMap.put("XT1_V6_REST_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.casino.v6.proxy.InitXTProxyV6");
        proxyMap.put("XT1_V6_REST_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v6.proxy.HeartBeatXTProxyV6");
        proxyMap.put("XT1_V6_REST_XTINIT", "com.mitatia.rgs.app.ns.xt.casino.v6.proxy.InitXTProxyV6");
        proxyMap.put("XT1_V6_REST_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v6.proxy.HeartBeatXTProxyV6");
        proxyMap.put("XT1_V6_REST_XTPLAY", "com.mitatia.rgs.app.ns.xt.casino.v6.proxy.PlayXTProxyV6");
        proxyMap.put("XT1_V6_REST_XTRECON", "com.mitatia.rgs.app.ns.xt.casino.v6.proxy.ReconXTProxyV6");
        proxyMap.put("XT1_V6_REST_XTCANCEL", "com.mitatia.rgs.app.ns.xt.casino.v6.proxy.CancelXTProxyV6");
        proxyMap.put("XT1_V6_REST_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.casino.v6.proxy.EndSessionXTProxyV6");
        proxyMap.put("XT1_V6_REST_XTGETPLAYERBALANCE", "com.mitatia.rgs.app.ns.xt.casino.v6.proxy.GetPlayerBalanceXTProxyV6");
        XT1_V6_RESTProxyFactory.proxyMap = proxyMap;
    }

    @Override
    public String getProxyName(final NSServiceInfo pServiceData) {

        if (proxyMap == null || proxyMap.size() == 0) {
            loadMap();
        }

        // For example, mWsImplType XT2_V6_REST with function XTPlay gives the key
        // XT1_V6_REST_XTPLAY, so XT2 services reuse the XT1 entries.
        return proxyMap.get(pServiceData.mWsImplType.replace("XT2", "XT1") + "_" + pServiceData.mFunction.name().toUpperCase());
    }

}
