/*
 * Starts one in-process Hazelcast member for the class and checks that a map written through
 * DataGridProxy and the same map reached through HazelcastCacheClient are one shared grid map.
 * Writes, reads and a clear made on either side must be seen on the other.
 */
package com.talrolin.framework.datagrid;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.hazelcast.client.HazelcastClient;
import com.hazelcast.core.HazelcastInstance;
import com.mitatia.rgs.test.DataGridMember;
import com.talrolin.rgs.gle.util.cacheservice.HazelcastCacheClient;

/**
 * The data grid: a Hazelcast member on 127.0.0.1 (a free port, set in the clients' settings),
 * reached by DataGridProxy and by HazelcastCacheClient.
 */
public class DataGridProxyTest {

    private static HazelcastInstance gMember;

    @BeforeClass
    public static void startMember() throws Exception {
        gMember = DataGridMember.start();
    }

    @AfterClass
    public static void stopMember() {
        // Every client is shut down before the member the clients are connected to.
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
        // The clear went through DataGridProxy, yet the map held by the other client is empty,
        // which proves both clients hold the same grid map.
        assertEquals(0, read.size());
    }
}
