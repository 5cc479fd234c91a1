package com.mitatia.rgs.app.ns.xt.ws.v2.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is a proxy factory that will process the field NSServiceInfo.mFunction and return
 * the corresponding invocation class to use for invoking the requested function
 */
public class XT1_V2_SOAPProxyFactory implements IMethodsProxyFactory {

    /** static map that correlates functions to invocation handlers */
    private static Map<String , String> proxyMap;

    /**
     * Two pairs of functions share a proxy: AUTHENTICATE and XTINIT both use InitXTProxyV2,
     * GETHEARTBEAT and XTHEARTBEAT both use HeartBeatXTProxyV2.
     */
    private void loadMap() {
        proxyMap = new HashMap<String , String>();
        proxyMap.put("XT1_V2_SOAP_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.InitXTProxyV2");
        proxyMap.put("XT1_V2_SOAP_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.HeartBeatXTProxyV2");
        proxyMap.put("XT1_V2_SOAP_XTINIT", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.InitXTProxyV2");
        proxyMap.put("XT1_V2_SOAP_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.HeartBeatXTProxyV2");
        proxyMap.put("XT1_V2_SOAP_XTPLAY", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.PlayXTProxyV2");
        proxyMap.put("XT1_V2_SOAP_XTRECON", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.ReconXTProxyV2");
        proxyMap.put("XT1_V2_SOAP_XTCANCEL", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.CancelXTProxyV2");
        proxyMap.put("XT1_V2_SOAP_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.EndGameSessionXTProxyV2");
    }

    /* (non-Javadoc)
     * @see com.mitatia.rgs.app.ns.IMethodsProxyFactory#getProxyName(com.mitatia.rgs.app.ns.NSServiceInfo)
     */
    public String getProxyName(NSServiceInfo serviceData) {
        // Loads on the first lookup; the map is static, so later instances reuse it.
        synchronized (XT1_V2_SOAPProxyFactory.class) {
            if (proxyMap == null || proxyMap.size() == 0) {
                loadMap();
            }
        }

        // Have to replace XT2 with XT1 in order for proxy map lookup below to work
        // if you need the proxy implemented for versions other than the XT1
        // then this will need to be changed
        // The name is null when no entry matches. For example, type XT2_V2_SOAP with a function
        // named xtPlay looks up XT1_V2_SOAP_XTPLAY.
        return proxyMap.get(serviceData.mWsImplType.replace("XT2" , "XT1") + "_" + serviceData.mFunction.name().toUpperCase());
    }
}
