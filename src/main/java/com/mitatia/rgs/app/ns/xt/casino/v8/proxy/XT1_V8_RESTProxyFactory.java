/*
 * Maps a service's implementation type and function to the class name of the v8 REST proxy that
 * handles it. The table is built lazily on the first lookup and is shared by all instances through
 * a static field.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.proxy;

import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.NSServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class XT1_V8_RESTProxyFactory implements IMethodsProxyFactory {
   private static volatile Map<String, String> proxyMap;

   /**
    * Fills a local map and publishes it with one volatile write, so no thread sees a half-built
    * table; threads racing on first use only build identical maps. AUTHENTICATE and GETHEARTBEAT
    * are aliases.
    */
   private void loadMap() {
      Map<String, String> proxyMap = new HashMap<String, String>();
      proxyMap.put( "XT1_V8_REST_AUTHENTICATE", "com.mitatia.rgs.app.ns.xt.casino.v8.proxy.InitXTProxyV8" );
      proxyMap.put( "XT1_V8_REST_GETHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v8.proxy.HeartBeatXTProxyV8" );

      proxyMap.put( "XT1_V8_REST_XTINIT", "com.mitatia.rgs.app.ns.xt.casino.v8.proxy.InitXTProxyV8" );
      proxyMap.put( "XT1_V8_REST_XTHEARTBEAT", "com.mitatia.rgs.app.ns.xt.casino.v8.proxy.HeartBeatXTProxyV8" );
      proxyMap.put( "XT1_V8_REST_XTPLAY", "com.mitatia.rgs.app.ns.xt.casino.v8.proxy.PlayXTProxyV8" );
      proxyMap.put( "XT1_V8_REST_XTRECON", "com.mitatia.rgs.app.ns.xt.casino.v8.proxy.ReconXTProxyV8" );
      proxyMap.put( "XT1_V8_REST_XTCANCEL", "com.mitatia.rgs.app.ns.xt.casino.v8.proxy.CancelXTProxyV8" );
      proxyMap.put( "XT1_V8_REST_ENDGAMESESSION", "com.mitatia.rgs.app.ns.xt.casino.v8.proxy.EndSessionXTProxyV8" );
      proxyMap
               .put( "XT1_V8_REST_XTGETPLAYERBALANCE",
                        "com.mitatia.rgs.app.ns.xt.casino.v8.proxy.GetPlayerBalanceXTProxyV8" );
      proxyMap.put( "XT1_V8_REST_XTNOTIFY", "com.mitatia.rgs.app.ns.xt.casino.v8.proxy.NotifyXTProxyV8" );
      XT1_V8_RESTProxyFactory.proxyMap = proxyMap;
   }

   @Override
   public String getProxyName( NSServiceInfo serviceData ) {
      if ( proxyMap == null || proxyMap.size() == 0 ) {
         loadMap();
      }
      // With type XT2_V8_REST and a function named xtPlay, this gives XT1_V8_REST_XTPLAY, which
      // maps to PlayXTProxyV8; an unknown key yields null.
      String key = serviceData.mWsImplType.replace( "XT2", "XT1" ) + "_" + serviceData.mFunction.name().toUpperCase();
      String proxyName = proxyMap.get( key );
      return proxyName;
   }

}
