package com.mitatia.rgs.app.ns;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.test.DataGridMember;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.talrolin.rgs.util.RGSConfiguration;

import stub.gsr.GsrServer;
import stub.xt.XTOperatorServer;

/**
 * WSManager.perform with the integration of skin SKN1 read through the cache (gamedatasource 1):
 * channel INT (XT1, no custom proxy) is answered by GSR alone; channel MOB (XT2, end point WALLET2,
 * whose web service type has a custom proxy in custom_proxy-OPR1.xml) goes to GSR and then to the
 * operator.
 */
public class WSManagerPerformTest {

    private static GsrServer gsr;
    private static XTOperatorServer operator;

    @BeforeClass
    public static void start() throws Exception {
        RgsCommonEnv.initialize();
        String game = new String(Files.readAllBytes(Paths.get(WSManagerPerformTest.class.getResource("/gameconfig.xml").toURI())),
                StandardCharsets.UTF_8).replaceAll("<gamedatasource>\\d</gamedatasource>", "<gamedatasource>1</gamedatasource>");
        File config = File.createTempFile("gameconfig", ".xml");
        config.deleteOnExit();
        Files.write(config.toPath(), game.getBytes(StandardCharsets.UTF_8));
        XMLConfigLoader.loadXMLFile(config.getPath());
        DataGridMember.start();
        gsr = new GsrServer(0, "/gsr");
        RGSConfiguration.getInstance().getAllProperties().setProperty("gsr.http.targetUrl",
                "http://127.0.0.1:" + gsr.getPort() + "/gsr");
        operator = new XTOperatorServer(0, new BigDecimal("10.00"));
        // the operator's end points are at the stand-in's port (before the cache loads them)
        Properties settings = new Properties();
        try (InputStream in = WSManagerPerformTest.class.getClassLoader().getResourceAsStream("database.properties")) {
            settings.load(in);
        }
        try (Connection connection = DriverManager.getConnection(settings.getProperty("url"), settings.getProperty("user"),
                settings.getProperty("password"))) {
            connection.createStatement().executeUpdate("UPDATE operator_end_point SET port = " + operator.getPort());
        }
    }

    @AfterClass
    public static void stop() {
        operator.stop();
        gsr.stop();
    }

    private static XTPlayRequest stake(String player, ChannelEnum channel, IntegrationModeEnum mode) {
        XTPlayRequest request = new XTPlayRequest(new UserInfo(player, "OPR1", "SKN1", "127.0.0.1", "USD", "HTML", "US", "en",
                "token", "app", 0, 1, 100, "200-0001-001", null, "Lucky Sevens", null, "token", channel, mode));
        request.setGameTxnId(20L);
        XTRGSAction action = new XTRGSAction();
        action.setId("1");
        action.setAction(XTActionEnum.STAKE);
        action.setAmount(new BigDecimal("3.00"));
        request.addRgsAction(action);
        return request;
    }

    /** Without a custom proxy, GSR's answer to the play flow is the answer; the operator is not called. */
    @Test
    public void gsrAlone() throws Exception {
        int taken = gsr.getRequests().size();
        XTPlayResponse response = (XTPlayResponse) WSManager.getInstance().perform(ServiceMethods.xtPlay,
                stake("gsrPlayer", ChannelEnum.INT, IntegrationModeEnum.XT1));

        assertEquals(taken + 1, gsr.getRequests().size());
        assertEquals("play", gsr.getRequests().get(taken)[0]);
        assertEquals(Long.valueOf(20L), response.getGameTxnId());
        assertEquals(new BigDecimal("10.00"), operator.getBalance("gsrPlayer"));
    }

    /** With a custom proxy for the end point's type, GSR is asked first, then the operator books the stake. */
    @Test
    public void gsrThenOperator() throws Exception {
        int taken = gsr.getRequests().size();
        XTPlayResponse response = (XTPlayResponse) WSManager.getInstance().perform(ServiceMethods.xtPlay,
                stake("opPlayer", ChannelEnum.MOB, IntegrationModeEnum.XT2));

        assertEquals("play", gsr.getRequests().get(taken)[0]);
        assertEquals(WSErrorEnum.XT_SETTLED, response.getErrorCode());
        assertEquals(new BigDecimal("7.00"), response.getXtBalances().get("CASH"));
        assertEquals(new BigDecimal("7.00"), operator.getBalance("opPlayer"));
    }
}
