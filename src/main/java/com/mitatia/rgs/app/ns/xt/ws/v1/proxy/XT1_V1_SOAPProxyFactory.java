package com.mitatia.rgs.app.ns.xt.ws.v1.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Maintains a map of name value pairs associating the web service and method name with the java class 
 * capable of making the call out to the service.
 */
public class XT1_V1_SOAPProxyFactory implements IMethodsProxyFactory
{
	/**
	 * Static, so every factory instance shares one map. It is filled on the first lookup and again
	 * whenever it is empty.
	 */
	private static volatile Map<String,String> proxyMap;
 
	/**
	 * Creates the map and puts the values in it.
	 */
	private void loadMap() 
	{
		Map<String,String> map = new HashMap<String,String>();
		
		// AUTHENTICATE and XTINIT share InitXTProxyV1, and both heartbeat keys share
		// HeartBeatXTProxyV1. Values are fully qualified class names, so renaming a class means
		// updating its string here.
		map.put("XT1_V1_SOAP_AUTHENTICATE", 	"com.mitatia.rgs.app.ns.xt.ws.v1.proxy.InitXTProxyV1");
		map.put("XT1_V1_SOAP_GETHEARTBEAT", 	"com.mitatia.rgs.app.ns.xt.ws.v1.proxy.HeartBeatXTProxyV1");	    	
		map.put("XT1_V1_SOAP_XTINIT",			"com.mitatia.rgs.app.ns.xt.ws.v1.proxy.InitXTProxyV1");
		map.put("XT1_V1_SOAP_XTHEARTBEAT", 	"com.mitatia.rgs.app.ns.xt.ws.v1.proxy.HeartBeatXTProxyV1");	    	
		map.put("XT1_V1_SOAP_XTPLAY", 			"com.mitatia.rgs.app.ns.xt.ws.v1.proxy.PlayXTProxyV1");	    
		map.put("XT1_V1_SOAP_XTRECON", 		"com.mitatia.rgs.app.ns.xt.ws.v1.proxy.ReconXTProxyV1");	    
		map.put("XT1_V1_SOAP_XTCANCEL", 		"com.mitatia.rgs.app.ns.xt.ws.v1.proxy.CancelXTProxyV1");	    
		proxyMap = map;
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
		if (proxyMap == null || proxyMap.size() == 0) {
			loadMap();
		}

		// XT2 types reuse the XT1 entries: "XT2_V1_SOAP" with a function named xtPlay gives the
		// key "XT1_V1_SOAP_XTPLAY". An unmatched key returns null.
		return proxyMap.get( serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name().toUpperCase() );
	}
}
