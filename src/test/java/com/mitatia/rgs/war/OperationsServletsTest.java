/*
 * Calls the operation servlets over HTTP and checks what they leave in shared stores: the
 * heartbeat map in the data grid and the player's session row read through UserInfoDAO. The
 * @BeforeClass step shortens the heartbeat settings in the environment Properties, and it must run
 * before any request to HeartbeatServlet, since the timer reads them when it starts.
 * heartbeatTimerEndsSilentSession relies on the seeded active session 1000 of player1000 and on
 * those short settings to see the session end within its wait. The other tests check reply status,
 * headers and body text only.
 */
package com.mitatia.rgs.war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.util.customizable.CustomizableResourceLoader;

import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;
import com.mitatia.rgs.war.heartbeat.HeartbeatSession;
import com.mitatia.rgs.war.heartbeat.HeartbeatStatus;
import com.talrolin.framework.datagrid.DataGridProxy;

/**
 * The game-side operation servlets, through web.xml over HTTP: heartbeat, performance
 * statistics, system information and the proxy.
 */
public class OperationsServletsTest {

    @BeforeClass
    public static void shortHeartbeatTimer() {
        // read when HeartbeatServlet starts its timer (its first request): look every second; a
        // session of skin SKN1 is silent after one second
        Properties settings = CustomizableResourceLoader.getInstance().getResult(
                CustomizableResourceLoader.kEnvironmentResource, Properties.class);
        settings.setProperty("heartbeat.timer.interval.seconds", "1");
        // The setting's key carries the skin code, so the short limit applies to the SKN1 sessions
        // that these tests create.
        settings.setProperty("SKN1.heartbeat.session.terminate.seconds", "1");
    }

    /** The active INT/STD/HTML session id of a player of SKN1, or null. */
    private static Object activeSession(String uniqueId) throws Exception {
        // The channel, presentation type and technology are fixed to match the channel=INT and
        // presenttype=STD of the heartbeat requests; a null map means there is no active session,
        // and the method then answers null.
        Map<String, Object> session = new UserInfoDAO().getPlayerSession(uniqueId, "SKN1", ChannelEnum.INT,
                PresentationTypeEnum.STD, TechnologyEnum.HTML);
        return session == null ? null : session.get("sessionId");
    }

    /** A beat is recorded in the data grid and answered with the next interval; a beat without
     * its player is refused. */
    @Test
    public void heartbeatRecordsBeat() throws Exception {
        Reply beat = WebAppServer.get("/HeartbeatServlet?uniqueid=player1&skincode=SKN1&channel=INT&presenttype=STD");
        assertEquals(200, beat.status);
        // The reply is the bare number of seconds as text; it is not the 1-second timer setting
        // above, so it comes from another setting.
        assertEquals("30", beat.body);
        // The wildcard allows a page on any origin to send beats.
        assertEquals("*", beat.header("Access-Control-Allow-Origin"));

        // The key is rebuilt from the same four values as the query, so the map lookup depends on
        // equality of these fields.
        HeartbeatSession session = new HeartbeatSession();
        session.setUniqueId("player1");
        session.setSkinCode("SKN1");
        session.setChannel("INT");
        session.setPresentType("STD");
        Map<HeartbeatSession, HeartbeatStatus> beats = DataGridProxy.getInstance().getMap("HEARTBEAT_MAP");
        HeartbeatStatus status = beats.get(session);
        assertNotNull(status);
        // A first beat leaves the entry in state NEW.
        assertEquals(HeartbeatStatus.SessionTerminateStatus.NEW, status.getStatus());

        // A missing uniqueid gets 400, and so does a channel value outside the known ones.
        assertEquals(400, WebAppServer.get("/HeartbeatServlet?skincode=SKN1&channel=INT&presenttype=STD").status);
        assertEquals(400, WebAppServer.get("/HeartbeatServlet?uniqueid=player1&skincode=SKN1&channel=XYZ&presenttype=STD").status);
    }

    /** The timer ends a session whose beats stopped (the seeded active session 1000 of player1000)
     * and drops it from the data grid. */
    @Test
    public void heartbeatTimerEndsSilentSession() throws Exception {
        // Precondition: the seeded session is active before the beat.
        assertEquals(Long.valueOf(1000), activeSession("player1000"));
        assertEquals(200, WebAppServer.get("/HeartbeatServlet?uniqueid=player1000&skincode=SKN1&channel=INT&presenttype=STD").status);
        HeartbeatSession session = new HeartbeatSession();
        session.setUniqueId("player1000");
        session.setSkinCode("SKN1");
        session.setChannel("INT");
        session.setPresentType("STD");
        Map<HeartbeatSession, HeartbeatStatus> beats = DataGridProxy.getInstance().getMap("HEARTBEAT_MAP");
        assertNotNull(beats.get(session));
        // The timer runs on its own thread, so the test polls every 200 ms until the entry is
        // gone; the 15-second deadline ends a stuck wait with a failed assertion rather than a
        // hang.
        long end = System.currentTimeMillis() + 15000L;
        while (beats.containsKey(session) && System.currentTimeMillis() < end) {
            Thread.sleep(200L);
        }
        assertTrue(!beats.containsKey(session));
        // The timer also ends the player's session row, not only the grid entry.
        assertEquals(null, activeSession("player1000"));
    }

    /** The statistics are written as XML, after switching them on and resetting them. */
    @Test
    public void performanceServletWritesStats() throws Exception {
        // option=on switches the statistics on and answers them in the same reply.
        Reply stats = WebAppServer.get("/PerformanceServlet?option=on");
        assertEquals(200, stats.status);
        assertTrue(stats.header("Content-Type"), stats.header("Content-Type").startsWith("text/xml"));
        // Checks only that the body starts as XML, because the statistics' content depends on
        // earlier requests.
        assertTrue(stats.body, stats.body.trim().startsWith("<"));
        // The reset clears the statistics that this test switched on.
        assertEquals(200, WebAppServer.get("/PerformanceServlet?option=reset").status);
    }

    /** /proxy/<path> forwards to <path>; a path into WEB-INF is refused. */
    @Test
    public void proxyForwardsInsideTheApplication() throws Exception {
        Reply page = WebAppServer.get("/proxy/quartz/QuartzDashboard.html");
        assertEquals(200, page.status);
        assertTrue(page.body.contains("Quartz jobs"));
        // Both the direct path into WEB-INF and a path whose ".." leads back into it get 404.
        assertEquals(404, WebAppServer.get("/proxy/WEB-INF/web.xml").status);
        assertEquals(404, WebAppServer.get("/proxy/quartz/../WEB-INF/web.xml").status);
    }

    /** Without a skin the assets come from this server, not the CDN. */
    @Test
    public void sysInfoServesAssetsLocally() throws Exception {
        Reply info = WebAppServer.get("/SysInfoServlet");
        assertEquals(200, info.status);
        // The reply is JSON, so the field is matched as "key":"value".
        assertTrue(info.body, info.body.contains("\"cache\":\"off\""));
        assertTrue(info.body, info.body.contains("\"gpe_wrapper_path\":\"" + WebAppServer.url("/gpe/wrapper.html?buildnumber\\u003d")));
    }
}
