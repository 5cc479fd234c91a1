/*
 * Maps a service's implementation type and function to the fully qualified class name of the
 * version 7 proxy that handles it. The lookup table is static and is built on the first call under
 * the class lock. Its keys are "XT1_V7_SOAP_" followed by an upper-cased function name.
 */
package com.mitatia.rgs.app.ns.xt.ws.v7.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V7_SOAPProxyFactory implements IMethodsProxyFactory {

    private static Map<String, String> proxyMap;

    private void loadMap() {
        proxyMap = new HashMap<String, String>();
        final String type = "XT1_V7_SOAP_";

        // Two names point to the same class in some entries: AUTHENTICATE and XTINIT both map to
        // InitXTProxyV7, and GETHEARTBEAT and XTHEARTBEAT both map to HeartBeatXTProxyV7.
        proxyMap.put(type.concat("AUTHENTICATE"),
                "com.mitatia.rgs.app.ns.xt.ws.v7.proxy.InitXTProxyV7");
        proxyMap.put(type.concat("GETHEARTBEAT"),
                "com.mitatia.rgs.app.ns.xt.ws.v7.proxy.HeartBeatXTProxyV7");
        proxyMap.put(type.concat("XTINIT"),
                "com.mitatia.rgs.app.ns.xt.ws.v7.proxy.InitXTProxyV7");
        proxyMap.put(type.concat("XTHEARTBEAT"),
                "com.mitatia.rgs.app.ns.xt.ws.v7.proxy.HeartBeatXTProxyV7");
        proxyMap.put(type.concat("XTPLAY"),
                "com.mitatia.rgs.app.ns.xt.ws.v7.proxy.PlayXTProxyV7");
        proxyMap.put(type.concat("XTRECON"),
                "com.mitatia.rgs.app.ns.xt.ws.v7.proxy.ReconXTProxyV7");
        proxyMap.put(type.concat("XTCANCEL"),
                "com.mitatia.rgs.app.ns.xt.ws.v7.proxy.CancelXTProxyV7");
        proxyMap.put(type.concat("ENDGAMESESSION"),
                "com.mitatia.rgs.app.ns.xt.ws.v7.proxy.EndGameSessionXTProxyV7");
        proxyMap.put(type.concat("XTGETPLAYERBALANCE"),
                "com.mitatia.rgs.app.ns.xt.ws.v7.proxy.GetPlayerBalanceXTProxyV7");
        proxyMap.put(type.concat("NOTIFYGAMEINPROGRESS"),
                "com.mitatia.rgs.app.ns.xt.ws.v7.proxy.NotifyGameInProgressProxyV7");
    }

    @Override
    public String getProxyName(NSServiceInfo serviceData) {

        synchronized (XT1_V7_SOAPProxyFactory.class) {
            // The table is loaded again whenever it is null or empty, so the first caller to reach
            // this block fills it for all instances.
            if (proxyMap == null || proxyMap.size() == 0) {
                loadMap();
            }
        }
        // Replacing XT2 with XT1 lets XT2 implementation types use the same table. For example, an
        // mWsImplType of "XT2_V7_SOAP" with a function named xtPlay gives the key
        // "XT1_V7_SOAP_XTPLAY", which maps to PlayXTProxyV7. A key with no entry returns null.
        return proxyMap.get(
                serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name()
                        .toUpperCase());
    }

}
