/*
 * Wires JackpotServiceFacade by hand once per class, in the same way as the jackpot beans, against
 * a local jackpot server built from a properties table, then calls it end to end. The setup loads
 * generated "jpk"/"jpkmeter" settings, builds the configs from them, gives every service a CXF
 * dispatcher, and hands the services, the heartbeat manager and the feed data grid to the shared
 * facade. The heartbeat starts only after all of this is set. The tests read level values from the
 * server in cents and compare them before and after a call, so each test holds whatever order they
 * run in.
 */
package com.talrolin.rgs.app.jackpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.rgs.test.DataGridMember;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.talrolin.executors.CommonExecutorsService;
import com.talrolin.framework.datagrid.DataGridProxy;
import com.talrolin.rgs.app.jackpot.feed.BatchFeedTxn;
import com.talrolin.rgs.app.jackpot.feed.datagrid.FeedDataGrid;
import com.talrolin.rgs.app.jackpot.feed.stuck.StuckFeedHandler;
import com.talrolin.rgs.app.jackpot.feed.stuck.StuckFeedResendEvent;
import com.talrolin.rgs.app.jackpot.feed.stuck.StuckFeedResendMessageListenerImpl;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.app.jackpot.service.decorator.RefIdDecoratorService;
import com.talrolin.rgs.app.jackpot.service.decorator.RepeatableService;
import com.talrolin.rgs.app.jackpot.service.dispatcher.ACXFDispatcher;
import com.talrolin.rgs.app.jackpot.service.feed.BatchFeedRequest;
import com.talrolin.rgs.app.jackpot.service.feed.FeedRequest;
import com.talrolin.rgs.app.jackpot.service.feed.FeedService;
import com.talrolin.rgs.app.jackpot.service.group.detail.GroupDetailResponse;
import com.talrolin.rgs.app.jackpot.service.group.detail.GroupDetailService;
import com.talrolin.rgs.app.jackpot.service.group.template.GroupTemplateResponse;
import com.talrolin.rgs.app.jackpot.service.group.template.GroupTemplateService;
import com.talrolin.rgs.app.jackpot.service.heartbeat.HeartBeatTaskManager;
import com.talrolin.rgs.app.jackpot.service.heartbeat.HeartbeatService;
import com.talrolin.rgs.app.jackpot.service.meter.MeterResponse;
import com.talrolin.rgs.app.jackpot.service.meter.MeterService;
import com.talrolin.rgs.app.jackpot.service.mhb.feed.MhbFeedRequest;
import com.talrolin.rgs.app.jackpot.service.mhb.feed.MhbFeedResponse;
import com.talrolin.rgs.app.jackpot.service.mhb.feed.MhbFeedService;
import com.talrolin.rgs.app.jackpot.service.payout.PayoutRequest;
import com.talrolin.rgs.app.jackpot.service.payout.PayoutResponse;
import com.talrolin.rgs.app.jackpot.service.payout.PayoutService;
import com.talrolin.rgs.app.jackpot.service.txn.TxnStatusResponse;
import com.talrolin.rgs.app.jackpot.service.txn.TxnStatusService;
import com.talrolin.rgs.gle.request.processor.jackpot.meter.JackpotMeterConfig;

import stub.jps.JackpotServer;

/**
 * The jackpot server calls of JackpotServiceFacade, with its services, decorators and CXF
 * dispatchers wired as the jackpot beans are (settings "jpk"/"jpkmeter" of gameconfig pointed at the
 * stand-in jackpot server on a free port), and a stuck feed resent through the data grid's topic.
 */
public class JackpotServiceFacadeTest {

    private static JackpotServer gServer;
    private static JackpotServiceFacade gFacade;
    private static FeedDataGrid gGrid;
    private static HeartBeatTaskManager gHeartBeat;

