/*
 * Resolves the fully qualified class name of the version 9 REST proxy for a service call, building
 * a lookup key from the implementation type and function and reading it from a lazily filled,
 * class-wide map. The map is filled under a lock on the class and read under the same lock, and
 * callers get only a name, or null when no entry matches the key.
 */
package com.mitatia.rgs.app.ns.xt.casino.v9.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V9_RESTProxyFactory implements IMethodsProxyFactory {
  
  /**
   * Shared by all instances; stays null until the first lookup fills it.
   */
  private static Map<String, String> proxyMap;
  
  private void loadMap() {
    proxyMap = new HashMap<String, String>();
    proxyMap.put("XT1_V9_REST_AUTHENTICATE", 
        "com.mitatia.rgs.app.ns.xt.casino.v9.proxy.InitXTProxyV9");
    proxyMap.put("XT1_V9_REST_GETHEARTBEAT", 
        "com.mitatia.rgs.app.ns.xt.casino.v9.proxy.HeartBeatXTProxyV9");
    proxyMap.put("XT1_V9_REST_XTINIT", 
        "com.mitatia.rgs.app.ns.xt.casino.v9.proxy.InitXTProxyV9");
    proxyMap.put("XT1_V9_REST_XTHEARTBEAT", 
        "com.mitatia.rgs.app.ns.xt.casino.v9.proxy.HeartBeatXTProxyV9");
    proxyMap.put("XT1_V9_REST_XTPLAY", 
        "com.mitatia.rgs.app.ns.xt.casino.v9.proxy.PlayXTProxyV9");
    proxyMap.put("XT1_V9_REST_XTRECON", 
        "com.mitatia.rgs.app.ns.xt.casino.v9.proxy.ReconXTProxyV9");
    proxyMap.put("XT1_V9_REST_XTCANCEL", 
        "com.mitatia.rgs.app.ns.xt.casino.v9.proxy.CancelXTProxyV9");
    proxyMap.put("XT1_V9_REST_ENDGAMESESSION", 
        "com.mitatia.rgs.app.ns.xt.casino.v9.proxy.EndSessionXTProxyV9");
    proxyMap.put("XT1_V9_REST_XTGETPLAYERBALANCE", 
        "com.mitatia.rgs.app.ns.xt.casino.v9.proxy.GetPlayerBalanceXTProxyV9");
    proxyMap.put("XT1_V9_REST_XTNOTIFY", 
        "com.mitatia.rgs.app.ns.xt.casino.v9.proxy.NotifyXTProxyV9");
  }
  
  @Override
  public String getProxyName(NSServiceInfo serviceData) {
    // For example, mWsImplType "XT2_V9_REST" with a function named "xtPlay" gives
    // "XT1_V9_REST_XTPLAY", so XT2 types reuse the XT1 entries.
    String key = 
        serviceData.mWsImplType.replace("XT2", "XT1")+ "_" + serviceData.mFunction.name().toUpperCase();
    String className;
    synchronized (XT1_V9_RESTProxyFactory.class) {
      if (proxyMap == null || proxyMap.size() == 0) loadMap();
      className = proxyMap.get(key);
    }
    return className;
  }



}
