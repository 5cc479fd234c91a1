package com.mitatia.rgs.app.ns.xt.ws.v10.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Maintains a map of name value pairs associating the web service and method name with the java class 
 * capable of making the call out to the service.
 */
public class XT1_V10_SOAPProxyFactory implements IMethodsProxyFactory
{
	/**
	 * Static, so every factory instance shares one map. It is filled on the first lookup and again
	 * whenever it is empty.
	 */
	private static Map<String,String> proxyMap;
 
	/**
	 * Creates the map and puts the values in it.
	 */
	private void loadMap() 
	{
		proxyMap = new HashMap<String,String>();
		
		// AUTHENTICATE and XTINIT both map to InitXTProxyV10, and both heartbeat keys map to
		// HeartBeatXTProxyV10. Values are fully qualified class names, so renaming a class means
		// updating its string here.
		proxyMap.put("XT1_V10_SOAP_AUTHENTICATE", 		"com.mitatia.rgs.app.ns.xt.ws.v10.proxy.InitXTProxyV10");
		proxyMap.put("XT1_V10_SOAP_GETHEARTBEAT", 		"com.mitatia.rgs.app.ns.xt.ws.v10.proxy.HeartBeatXTProxyV10");	    	
		proxyMap.put("XT1_V10_SOAP_XTINIT",				"com.mitatia.rgs.app.ns.xt.ws.v10.proxy.InitXTProxyV10");
		proxyMap.put("XT1_V10_SOAP_XTHEARTBEAT", 		"com.mitatia.rgs.app.ns.xt.ws.v10.proxy.HeartBeatXTProxyV10");	    	
		proxyMap.put("XT1_V10_SOAP_XTPLAY", 			"com.mitatia.rgs.app.ns.xt.ws.v10.proxy.PlayXTProxyV10");	    
		proxyMap.put("XT1_V10_SOAP_XTRECON", 			"com.mitatia.rgs.app.ns.xt.ws.v10.proxy.ReconXTProxyV10");	    
		proxyMap.put("XT1_V10_SOAP_XTCANCEL", 			"com.mitatia.rgs.app.ns.xt.ws.v10.proxy.CancelXTProxyV10");
		// These last three keys appear only in the V10 map. Each must equal the upper-cased
		// function name exactly.
		proxyMap.put("XT1_V10_SOAP_ENDGAMESESSION", 	"com.mitatia.rgs.app.ns.xt.ws.v10.proxy.EndGameSessionXTProxyV10");
		proxyMap.put("XT1_V10_SOAP_XTGETPLAYERBALANCE",	"com.mitatia.rgs.app.ns.xt.ws.v10.proxy.GetPlayerBalanceXTProxyV10");
		proxyMap.put("XT1_V10_SOAP_XTNOTIFY",			"com.mitatia.rgs.app.ns.xt.ws.v10.proxy.NotifyXTProxyV10");
	    
	}
	
	/**
	 * Returns the name of a NS proxy based on the name of the web service and method name.
	 * @param serviceData An <code>NSServiceInfo</code> containing the value used to lookup the proxy name.
	 * 
	 * @return A <code>String</code> containing the name of the proxy.
	 */
	public String getProxyName(NSServiceInfo serviceData) 
	{
		//Lazy loading
		synchronized (XT1_V10_SOAPProxyFactory.class) {
			if (proxyMap == null || proxyMap.size() == 0) {
				loadMap();
			}
		}

		// XT2 types reuse the XT1 entries: "XT2_V10_SOAP" with a function named xtNotify gives the
		// key "XT1_V10_SOAP_XTNOTIFY". An unmatched key returns null.
		return proxyMap.get( serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name().toUpperCase() );
	}
}