    @BeforeClass
    public static void wire() throws Exception {
        RgsCommonEnv.initialize();
        // The grid member is started before DataGridProxy is used for the feed data grid below.
        DataGridMember.start();
        Properties table = new Properties();
        // Group entries are "name,template"; band entries are "group,currency,GI,BT"; BAND-1 and
        // BAND-2 share GI-1, which is why the meter later returns two jackpots.
        table.setProperty("group.GRP1", "Demo Jackpots,TMPL1");
        table.setProperty("band.BAND-1", "GRP1,USD,GI-1,BT-1");
        table.setProperty("band.BAND-2", "GRP1,USD,GI-1,BT-2");
        // BAND-1 level 1: seed 100.00, 10 per mille of each wager; BAND-2 level 1: must hit by 20.00
        table.setProperty("level.BAND-1.1", "10000,10,0,J1,progressive");
        // Level fields are seed, per mille, cap, jackpot id and type in cents: seed 10.00, 100 per
        // mille (10%) of each wager, must hit by 20.00.
        table.setProperty("level.BAND-2.1", "1000,100,2000,J2,musthitby");
        // Port 0 lets the server take a free port, which is read back and written into the
        // settings.
        gServer = new JackpotServer(0, table, "rgs", "rgs");
        int port = gServer.getPort();
        File settings = File.createTempFile("jpk", ".xml");
        settings.deleteOnExit();
        Files.write(settings.toPath(), ("<settings><jpk><jpsintegrationenabled>Y</jpsintegrationenabled><host>127.0.0.1</host>"
                + "<port>" + port + "</port><path>jps</path><sslindicator>off</sslindicator><userid>rgs</userid>"
                + "<password>rgs</password><retrynumber>1</retrynumber></jpk><jpkmeter><host>127.0.0.1</host><port>" + port
                + "</port><meterpath>meter</meterpath><winspath>wins</winspath><sslindicator>off</sslindicator></jpkmeter>"
                + "</settings>").getBytes(StandardCharsets.UTF_8));
        // The settings are loaded before the two configs are built, so those configs can pick up
        // the host, port and credentials.
        XMLConfigLoader.loadXMLFile(settings.getPath());

        JackpotSystemConfig config = new JackpotSystemConfig();
        config.init();
        JackpotMeterConfig meterConfig = new JackpotMeterConfig();
        meterConfig.init();

        FeedService feed = new FeedService();
        feed.setDispatcher(new ACXFDispatcher(config, "feed"));
        feed.setJackpotSystemConfig(config);
        MhbFeedService mhb = new MhbFeedService();
        mhb.setDispatcher(new ACXFDispatcher(config, "mhbfeed"));
        mhb.setJackpotSystemConfig(config);
        PayoutService payout = new PayoutService();
        payout.setDispatcher(new ACXFDispatcher(config, "payout"));
        payout.setJackpotSystemConfig(config);
        // The facade gets the payout service wrapped twice, RefIdDecoratorService around
        // RepeatableService around PayoutService, so a payout call passes through both decorators.
        RepeatableService repeatablePayout = new RepeatableService(payout);
        repeatablePayout.setJackpotSystemConfig(config);
        RefIdDecoratorService refIdPayout = new RefIdDecoratorService(repeatablePayout);
        refIdPayout.setJackpotSystemConfig(config);
        TxnStatusService txn = new TxnStatusService();
        txn.setDispatcher(new ACXFDispatcher(config, "txnstatus"));
        txn.setJackpotSystemConfig(config);
        GroupTemplateService template = new GroupTemplateService();
        template.setDispatcher(new ACXFDispatcher(config, "grouptemplate"));
        GroupDetailService detail = new GroupDetailService();
        detail.setDispatcher(new ACXFDispatcher(config, "groupdetail"));
        MeterService meter = new MeterService();
        // The meter dispatcher takes the "jpkmeter" config and no path name, unlike the other
        // dispatchers, which take "jpk" with a path each.
        meter.setDispatcher(new ACXFDispatcher(meterConfig));
        meter.setJackpotMeterConfig(meterConfig);
        HeartbeatService heartbeat = new HeartbeatService();
        heartbeat.setDispatcher(new ACXFDispatcher(config, "heartbeat"));
        gHeartBeat = new HeartBeatTaskManager();
        gHeartBeat.setHeartbeatService(heartbeat);
        gHeartBeat.setCommonExecutorsService(CommonExecutorsService.getInstance());
        // The short interval lets the heartbeat test see the server marked alive well within its
        // 5-second wait.
        gHeartBeat.setHearBeatIntervalMillis(200);
        gHeartBeat.setJackpotSystemConfig(config);

        gGrid = new FeedDataGrid();
        gGrid.setDataGrid(DataGridProxy.getInstance());

        // getInstance returns the shared facade, and the setters below fill it in.
        gFacade = JackpotServiceFacade.getInstance();
        gFacade.setJackpotSystemConfig(config);
        gFacade.setFeedService(feed);
        gFacade.setMhbFeedService(mhb);
        gFacade.setPayoutService(refIdPayout);
        gFacade.setTxnStatusService(txn);
        gFacade.setGroupTemplateService(template);
        gFacade.setGroupDetailService(detail);
        gFacade.setMeterService(meter);
        gFacade.setHeartbeatTaskManager(gHeartBeat);
        gFacade.setFeedDataGrid(gGrid);
        // The heartbeat starts last, once the facade and the config it needs are in place.
        gHeartBeat.start();
    }

