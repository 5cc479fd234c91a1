/*
 * Holds one Hazelcast client, created eagerly when the class is initialised and shared through
 * getInstance. The constructor starts from the builder's XML client configuration and overrides
 * the group name and password, member addresses, connection attempt limit and period, and
 * reconnect mode from RGSConfiguration.properties, then connects. Any failure is logged and
 * rethrown as a RuntimeException, which makes class initialisation fail.
 */
package com.talrolin.rgs.gle.util.cacheservice;

import com.hazelcast.client.HazelcastClient;
import com.hazelcast.client.config.ClientConfig;
import com.hazelcast.client.config.ClientConnectionStrategyConfig;
import com.hazelcast.client.config.XmlClientConfigBuilder;
import com.hazelcast.core.HazelcastInstance;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;

import java.util.Properties;
import java.util.StringTokenizer;

public class HazelcastCacheClient {
    private static HazelcastCacheClient INST = new HazelcastCacheClient();

    private HazelcastInstance hazelcastInstance;

    public static HazelcastCacheClient getInstance() {
        return INST;
    }

    public HazelcastInstance getHazelcastInstance() {
        return hazelcastInstance;
    }

    private HazelcastCacheClient() {
        try {
            ClientConfig cfg = new XmlClientConfigBuilder().build();
            Properties props = CustomizableResourceLoader.getInstance().getResult("RGSConfiguration.properties", Properties.class);
            cfg.getGroupConfig().setName(props.getProperty("hazelcast.client.groupConfig.name"));
            cfg.getGroupConfig().setPassword(props.getProperty("hazelcast.client.groupConfig.password"));
            String addresses  = props.getProperty("hazelcast.client.networkConfig.addresses");
            LogFacade.logTrace(HazelcastCacheClient.class, "name:%s;host:%s", cfg.getGroupConfig().getName(), addresses);
            // Addresses are comma-separated and added untrimmed, so "a,b" adds two entries, and a
            // space after a comma stays in the address.
            StringTokenizer tok = new StringTokenizer(addresses, ",");
            while(tok.hasMoreTokens()){
                cfg.getNetworkConfig().addAddress(tok.nextToken());
            }

            // A missing key gives a NullPointerException on trim and a non-numeric value a
            // NumberFormatException; both reach the catch below.
            int times = Integer.valueOf(props.getProperty("hazelcast.client.networkConfig.connectionAttemptLimit").trim());
            cfg.getNetworkConfig().setConnectionAttemptLimit(times);

            int period = Integer.valueOf(props.getProperty("hazelcast.client.config.networkConfig.connectionAttemptPeriod").trim());
            cfg.getNetworkConfig().setConnectionAttemptPeriod(period);

            String reconnMode =props.getProperty("hazelcast.client.config.connectionStrategyConfig.reconnectMode").trim();
            // The trimmed value must exactly match a ReconnectMode constant name, otherwise
            // valueOf throws IllegalArgumentException.
            cfg.getConnectionStrategyConfig().setReconnectMode(ClientConnectionStrategyConfig.ReconnectMode.valueOf(reconnMode));

            hazelcastInstance = HazelcastClient.newHazelcastClient(cfg);
        } catch (Exception e) {
            LogFacade.logError(HazelcastCacheClient.class,"hazelcast cache server config error:"+e);
            // The caught exception appears only in the log; the thrown one carries no cause.
            throw new RuntimeException("hazelcast cache server connection error.");
        }
    }
}
