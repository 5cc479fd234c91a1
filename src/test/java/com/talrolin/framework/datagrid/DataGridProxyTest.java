package com.talrolin.framework.datagrid;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.util.Map;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.hazelcast.client.HazelcastClient;
import com.hazelcast.config.Config;
import com.hazelcast.config.JoinConfig;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.talrolin.rgs.gle.util.cacheservice.HazelcastCacheClient;

/**
 * The data grid: a Hazelcast member on 127.0.0.1 (a free port, set in the clients' settings),
 * reached by DataGridProxy and by 001's HazelcastCacheClient.
 */
public class DataGridProxyTest {

    private static HazelcastInstance gMember;

    @BeforeClass
    public static void startMember() throws Exception {
        int port;
        ServerSocket socket = new ServerSocket(0);
        try {
            port = socket.getLocalPort();
        } finally {
            socket.close();
        }
        Properties settings = CustomizableResourceLoader.getInstance().getResult(
                CustomizableResourceLoader.kEnvironmentResource, Properties.class);
        settings.setProperty("hazelcast.client.networkConfig.addresses", "127.0.0.1:" + port);

        Config config = new Config();
        config.getGroupConfig().setName(settings.getProperty("hazelcast.client.groupConfig.name"))
                .setPassword(settings.getProperty("hazelcast.client.groupConfig.password"));
        config.setProperty("hazelcast.phone.home.enabled", "false");
        config.setProperty("hazelcast.socket.bind.any", "false");
        config.getNetworkConfig().setPort(port).setPortAutoIncrement(false);
        config.getNetworkConfig().getInterfaces().setEnabled(true).addInterface("127.0.0.1");
        JoinConfig join = config.getNetworkConfig().getJoin();
        join.getMulticastConfig().setEnabled(false);
        join.getTcpIpConfig().setEnabled(true).addMember("127.0.0.1");
        gMember = Hazelcast.newHazelcastInstance(config);
        // HazelcastCacheClient reads the XML client configuration, whose XXE guard xalan 2.7.2 (on the
        // class path) does not support; the same property must be set for the web application
        System.setProperty("hazelcast.ignoreXxeProtectionFailures", "true");
    }

    @AfterClass
    public static void stopMember() {
        HazelcastClient.shutdownAll();
        gMember.shutdown();
    }

    /** A map written through DataGridProxy is read by another client of the grid, and the other way round. */
    @SuppressWarnings("unchecked")
    @Test
    public void mapIsSharedBetweenClients() throws Exception {
        Map<String, String> written = DataGridProxy.getInstance().getMap("GAMELIST_MAP");
        written.put("SKN1", "game list");

        HazelcastInstance other = HazelcastCacheClient.getInstance().getHazelcastInstance();
        Map<String, String> read = other.getMap("GAMELIST_MAP");
        assertEquals("game list", read.get("SKN1"));

        read.put("SKN2", "other list");
        assertEquals("other list", DataGridProxy.getInstance().getMap("GAMELIST_MAP").get("SKN2"));
        DataGridProxy.getInstance().getMap("GAMELIST_MAP").clear();
        assertEquals(0, read.size());
    }
}