    @AfterClass
    public static void stop() {
        gHeartBeat.shutdown();
        gServer.stop();
    }

    /**
     * Builds a USD feed on BAND-1 for skin SKN1 and operator OPR1, timed now, with the given
     * reference and wager and a zero second amount.
     */
    private static FeedRequest feedOf(String ref, String wager) {
        return new FeedRequest(ref, "USD", new BigDecimal(wager), BigDecimal.ZERO, "BAND-1", "SKN1", "OPR1", new Date());
    }

    /** A feed raises the levels by their share of the wager; a payout pays a level and resets it,
     * and the transaction status reports it; an unknown reference is not found. */
    @Test
    public void feedPayoutAndStatus() throws Exception {
        // A relative baseline, since other tests also feed BAND-1 and the value depends on the
        // order they run in.
        long before = gServer.getLevelValue("BAND-1", 1);
        assertEquals(JackpotServiceStatus.SUCCESS,
                gFacade.feed(new BatchFeedRequest("B1", Arrays.asList(feedOf("30-1", "100.00")))).getStatus());
        // 1% of 100.00 = 1.00 = 100 cents
        assertEquals(before + 100, gServer.getLevelValue("BAND-1", 1));

        // Whatever the level holds now is the amount a payout of level 1 should return.
        long won = gServer.getLevelValue("BAND-1", 1);
        PayoutRequest request = new PayoutRequest("31-1", "USD", Collections.singletonList(1), BigDecimal.ZERO,
                BigDecimal.ZERO, "BAND-1", "OPR1", "SKN1");
        PayoutResponse payout = gFacade.payout(request);
        assertEquals(JackpotServiceStatus.SUCCESS, payout.getStatus());
        assertEquals(1, payout.getPayouts().size());
        // The level is in cents, so valueOf with scale 2 gives the amount, e.g. 10100 gives
        // 101.00.
        assertEquals(BigDecimal.valueOf(won, 2), payout.getPayouts().get(0).getAmount());
        assertEquals("J1", payout.getPayouts().get(0).getJackpotId());
        // After the payout the level is back at its seed, 10000 cents (100.00).
        assertEquals(10000, gServer.getLevelValue("BAND-1", 1));

        // One known and one unknown reference in one call: the overall status is SUCCESS, and each
        // reference gets its own status.
        TxnStatusResponse status = gFacade.txnStatus(Arrays.asList("31-1", "99-9"));
        assertEquals(JackpotServiceStatus.SUCCESS, status.getStatus());
        assertEquals(JackpotServiceStatus.COMPLETE, status.getPayout("31-1").getStatus());
        assertEquals(BigDecimal.valueOf(won, 2), status.getPayout("31-1").getPayouts().get(0).getAmount());
        assertEquals(JackpotServiceStatus.NOT_FOUND, status.getPayout("99-9").getStatus());

        // a feed for a band the server does not have is refused
        FeedRequest unknownBand = new FeedRequest("32-1", "USD", new BigDecimal("1.00"), BigDecimal.ZERO, "NOBAND", "SKN1",
                "OPR1", new Date());
        assertEquals(JackpotServiceStatus.INVALID_BANDID,
                gFacade.feed(new BatchFeedRequest("B2", Arrays.asList(unknownBand))).getStatus());
    }

