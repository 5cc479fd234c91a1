package com.mitatia.rgs.app.ns.xt.casino.v4.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 *  Factory to map NSServiceInfo data to a proxy class name.
 * 
 *
 */
public class XT1_V4_RESTProxyFactory implements IMethodsProxyFactory {

	/**
	 * Static, so every factory instance shares one map; it stays null until the first getProxyName
	 * call fills it.
	 */
	private static volatile Map<String, String> proxyMap;
	
	/**
	 * Load map.
	 */
	private void loadMap() {
		Map<String, String> proxyMap = new HashMap<String, String>();
		// AUTHENTICATE and XTINIT both resolve to the init proxy, as GETHEARTBEAT and XTHEARTBEAT
		// both resolve to the heartbeat proxy.
		proxyMap.put("XT1_V4_REST_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.casino.v4.proxy.InitXTProxyV4");
		proxyMap.put("XT1_V4_REST_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v4.proxy.HeartBeatXTProxyV4");
		proxyMap.put("XT1_V4_REST_XTINIT", "com.mitatia.rgs.app.ns.xt.casino.v4.proxy.InitXTProxyV4");
		proxyMap.put("XT1_V4_REST_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v4.proxy.HeartBeatXTProxyV4");
		proxyMap.put("XT1_V4_REST_XTPLAY", "com.mitatia.rgs.app.ns.xt.casino.v4.proxy.PlayXTProxyV4");
		proxyMap.put("XT1_V4_REST_XTRECON", "com.mitatia.rgs.app.ns.xt.casino.v4.proxy.ReconXTProxyV4");
		proxyMap.put("XT1_V4_REST_XTCANCEL", "com.mitatia.rgs.app.ns.xt.casino.v4.proxy.CancelXTProxyV4");
		proxyMap.put("XT1_V4_REST_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.casino.v4.proxy.EndSessionXTProxyV4");
		proxyMap.put("XT1_V4_REST_XTGETPLAYERBALANCE", "com.mitatia.rgs.app.ns.xt.casino.v4.proxy.GetPlayerBalanceXTProxyV4");
		XT1_V4_RESTProxyFactory.proxyMap = proxyMap;
	}

	@Override
	public String getProxyName(NSServiceInfo serviceData) {
		
		// Filled on first use; later calls reuse the existing map.
		if (proxyMap == null || proxyMap.size() == 0)
		{
			loadMap();
		}
		
		// The implementation type may be an XT2 one; the mappings above are keyed by the XT1 type,
		// so XT2 is mapped onto XT1 before the lookup.
		String wsImplType = serviceData.mWsImplType.replace("XT2", "XT1");
		
		// Key is the implementation type, an underscore, then the upper-cased function name, e.g.
		// XT2_V4_REST with function xtPlay gives XT1_V4_REST_XTPLAY. An unmapped key returns null.
		return proxyMap.get(wsImplType + "_" + serviceData.mFunction.name().toUpperCase());
	}

}
