package com.mitatia.rgs.test;

import java.net.ServerSocket;
import java.util.Properties;

import com.hazelcast.config.Config;
import com.hazelcast.config.JoinConfig;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;

/**
 * A data grid member on 127.0.0.1 at a free port, set into the clients' settings, for tests that
 * run the program's code in this JVM without the web application. Started once per JVM.
 */
public final class DataGridMember {

    private static HazelcastInstance gMember;

    private DataGridMember() {
    }

    /**
     * Starts the member when none runs yet and returns it.
     */
    public static synchronized HazelcastInstance start() throws Exception {
        if (gMember != null) {
            return gMember;
        }
        System.setProperty("hazelcast.ignoreXxeProtectionFailures", "true");
        int port;
        // Port 0 asks the system for a free port; the socket is closed again so that the member
        // can bind the port itself.
        ServerSocket socket = new ServerSocket(0);
        try {
            port = socket.getLocalPort();
        } finally {
            socket.close();
        }
        Properties settings = CustomizableResourceLoader.getInstance().getResult(
                CustomizableResourceLoader.kEnvironmentResource, Properties.class);
        // Written before the member starts, so clients that read the settings afterwards point at
        // this member.
        settings.setProperty("hazelcast.client.networkConfig.addresses", "127.0.0.1:" + port);
        Config config = new Config();
        config.getGroupConfig().setName(settings.getProperty("hazelcast.client.groupConfig.name"))
                .setPassword(settings.getProperty("hazelcast.client.groupConfig.password"));
        config.setProperty("hazelcast.phone.home.enabled", "false");
        config.setProperty("hazelcast.socket.bind.any", "false");
        // No auto-increment, so the member binds exactly the port written into the client settings
        // instead of moving to the next one.
        config.getNetworkConfig().setPort(port).setPortAutoIncrement(false);
        config.getNetworkConfig().getInterfaces().setEnabled(true).addInterface("127.0.0.1");
        JoinConfig join = config.getNetworkConfig().getJoin();
        join.getMulticastConfig().setEnabled(false);
        join.getTcpIpConfig().setEnabled(true).addMember("127.0.0.1");
        gMember = Hazelcast.newHazelcastInstance(config);
        return gMember;
    }
}
