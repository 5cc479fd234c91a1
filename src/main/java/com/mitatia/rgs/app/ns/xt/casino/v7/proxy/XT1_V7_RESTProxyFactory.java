package com.mitatia.rgs.app.ns.xt.casino.v7.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The {@code XT1_V7_RESTProxyFactory} contains all the REST Service Methods
 * that are provided/called from the nodeservice.
 */
public class XT1_V7_RESTProxyFactory
    implements IMethodsProxyFactory {

  /**
   * This map is static and shared by all factory instances. It is filled on the first getProxyName
   * call.
   */
  private static volatile Map<String, String> proxyMap;

  private void loadMap() {

    Map<String, String> proxyMap = new HashMap<>();
    // Every key starts with this prefix. getWebServiceMethodName must build keys the same way, or
    // no lookup matches.
    String type = "XT1_V7_REST_";

    // Standard NS methods
    proxyMap.put(type + "AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.casino.v7.proxy.InitXTProxyV7");
    // AUTHENTICATE and XTINIT resolve to the same Init proxy, and GETHEARTBEAT and XTHEARTBEAT
    // resolve to the same HeartBeat proxy.
    proxyMap.put(type + "GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v7.proxy.HeartBeatXTProxyV7");

    // XT Methods
    proxyMap.put(type + "XTINIT", "com.mitatia.rgs.app.ns.xt.casino.v7.proxy.InitXTProxyV7");
    proxyMap.put(type + "XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v7.proxy.HeartBeatXTProxyV7");
    proxyMap.put(type + "XTPLAY", "com.mitatia.rgs.app.ns.xt.casino.v7.proxy.PlayXTProxyV7");
    proxyMap.put(type + "XTRECON", "com.mitatia.rgs.app.ns.xt.casino.v7.proxy.ReconXTProxyV7");
    proxyMap.put(type + "XTCANCEL", "com.mitatia.rgs.app.ns.xt.casino.v7.proxy.CancelXTProxyV7");
    proxyMap.put(type + "ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.casino.v7.proxy.EndSessionXTProxyV7");
    proxyMap.put(type + "XTGETPLAYERBALANCE", "com.mitatia.rgs.app.ns.xt.casino.v7.proxy.GetPlayerBalanceXTProxyV7");
    proxyMap.put(type + "NOTIFYGAMEINPROGRESS", "com.mitatia.rgs.app.ns.xt.casino.v7.proxy.NotifyGameInProgressProxyV7");
    XT1_V7_RESTProxyFactory.proxyMap = proxyMap;
  }

  /**
   * Retrieves the Proxy Name based on the provided NSServiceInfo data
   *
   * @param    serviceData    request object containing data to determine webservice proxy
   * @return    String    service proxy name
   */
  public String getProxyName(NSServiceInfo serviceData) {
    // The map is rebuilt when it is empty as well as when it is null.
    if (proxyMap == null || proxyMap.size() == 0) {
      loadMap();
    }
    // Returns a class name rather than an instance, or null when no key matches.
    return proxyMap.get(getWebServiceMethodName(serviceData));
  }

  /**
   * Retrieves an uppercase webservice method name based on the provided NSServiceInfo data
   *
   * @param    serviceData    request object containing data to determine webservice proxy
   * @return    String    Web Service Method Name
   */
  protected String getWebServiceMethodName(NSServiceInfo serviceData) {
    // Example: mWsImplType "XT2_V7_REST" with a function whose name upper-cases to XTRECON gives
    // "XT1_V7_REST_XTRECON", which maps to ReconXTProxyV7. Every "XT2" is replaced, so XT2 types
    // share the XT1 keys.
    return serviceData.mWsImplType.replace("XT2", "XT1") + "_" + serviceData.mFunction.name().toUpperCase();
  }
}
