package com.mitatia.rgs.app.ns.xt.ws.v12.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Class which maps the methods and functions to their implementing classes. When 
 * a request for a function comes in, this class is used to find 
 * the class needed to handle the request.
 */
public class XT1_V12_SOAPProxyFactory implements IMethodsProxyFactory {
	/**
	 * Static, so one map serves every factory instance. It is filled on the first lookup, not at
	 * class load.
	 */
	private static Map<String, String> proxyMap;
	
	private void loadMap() {
		proxyMap = new HashMap<String, String>();
		// Authenticate and init share one proxy class, and so do the two heartbeat keys. Values
		// are class names, so a renamed class must be renamed here too.
		proxyMap.put("XT1_V12_SOAP_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.ws.v12.proxy.InitXTProxyV12");
		proxyMap.put("XT1_V12_SOAP_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v12.proxy.HeartBeatXTProxyV12");
		proxyMap.put("XT1_V12_SOAP_XTINIT", "com.mitatia.rgs.app.ns.xt.ws.v12.proxy.InitXTProxyV12");
		proxyMap.put("XT1_V12_SOAP_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v12.proxy.HeartBeatXTProxyV12");
		proxyMap.put("XT1_V12_SOAP_XTPLAY", "com.mitatia.rgs.app.ns.xt.ws.v12.proxy.PlayXTProxyV12");
		proxyMap.put("XT1_V12_SOAP_XTRECON", "com.mitatia.rgs.app.ns.xt.ws.v12.proxy.ReconXTProxyV12");
		proxyMap.put("XT1_V12_SOAP_XTCANCEL", "com.mitatia.rgs.app.ns.xt.ws.v12.proxy.CancelXTProxyV12");
		proxyMap.put("XT1_V12_SOAP_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.ws.v12.proxy.EndGameSessionXTProxyV12");
		proxyMap.put("XT1_V12_SOAP_XTGETPLAYERBALANCE", "com.mitatia.rgs.app.ns.xt.ws.v12.proxy.GetPlayerBalanceXTProxyV12");
		proxyMap.put("XT1_V12_SOAP_XTNOTIFY", "com.mitatia.rgs.app.ns.xt.ws.v12.proxy.NotifyXTProxyV12");
		proxyMap.put("XT1_V12_SOAP_NOTIFYGAMEINPROGRESS", "com.mitatia.rgs.app.ns.xt.ws.v12.proxy.NotifyGameInProgressProxyV12");	
	}

	public String getProxyName(NSServiceInfo serviceData) {
		// The map is built when it is absent or empty. A repeated build produces the same entries.
		synchronized (XT1_V12_SOAPProxyFactory.class) {
			if (proxyMap == null || proxyMap.size() == 0) {
				loadMap();
			}
		}
		
		// XT2 implementation types share the XT1 proxy mappings
		// For example, implementation type XT2_V12_SOAP with function XTPLAY gives the key
		// XT1_V12_SOAP_XTPLAY. A key with no entry returns null.
		return proxyMap.get(serviceData.mWsImplType.replace("XT2", "XT1") + "_"
				+ serviceData.mFunction.name().toUpperCase());
	}
}
