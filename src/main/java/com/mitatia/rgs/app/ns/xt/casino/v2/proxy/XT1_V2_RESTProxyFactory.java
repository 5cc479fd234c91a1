/*
 * Resolves which proxy class handles a service call. It builds a key from the service's
 * implementation type and function name and looks it up in a static table of class names. The
 * table is built on the first getProxyName call and shared by all instances.
 */
package com.mitatia.rgs.app.ns.xt.casino.v2.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V2_RESTProxyFactory implements IMethodsProxyFactory {
    /**
     * Volatile so that a map assigned by loadMap is visible to other threads. loadMap fills a
     * local map and assigns it only at the end, so readers never see a half-filled table.
     */
    private static volatile Map<String, String> proxyMap;

    private void loadMap() {
        String base = "com.mitatia.rgs.app.ns.xt.casino.v2.proxy";
        Map<String, String> proxyMap = new HashMap<String, String>();
        proxyMap.put("XT1_V2_REST_GETHEARTBEAT", base + ".HeartBeatXTProxyV2");
        proxyMap.put("XT1_V2_REST_AUTHENTICATE", base + ".InitXTProxyV2");
        proxyMap.put("XT1_V2_REST_XTCANCEL", base + ".CancelXTProxyV2");
        proxyMap.put("XT1_V2_REST_XTINIT", base + ".InitXTProxyV2");
        proxyMap.put("XT1_V2_REST_XTPLAY", base + ".PlayXTProxyV2");
        proxyMap.put("XT1_V2_REST_XTHEARTBEAT", base + ".HeartBeatXTProxyV2");
        proxyMap.put("XT1_V2_REST_XTRECON", base + ".ReconXTProxyV2");
        proxyMap.put("XT1_V2_REST_ENDGAMESESSION", base + ".EndSessionXTProxyV2");
        XT1_V2_RESTProxyFactory.proxyMap = proxyMap;
    }

    /**
     * For example, an mWsImplType of XT2_V2_REST and a function named xtPlay give the key
     * XT1_V2_REST_XTPLAY, which resolves to PlayXTProxyV2. A key not in the table returns null.
     */
    public String getProxyName(NSServiceInfo serviceData) {
        // An empty map triggers a reload just as a missing one does.
        if (proxyMap == null || proxyMap.size() == 0) {
            loadMap();
        }
        // XT2 service types are looked up under the XT1 keys
        return proxyMap.get(serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name().toUpperCase());
    }
}