    /** A must-hit-by feed that takes its level over the cap pays it to the feeding reference. */
    @Test
    public void mustHitByFeedPays() throws Exception {
        MhbFeedRequest small = new MhbFeedRequest("40-1", "USD", new BigDecimal("1.00"), "BAND-2", "SKN1", "OPR1", new Date());
        // 10% of 1.00 is 0.10, taking the level from 10.00 to 10.10, still under the 20.00 cap, so
        // there is no payout.
        MhbFeedResponse none = gFacade.feed(small);
        assertEquals(JackpotServiceStatus.SUCCESS, none.getStatus());
        assertTrue(none.getPayouts().isEmpty());
        // 10% of 1000.00 = 100.00 takes the level past 20.00
        MhbFeedRequest big = new MhbFeedRequest("41-1", "USD", new BigDecimal("1000.00"), "BAND-2", "SKN1", "OPR1", new Date());
        MhbFeedResponse hit = gFacade.feed(big);
        assertEquals(JackpotServiceStatus.SUCCESS, hit.getStatus());
        assertEquals(1, hit.getPayouts().size());
        assertEquals("J2", hit.getPayouts().get(0).getJackpotId());
        // After the hit the level is back at its seed, 1000 cents (10.00).
        assertEquals(1000, gServer.getLevelValue("BAND-2", 1));
    }

    /** Group template, group detail and meter; the heartbeat marks the server alive. */
    @Test
    public void groupsMeterAndHeartbeat() throws Exception {
        GroupTemplateResponse groups = gFacade.groupTemplate("TMPL1");
        assertEquals(JackpotServiceStatus.SUCCESS, groups.getStatus());
        assertEquals(1, groups.getJackpotGroup().size());

        GroupDetailResponse detail = gFacade.groupDetail("GRP1");
        assertEquals(JackpotServiceStatus.SUCCESS, detail.getStatus());
        assertEquals("USD", detail.getBaseCurrency());
        assertEquals(1, detail.getJackpotCurrency().size());

        MeterResponse meter = gFacade.meter("GI-1", "USD");
        assertEquals(JackpotServiceStatus.SUCCESS, meter.getStatus());
        // Both bands belong to GI-1, so the meter lists two jackpots, with J1 (BAND-1) first.
        assertEquals(2, meter.getJackpots().size());
        assertEquals("J1", meter.getJackpots().get(0).getId());
        // The metered value must match the server's current cents for BAND-1 at scale 2.
        assertEquals(BigDecimal.valueOf(gServer.getLevelValue("BAND-1", 1), 2), meter.getJackpots().get(0).getValue());

        // Polls every 50 ms for up to 5 seconds, since the heartbeat runs on its own schedule.
        long end = System.currentTimeMillis() + 5000;
        while (!gFacade.isJackpotServerAlive() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(gFacade.isJackpotServerAlive());
    }

    /** A feed left in this member's feed state map is resent when the resend topic is published,
     * and leaves the map. */
    @Test
    public void stuckFeedIsResent() throws Exception {
        StuckFeedHandler handler = StuckFeedHandler.getInstance();
        handler.setFeedDataGrid(gGrid);
        handler.setJackpotServiceFacade(gFacade);
        StuckFeedResendMessageListenerImpl listener = new StuckFeedResendMessageListenerImpl();
        listener.setStuckFeedHandler(handler);
        // The listener is set up before the event is published, so the resend message has a
        // receiver.
        listener.init();

        BatchFeedTxn stuck = new BatchFeedTxn(Arrays.asList(feedOf("50-1", "200.00")));
        // Putting the batch straight into the local feed state map is what makes it count as
        // stuck; it was never sent to the server.
        gGrid.getLocalFeedTxnStateMap().put(stuck.getBatchTxnId(), stuck);
        assertEquals(1, handler.getLocalStuckFeedCount());
        long before = gServer.getLevelValue("BAND-1", 1);

        StuckFeedResendEvent event = new StuckFeedResendEvent();
        event.setMessage(StuckFeedHandler.TOPIC_MESSAGE_RESEND_FEED);
        gGrid.publishTopic(event);
        // The resend runs after the topic message arrives, so the test polls every 50 ms for up to
        // 10 seconds until the map is empty.
        long end = System.currentTimeMillis() + 10000;
        while (handler.getLocalStuckFeedCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(0, handler.getLocalStuckFeedCount());
        // 1% of 200.00 is 2.00, that is 200 cents, added once, which shows the stuck feed reached
        // the server.
        assertEquals(before + 200, gServer.getLevelValue("BAND-1", 1));
    }
}
