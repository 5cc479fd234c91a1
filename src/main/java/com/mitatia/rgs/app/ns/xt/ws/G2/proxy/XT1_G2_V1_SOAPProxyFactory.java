package com.mitatia.rgs.app.ns.xt.ws.G2.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides the XT proxy class names for the XT G2 SOAP interface, keyed by implementation type and function.
 */
public class XT1_G2_V1_SOAPProxyFactory implements IMethodsProxyFactory {
	// Holds data for proxy mapping
	private static Map<String, String> proxyMap; 
	
	/**
	* Loads the actual mapping information into the proxyMap;
	*/
	private void loadMap ()
	{
		// Keys are the implementation type and the upper-cased function, joined by "_".
		proxyMap = new HashMap<String, String>();
		
		
		// AUTHENTICATE and XTINIT map to the same proxy, as GETHEARTBEAT and XTHEARTBEAT do.
		proxyMap.put("XT1_G2_SOAP_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.InitXTProxyV2");
		proxyMap.put("XT1_G2_SOAP_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.HeartBeatXTProxyV2");
		proxyMap.put("XT1_G2_SOAP_XTINIT", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.InitXTProxyV2");
		proxyMap.put("XT1_G2_SOAP_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.HeartBeatXTProxyV2");

		// G2T needs to keep track of XT session Id
		proxyMap.put("XT1_G2_SOAP_XTPLAY", "com.mitatia.rgs.app.ns.xt.ws.G2.proxy.PlayXTProxyG2");
		
		proxyMap.put("XT1_G2_SOAP_XTRECON", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.ReconXTProxyV2");
		proxyMap.put("XT1_G2_SOAP_XTCANCEL", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.CancelXTProxyV2");
		proxyMap.put("XT1_G2_SOAP_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.EndGameSessionXTProxyV2");

	}
	
	
	public String getProxyName(NSServiceInfo serviceData) {
		// Loads the map lazily on first use, or again if it was left empty.
		synchronized (XT1_G2_V1_SOAPProxyFactory.class) {
			if(proxyMap==null || proxyMap.size() ==0){
				loadMap();
			}
		}
		// XT2 implementation types reuse the XT1 entries. For example, "XT2_G2_SOAP" with function
		// xtplay gives "XT1_G2_SOAP_XTPLAY". An unmapped key returns null.
		return proxyMap.get(serviceData.mWsImplType.replace("XT2", "XT1")+"_"+serviceData.mFunction.name().toUpperCase());
		
	}
	

}
