/*
 * Maps a service description to the class name of a V10 REST proxy. It uses a lazily built static
 * table keyed by implementation type plus function name. Compared with the V1 table it adds
 * end-session, player-balance and notify entries.
 */
package com.mitatia.rgs.app.ns.xt.casino.v10.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V10_RESTProxyFactory implements IMethodsProxyFactory {

	/**
	 * Shared by every instance. Volatile so that a reader sees the finished map once the field has
	 * been assigned.
	 */
	private static volatile Map<String, String> proxyMap;

	/**
	 * The table is built in a local variable and assigned to the static field only at the end, so
	 * other threads never see a partly filled map. A concurrent second load produces the same
	 * contents.
	 */
	private void loadMap() {
		Map<String, String> proxyMap = new HashMap<String, String>();
		proxyMap.put("XT1_V10_REST_AUTHENTICATE",
				"com.mitatia.rgs.app.ns.xt.casino.v10.proxy.InitXTProxyV10");
		proxyMap.put("XT1_V10_REST_GETHEARTBEAT",
				"com.mitatia.rgs.app.ns.xt.casino.v10.proxy.HeartBeatXTProxyV10");
		proxyMap.put("XT1_V10_REST_XTINIT",
				"com.mitatia.rgs.app.ns.xt.casino.v10.proxy.InitXTProxyV10");
		proxyMap.put("XT1_V10_REST_XTHEARTBEAT",
				"com.mitatia.rgs.app.ns.xt.casino.v10.proxy.HeartBeatXTProxyV10");
		proxyMap.put("XT1_V10_REST_XTPLAY",
				"com.mitatia.rgs.app.ns.xt.casino.v10.proxy.PlayXTProxyV10");
		proxyMap.put("XT1_V10_REST_XTRECON",
				"com.mitatia.rgs.app.ns.xt.casino.v10.proxy.ReconXTProxyV10");
		proxyMap.put("XT1_V10_REST_XTCANCEL",
				"com.mitatia.rgs.app.ns.xt.casino.v10.proxy.CancelXTProxyV10");
		proxyMap.put("XT1_V10_REST_ENDGAMESESSION",
				"com.mitatia.rgs.app.ns.xt.casino.v10.proxy.EndSessionXTProxyV10");
		proxyMap.put("XT1_V10_REST_XTGETPLAYERBALANCE",
				"com.mitatia.rgs.app.ns.xt.casino.v10.proxy.GetPlayerBalanceXTProxyV10");
		proxyMap.put("XT1_V10_REST_XTNOTIFY",
				"com.mitatia.rgs.app.ns.xt.casino.v10.proxy.NotifyXTProxyV10");
		XT1_V10_RESTProxyFactory.proxyMap = proxyMap;
	}

	@Override
	public String getProxyName(final NSServiceInfo serviceData) {
		if (proxyMap == null || proxyMap.size() == 0) {
			loadMap();
		}
		// XT2 types use the XT1 entries. For example, "XT2_V10_REST" with function name "xtNotify"
		// becomes "XT1_V10_REST_XTNOTIFY", which gives NotifyXTProxyV10. Unknown keys return null,
		// and a null type or function throws NullPointerException.
		return proxyMap.get(serviceData.mWsImplType.replace(
				"XT2", "XT1")
				+ "_" + serviceData.mFunction.name().toUpperCase());
	}

}
