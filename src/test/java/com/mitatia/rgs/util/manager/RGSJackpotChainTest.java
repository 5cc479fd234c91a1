/*
 * Checks that RGSManager.validateJPS reports success once the jackpot client can reach a local
 * jackpot server. Class setup first starts that server with a one-band table and rewrites the
 * shipped gameconfig.xml to point at its port. It then loads that config and runs the manager
 * startup. Only after that does it build a Spring context from the chain, jackpot and web-service
 * bean files plus a ServiceLookup bean. Teardown closes the context before stopping the server.
 * The test polls because the client's first heartbeat is not sent synchronously.
 */
package com.mitatia.rgs.util.manager;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.util.spring.ServiceLookup;
import com.mitatia.rgs.test.DataGridMember;
import com.mitatia.rgs.util.RgsCommonEnv;

import stub.jps.JackpotServer;

/**
 * The jackpot chain of RGSManager (spring/rgs-chains.xml) with the jackpot server client of
 * spring/jackpot-context.xml, against the jackpot server stand-in on a free port.
 */
public class RGSJackpotChainTest {

    /**
     * Kept in static fields so the class teardown can close what the class setup opened.
     */
    private static JackpotServer server;
    private static GenericXmlApplicationContext spring;

    @BeforeClass
    public static void start() throws Exception {
        RgsCommonEnv.initialize();
        DataGridMember.start();
        Properties table = new Properties();
        table.setProperty("group.GRP1", "Demo Jackpots,TMPL1");
        table.setProperty("band.BAND-1", "GRP1,USD,GI-1,BT-1");
        table.setProperty("level.BAND-1.1", "10000,10,0,J1,progressive");
        // The server is created with port 0, and the port it actually took is read back with
        // getPort for the config below.
        server = new JackpotServer(0, table, "rgs", "rgs");
        // the shipped settings, with the jackpot server's port
        String game = new String(Files.readAllBytes(Paths.get(RGSJackpotChainTest.class.getResource("/gameconfig.xml").toURI())),
                StandardCharsets.UTF_8).replace("<port>18086</port>", "<port>" + server.getPort() + "</port>");
        // The rewritten config goes to a temporary file because the loader takes a path;
        // deleteOnExit removes it when the JVM ends.
        File config = File.createTempFile("gameconfig", ".xml");
        config.deleteOnExit();
        Files.write(config.toPath(), game.getBytes(StandardCharsets.UTF_8));
        // The edited config must be loaded before the startup class runs and before the Spring
        // context is refreshed, since both read the settings after it.
        XMLConfigLoader.loadXMLFile(config.getPath());
        new RGSManagerStartupClass().start();
        spring = new GenericXmlApplicationContext();
        spring.load("classpath:spring/rgs-chains.xml", "classpath:spring/jackpot-context.xml", "classpath:spring/ws-context.xml");
        // ServiceLookup is registered by hand before refresh so it exists when the beans of the
        // three files are created.
        spring.registerBeanDefinition("serviceLookup", new RootBeanDefinition(ServiceLookup.class));
        spring.refresh();
    }

    @AfterClass
    public static void stop() {
        spring.close();
        server.stop();
    }

    /**
     * RGSManager.validateJPS as the GLE JPSValidationProcessor calls it (validateJPSProcessor ->
     * ValidateJPSProcess): the integration is enabled and the jackpot server answers its heartbeat,
     * so the jackpot games may be played.
     */
    @Test
    public void jackpotServerValidated() throws Exception {
        RGSSeedData seed = new RGSSeedData();
        // Polls for up to 10 seconds, 200 ms apart. Each attempt writes its status onto the same
        // seed, so the loop stops at the first SUCCESS, and after the deadline the last status is
        // what gets asserted.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(200)) {
            // the first heartbeat is sent when the client starts
            RGSManager.validateJPS(new RGSContext(seed));
            if (seed.getStatus() == RGSResponseStatus.SUCCESS) {
                break;
            }
        }
        assertEquals(RGSResponseStatus.SUCCESS, seed.getStatus());
    }
}
