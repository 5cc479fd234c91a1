/*
 * Maps a service's implementation type and function to the fully qualified class name of the v4
 * proxy that handles it. The lookup table is built lazily on the first call under a class-wide
 * lock, then read by key. A key with no entry yields null.
 */
package com.mitatia.rgs.app.ns.xt.ws.v4.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V4_SOAPProxyFactory implements IMethodsProxyFactory {

	private static Map<String, String> proxyMap;

    private void loadMap() {   
    	proxyMap = new HashMap<String, String>();
        // Two keys lead to InitXTProxyV4 (AUTHENTICATE and XTINIT), and two lead to
        // HeartBeatXTProxyV4 (GETHEARTBEAT and XTHEARTBEAT).
        proxyMap.put("XT1_V4_SOAP_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.ws.v4.proxy.InitXTProxyV4");
        proxyMap.put("XT1_V4_SOAP_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v4.proxy.HeartBeatXTProxyV4");
        proxyMap.put("XT1_V4_SOAP_XTINIT", "com.mitatia.rgs.app.ns.xt.ws.v4.proxy.InitXTProxyV4");
        proxyMap.put("XT1_V4_SOAP_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v4.proxy.HeartBeatXTProxyV4");
        proxyMap.put("XT1_V4_SOAP_XTPLAY", "com.mitatia.rgs.app.ns.xt.ws.v4.proxy.PlayXTProxyV4");
        proxyMap.put("XT1_V4_SOAP_XTRECON", "com.mitatia.rgs.app.ns.xt.ws.v4.proxy.ReconXTProxyV4");
        proxyMap.put("XT1_V4_SOAP_XTCANCEL", "com.mitatia.rgs.app.ns.xt.ws.v4.proxy.CancelXTProxyV4");
        proxyMap.put("XT1_V4_SOAP_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.ws.v4.proxy.EndGameSessionXTProxyV4");
        proxyMap.put("XT1_V4_SOAP_XTGETPLAYERBALANCE", "com.mitatia.rgs.app.ns.xt.ws.v4.proxy.GetPlayerBalanceXTProxyV4");
    }

	public String getProxyName(NSServiceInfo serviceData) {
		synchronized (XT1_V4_SOAPProxyFactory.class) {
			// Both the check and the build run under the class lock, so concurrent first callers
			// fill the map once. An emptied map is rebuilt.
			if (proxyMap == null || proxyMap.size() == 0) {
				loadMap();
			}
		}
		
		// The key is the implementation type with "XT2" replaced by "XT1", then "_", then the
		// upper-cased function name. For example, type "XT2_V4_SOAP" with a function named xtPlay
		// gives "XT1_V4_SOAP_XTPLAY", which resolves to PlayXTProxyV4.
		return proxyMap.get(serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name().toUpperCase());
	}

}
