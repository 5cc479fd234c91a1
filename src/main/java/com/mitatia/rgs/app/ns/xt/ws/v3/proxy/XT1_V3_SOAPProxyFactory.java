package com.mitatia.rgs.app.ns.xt.ws.v3.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of ProxyFactory that holds mapping between web service function and proxy name
 */
public class XT1_V3_SOAPProxyFactory implements IMethodsProxyFactory 
{

	/** Map used to hold mapping between each NSServiceInfo and proxy name */
	private static Map<String, String> proxyMap;
	
	/**
	 * Loads the map 
	 */
	private void loadMap()
	{
		proxyMap = new HashMap<String, String>();
		
		// Authenticate and xtinit share one proxy class, as do getheartbeat and xtheartbeat.
		proxyMap.put("XT1_V3_SOAP_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.ws.v3.proxy.InitXTProxyV3");
		proxyMap.put("XT1_V3_SOAP_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v3.proxy.HeartBeatXTProxyV3");
		proxyMap.put("XT1_V3_SOAP_XTINIT", "com.mitatia.rgs.app.ns.xt.ws.v3.proxy.InitXTProxyV3");	
		proxyMap.put("XT1_V3_SOAP_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v3.proxy.HeartBeatXTProxyV3");
		proxyMap.put("XT1_V3_SOAP_XTPLAY", "com.mitatia.rgs.app.ns.xt.ws.v3.proxy.PlayXTProxyV3");
		proxyMap.put("XT1_V3_SOAP_XTRECON", "com.mitatia.rgs.app.ns.xt.ws.v3.proxy.ReconXTProxyV3");
		proxyMap.put("XT1_V3_SOAP_XTCANCEL", "com.mitatia.rgs.app.ns.xt.ws.v3.proxy.CancelXTProxyV3");
		proxyMap.put("XT1_V3_SOAP_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.ws.v3.proxy.EndGameSessionXTProxyV3");
		proxyMap.put("XT1_V3_SOAP_XTGETPLAYERBALANCE", "com.mitatia.rgs.app.ns.xt.ws.v3.proxy.GetPlayerBalanceXTProxyV3");
	}
	
	
	/**
	 * Method the gets the proxy name for given NSServiceInfo
	 * 
	 * @param serviceData
	 * @return the proxy class name, or null if none is mapped
	 */
	public String getProxyName(NSServiceInfo serviceData)
	{
		// The map is built lazily on the first lookup and kept in a static field shared by all
		// factory instances.
		synchronized (XT1_V3_SOAPProxyFactory.class) {
			if (proxyMap==null || proxyMap.size()==0)
			{
				loadMap();
			}
		}
		// XT2 implementation types reuse the XT1 entries. For example, "XT2_V3_SOAP" with a
		// function whose name upper-cases to XTPLAY gives the key "XT1_V3_SOAP_XTPLAY".
		String wsImplType = serviceData.mWsImplType.replace("XT2", "XT1");
		// An unmapped key returns null.
		return proxyMap.get(wsImplType+"_"+serviceData.mFunction.name().toUpperCase());
	}
}
