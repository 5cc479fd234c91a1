/*
 * Maps a service's implementation type and function to the fully qualified class name of the V2
 * proxy that handles it. The name table is built lazily on the first lookup and then shared by all
 * instances through a static field. Lookups that match no entry return null.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_ORB_V2_RESTProxyFactory implements IMethodsProxyFactory {

    /**
     * The field is replaced only after the local map is fully filled, so a reader sees either null
     * or a complete table.
     */
    private static volatile Map<String, String> proxyMap;

    private void loadMap() {
        Map<String, String> proxyMap = new HashMap<String, String>();
        proxyMap.put("XT1_ORB_V2_REST_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy.InitXTProxyV2");
        proxyMap.put("XT1_ORB_V2_REST_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy.HeartBeatXTProxyV2");
        proxyMap.put("XT1_ORB_V2_REST_XTINIT", "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy.InitXTProxyV2");
        proxyMap.put("XT1_ORB_V2_REST_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy.HeartBeatXTProxyV2");
        proxyMap.put("XT1_ORB_V2_REST_XTPLAY", "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy.PlayXTProxyV2");
        proxyMap.put("XT1_ORB_V2_REST_XTRECON", "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy.ReconXTProxyV2");
        proxyMap.put("XT1_ORB_V2_REST_XTCANCEL", "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy.CancelXTProxyV2");
        XT1_ORB_V2_RESTProxyFactory.proxyMap = proxyMap;
    }

    @Override
    public String getProxyName(NSServiceInfo serviceData) {
        // A missing or empty table triggers a rebuild; concurrent first calls may each build one,
        // and the last assignment wins with identical contents.
        if (proxyMap == null || proxyMap.size() == 0) {
            loadMap();
        }

        // XT2 implementation types are looked up under the XT1 proxy entries
        String key = serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name().toUpperCase();

        // For example, type "XT2_ORB_V2_REST" with function xtRecon forms the key
        // "XT1_ORB_V2_REST_XTRECON" and resolves to ReconXTProxyV2.
        return proxyMap.get(key);
    }
}
