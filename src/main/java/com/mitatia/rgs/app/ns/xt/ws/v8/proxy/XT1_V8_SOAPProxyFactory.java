/*
 * Maps a service's implementation type and function to the fully qualified name of the version 8
 * XT proxy class that handles it, using a static lookup table that is filled on first use.
 */
package com.mitatia.rgs.app.ns.xt.ws.v8.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V8_SOAPProxyFactory implements IMethodsProxyFactory {
	private static Map<String,String> proxyMap;

	private void loadMap(){
		proxyMap = new HashMap<String,String>();

		// InitXTProxyV8 is reached by two keys (AUTHENTICATE and XTINIT), and so is
		// HeartBeatXTProxyV8 (GETHEARTBEAT and XTHEARTBEAT); every other key has its own proxy
		// class.
		proxyMap.put("XT1_V8_SOAP_AUTHENTICATE","com.mitatia.rgs.app.ns.xt.ws.v8.proxy.InitXTProxyV8");
		proxyMap.put("XT1_V8_SOAP_GETHEARTBEAT","com.mitatia.rgs.app.ns.xt.ws.v8.proxy.HeartBeatXTProxyV8");
		proxyMap.put("XT1_V8_SOAP_XTINIT","com.mitatia.rgs.app.ns.xt.ws.v8.proxy.InitXTProxyV8");
		proxyMap.put("XT1_V8_SOAP_XTHEARTBEAT","com.mitatia.rgs.app.ns.xt.ws.v8.proxy.HeartBeatXTProxyV8");
		proxyMap.put("XT1_V8_SOAP_XTPLAY","com.mitatia.rgs.app.ns.xt.ws.v8.proxy.PlayXTProxyV8");
		proxyMap.put("XT1_V8_SOAP_XTRECON","com.mitatia.rgs.app.ns.xt.ws.v8.proxy.ReconXTProxyV8");
		proxyMap.put("XT1_V8_SOAP_XTCANCEL","com.mitatia.rgs.app.ns.xt.ws.v8.proxy.CancelXTProxyV8");
		proxyMap.put("XT1_V8_SOAP_ENDGAMESESSION","com.mitatia.rgs.app.ns.xt.ws.v8.proxy.EndGameSessionXTProxyV8");
		proxyMap.put("XT1_V8_SOAP_XTGETPLAYERBALANCE","com.mitatia.rgs.app.ns.xt.ws.v8.proxy.GetPlayerBalanceXTProxyV8");
		proxyMap.put("XT1_V8_SOAP_XTNOTIFY","com.mitatia.rgs.app.ns.xt.ws.v8.proxy.NotifyXTProxyV8");
	}
		
	/*
	 * Get the name of IMethodsProxy class based on service data
	 * @NSServiceInfo serviceData Object holding all ns data
	 */
	public String getProxyName(NSServiceInfo serviceData){
		// The table is static and shared by every instance, so the check and the load run under
		// the class lock, and the table is rebuilt whenever it is found null or empty.
		synchronized (XT1_V8_SOAPProxyFactory.class) {
			if(proxyMap==null || proxyMap.size()==0){
				loadMap();
			}
		}

		// For example, type XT2_V8_SOAP with function XTPLAY gives the key XT1_V8_SOAP_XTPLAY,
		// which maps to PlayXTProxyV8; a key with no entry returns null.
		String key = serviceData.mWsImplType.replace("XT2", "XT1") +"_" +serviceData.mFunction.name().toUpperCase();
		return proxyMap.get(key.toString());
	}

}
