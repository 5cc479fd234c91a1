/*
 * Runs admin console actions end to end against the web application and a local GsrServer that
 * records each operator call it receives. The class starts that server once and points the shared
 * configuration property gsr.http.targetUrl at it, so every void sent during the tests reaches it.
 * Each test logs in an AdminConsole, calls named services through invoke(bean, method, args),
 * checks the stored status through a quick search, and closes the console. To see what a void sent
 * to the operator, a test parses the last entry of the server's request log. The tests share the
 * seeded rows (transactions 900, 1000 and 1001, player1000) and that growing request log.
 */
package com.mitatia.rgs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.history.business.transferobject.GameProgressTO;
import com.mitatia.rgs.admin.history.business.transferobject.HistorySearchCriteriaTO;
import com.mitatia.rgs.admin.search.model.DetailedSearchCriteria;
import com.mitatia.rgs.admin.dashboard.business.transferobject.DashboardDetailsTO;
import com.mitatia.rgs.admin.search.business.transferobject.ActivitySummaryTO;
import com.mitatia.rgs.admin.search.business.transferobject.GIPGameTxnTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchSummaryRecord;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameResultsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameTxnsTO;
import com.mitatia.rgs.admin.search.business.transferobject.TerminateSession;
import com.mitatia.rgs.admin.xtreconcile.model.XTReconcileTO;
import com.mitatia.rgs.admin.xtreconcile.model.XTSearchQuery;
import com.mitatia.rgs.admin.xtreconcile.model.XTSkinTxns;
import com.mitatia.rgs.admin.xtreconcile.model.XTTxnWrapper;
import com.mitatia.rgs.admin.xtreconcile.model.XTTxns;
import com.mitatia.framework.util.spring.ServiceLookup;
import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.util.wsclient.RGSFacadeV2Impl;
import com.talrolin.rgs.util.RGSConfiguration;

import stub.gsr.GsrServer;

/**
 * An admin voids game transactions through the console (the message broker, after a login): a game
 * in progress from the player session search (PlayerSessionService) and a pending XT transaction
 * from the XT reconciliation (XTReconcileImpl). Each void is cancelled at the operator through GSR
 * (the GSR stand-in, flow voidPasTransaction/adminDB) before the database voids it, and shows in
 * the admin history. A player's session is ended through the RGS web service TerminateSessionV4
 * of the web application.
 */
public class AdminGameTxnActionsTest
{
    /**
     * Shared by every test in the class; its request log is never cleared, so tests read its last
     * entry rather than a fixed index.
     */
    private static GsrServer gsr;

    @BeforeClass
    public static void start() throws Exception
    {
        // Built with port 0 and context path /gsr; the URL set next uses getPort(), so the
        // configuration gets whatever port the server reports.
        gsr = new GsrServer(0, "/gsr");
        // Changes the shared property set in place, so code that reads gsr.http.targetUrl
        // afterwards targets this server. It has to run before any test triggers a void.
        RGSConfiguration.getInstance().getAllProperties().setProperty("gsr.http.targetUrl",
                "http://127.0.0.1:" + gsr.getPort() + "/gsr");
    }

    @AfterClass
    public static void stop()
    {
        // Shuts the server down once, after the last test of the class.
        gsr.stop();
    }

    /**
     * Quick-searches by GAMETXN_ID and returns the status of the hit whose id, as a string, equals
     * txnId. For "1000", a hit whose getTxnID() is 1000 gives String.valueOf equal to "1000", and
     * its status is returned. Returns null when no hit matches.
     */
    private static String status(AdminConsole console, String txnId) throws Exception
    {
        List<?> txns = (List<?>) console.invoke("searchWrapper", "quickSearchGameTxns", "GAMETXN_ID", txnId, null);
        for (Object txn : txns)
        {
            if (txnId.equals(String.valueOf(((SearchGameTxnsTO) txn).getTxnID())))
            {
                return ((SearchGameTxnsTO) txn).getStatus();
            }
        }
        return null;
    }

    /**
     * Criteria for SKN1 over a window from one hour before now to one hour after (3600000 ms each
     * way), so history rows written during the test fall inside it.
     */
    private static HistorySearchCriteriaTO lastHour()
    {
        HistorySearchCriteriaTO criteria = new HistorySearchCriteriaTO();
        criteria.setSkinCode("SKN1");
        criteria.setStartDate(new Date(System.currentTimeMillis() - 3600000L));
        criteria.setEndDate(new Date(System.currentTimeMillis() + 3600000L));
        return criteria;
    }

    @Test
    public void gameInProgressVoided() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        // Precondition: the seeded transaction 1000 is still in progress. A second run against the
        // same database would fail here.
        assertEquals("PROG", status(console, "1000"));

        GIPGameTxnTO gip = new GIPGameTxnTO();
        gip.setTxnId("1000");
        gip.setSkinCode("SKN1");
        gip.setUniqueId("player1000");
        // The cast to Object makes the array a single argument of the varargs call rather than the
        // argument list itself.
        List<?> voided = (List<?>) console.invoke("playerSessionService", "voidGameTransactions",
                (Object) new GIPGameTxnTO[] { gip });
        assertEquals(1, voided.size());
        assertTrue(((BaseTO) voided.get(0)).isSuccess());
        assertEquals("VOID", status(console, "1000"));
        SearchGameTxnsTO found = (SearchGameTxnsTO) ((List<?>) console.invoke("searchWrapper", "quickSearchGameTxns", "GAMETXN_ID", "1000", null)).get(0);
        // The stored reason starts with the fixed prefix, so the test checks only the start; the
        // assertion message shows the full reason if it fails.
        assertTrue(found.getReason(), found.getReason().startsWith("Void by admin "));

        // the operator was told through GSR first, with the player, session and transaction
        String[] request = gsr.getRequests().get(gsr.getRequests().size() - 1);
        // In each recorded request, element 0 is the flow and element 3 the JSON body.
        assertEquals("voidPasTransaction/adminDB", request[0]);
        JsonNode payload = new ObjectMapper().readTree(request[3]);
        assertEquals(1000, payload.get("gameTxnId").asLong());
        assertEquals("player1000", payload.get("userData").get("uniqueId").asText());
        // The session id and channel in userData are those of the transaction's session, 1000 and
        // INT, not values taken from the GIPGameTxnTO.
        assertEquals(1000, payload.get("userData").get("sessionId").asLong());
        assertEquals("INT", payload.get("userData").get("channel").asText());

        // The test takes the first row of the history, so it relies on the void just made coming
        // first.
        List<?> history = (List<?>) console.invoke("historySearchService", "getPlyrTxnsGameProgress", lastHour(), 10);
        GameProgressTO action = (GameProgressTO) history.get(0);
        assertEquals("1000", action.getTxnId());
        assertEquals("Void", action.getAction());
        // The history keeps the status from before the void (PROG), not the new VOID.
        assertEquals("PROG", action.getStatus());
        assertEquals("admin", action.getUpdatedBy());
        assertTrue(action.getReason().startsWith("Void by admin "));

        // a transaction no longer in progress is not voided again
        List<?> again = (List<?>) console.invoke("playerSessionService", "voidGameTransactions",
                (Object) new GIPGameTxnTO[] { gip });
        // Voiding again does not throw. The service answers with a ResponseTO that has error code
        // 101.
        assertEquals(101, ((ResponseTO) again.get(0)).getErrorCode());
        console.close();
    }

    @Test
    public void pendingXTTransactionVoided() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        // Precondition: the seeded transaction 1001 is pending.
        assertEquals("PEND", status(console, "1001"));

        // the skin's pending transactions, as the reconciliation screen lists them
        XTSearchQuery search = new XTSearchQuery();
        search.setSkinCode("SKN1");
        search.setStartDate(new Date(java.sql.Timestamp.valueOf("2026-01-06 00:00:00").getTime()));
        search.setEndDate(new Date(java.sql.Timestamp.valueOf("2026-01-07 00:00:00").getTime()));
        XTTxnWrapper pending = (XTTxnWrapper) console.invoke("xtReconcile", "getTxnWrapper", search);
        boolean grouped = false;
        for (XTSkinTxns group : pending.getXtTxnGroup())
        {
            // Accumulates with |= over all groups, so one matching group is enough. The channel
            // label is trimmed so padding around it does not matter.
            grouped |= "PEND".equals(group.getStatusInd()) && group.getNumPendingTxns() == 1
                    && "Internet".equals(group.getChannelLabel().trim());
        }
        assertTrue(grouped);
        boolean listed = false;
        for (XTTxns txn : pending.getXtTxnList())
        {
            // Same pattern for the flat list: passes if any listed transaction is 1001 with status
            // PEND.
            listed |= txn.getTxnId() == 1001 && "PEND".equals(txn.getStatusInd());
        }
        assertTrue(listed);

        XTReconcileTO reconcile = new XTReconcileTO();
        // Type V with an explicit transaction list voids only the listed ids, here just 1001.
        reconcile.setReconcileType("V");
        reconcile.setSkinCode("SKN1");
        reconcile.setReason("operator confirmed no bet");
        reconcile.setTransactionList(new Long[] { 1001L });
        ResponseTO reply = (ResponseTO) console.invoke("xtReconcile", "reconcileXTTxns", reconcile);
        assertTrue(reply.isSuccess());
        // Success is also checked through the message key, which names the database reconcile
        // step.
        assertEquals("xt.sync.reconcile.db.success", reply.getSuccessMessageKey());
        assertEquals("VOID", status(console, "1001"));
        String[] request = gsr.getRequests().get(gsr.getRequests().size() - 1);
        assertEquals("voidPasTransaction/adminDB", request[0]);
        assertEquals(1001, new ObjectMapper().readTree(request[3]).get("gameTxnId").asLong());

        List<?> history = (List<?>) console.invoke("historySearchService", "getReconcileXTTransactionsHistoryResults",
                lastHour(), 10);
        GameProgressTO action = (GameProgressTO) history.get(0);
        assertEquals("1001", action.getTxnId());
        assertEquals("operator confirmed no bet", action.getReason());
        // As with the game in progress, the history keeps the pending status from before the void.
        assertEquals("PEND", action.getStatus());
        console.close();
    }

    @Test
    public void pendingXTTransactionsOfSkinVoided() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        // Inserts a closed XT1 session 1090 for player 1000 on a day none of the seeded rows use,
        // so a reconcile over that whole day finds only the transaction inserted next.
        TestSetup.update("INSERT INTO player_session (session_id, player_id, session_status, start_dt, update_dt, partition_date,"
                + " channel_code, integration_mode, pres_type_code, spin_type, tech_code) VALUES (1090, 1000, 'C',"
                + " TIMESTAMP '2026-01-04 09:00:00', TIMESTAMP '2026-01-04 09:00:00', DATE '2026-01-04', 'INT', 'XT1', 'STD', 'W', 'HTML')");
        // A pending game transaction 1090 in that session. It is the row the skin-wide reconcile
        // below must void.
        TestSetup.update("INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code,"
                + " min_bet_amt, total_wager_amt, total_payout_amt, play_mode, start_dt, update_dt, partition_date, auto_complete_status,"
                + " jackpot_win_cnt) VALUES (1090, 1090, 1000, 200, 1, 'GAME', 'PEND', 0.2, 2, 0, 'C', TIMESTAMP '2026-01-04 09:10:00',"
                + " TIMESTAMP '2026-01-04 09:10:00', DATE '2026-01-04', 'N', 0)");
        XTReconcileTO reconcile = new XTReconcileTO();
        reconcile.setReconcileType("V");
        reconcile.setSkinCode("SKN1");
        // No transaction list this time: the reconcile picks transactions by skin list, status and
        // date range.
        reconcile.setSkinList(new String[] { "SKN1" });
        reconcile.setStatusInd("PEND");
        reconcile.setStartDate(new Date(java.sql.Timestamp.valueOf("2026-01-04 00:00:00").getTime()));
        reconcile.setEndDate(new Date(java.sql.Timestamp.valueOf("2026-01-05 00:00:00").getTime()));
        reconcile.setReason("operator confirmed no bets");
        assertTrue(((ResponseTO) console.invoke("xtReconcile", "reconcileXTTxns", reconcile)).isSuccess());
        assertEquals("VOID", status(console, "1090"));
        JsonNode payload = new ObjectMapper().readTree(gsr.getRequests().get(gsr.getRequests().size() - 1)[3]);
        assertEquals(1090, payload.get("gameTxnId").asLong());
        // A session id of 1090 shows the user data sent to the operator comes from the inserted
        // session, not from the player's seeded session 1000.
        assertEquals(1090, payload.get("userData").get("sessionId").asLong());
        assertEquals("player1000", payload.get("userData").get("uniqueId").asText());
        console.close();
    }

    @Test
    public void playerSessionTerminated() throws Exception
    {
        // the RGS v2 web services of this web application
        ((RGSFacadeV2Impl) ServiceLookup.getBean("rGSFacadeV2")).setWsdlURLPath(WebAppServer.url(""));
        // The line above points the facade at this web application, so terminateSessions goes
        // through the RGS web service of the running web application.
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        TerminateSession session = new TerminateSession();
        session.setSkinCode("SKN1");
        session.setUniqueID("player1000");
        session.setChannelCode("INT");
        session.setPresentationCode("STD");
        session.setTechnologyCode("HTML");
        // One TerminateSession, identified by skin, player, channel, presentation and technology,
        // passed as a list.
        List<?> ended = (List<?>) console.invoke("playerSessionService", "terminateSessions",
                new java.util.ArrayList<TerminateSession>(java.util.Arrays.asList(session)));
        assertEquals(1, ended.size());
        // The first call ends the active session. The second call below returns an empty list
        // because no matching active session is left.
        assertTrue(((TerminateSession) ended.get(0)).isSuccess());
        // no active session is left to end
        assertEquals(0, ((List<?>) console.invoke("playerSessionService", "terminateSessions",
                new java.util.ArrayList<TerminateSession>(java.util.Arrays.asList(session)))).size());
        console.close();
    }

    @Test
    public void detailedSearches() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        DetailedSearchCriteria criteria = new DetailedSearchCriteria();
        criteria.setSkinCode("SKN1");
        criteria.setUniqueID("player1000");
        criteria.setStartDate(new Date(java.sql.Timestamp.valueOf("2026-01-06 00:00:00").getTime()));
        criteria.setEndDate(new Date(java.sql.Timestamp.valueOf("2026-01-07 00:00:00").getTime()));

        List<?> sessions = (List<?>) console.invoke("searchWrapper", "detailedSearchSessions", criteria);
        assertEquals(1, sessions.size());
        assertEquals(1000, ((SearchGameResultsTO) sessions.get(0)).getSessionID());
        // The player's session in the window holds two game transactions, 1000 and 1001.
        assertEquals(2, ((SearchGameResultsTO) sessions.get(0)).getGameTxnNum());
        List<?> txns = (List<?>) console.invoke("searchWrapper", "detailedSearchGameTxns", criteria);
        assertEquals(2, txns.size());
        // The check relies on the order in which the search returns results: 1001 comes first.
        assertEquals(Long.valueOf(1001), ((SearchGameTxnsTO) txns.get(0)).getTxnID());
        // the games in progress of the period: none of another player's, none of another day's
        List<?> gips = (List<?>) console.invoke("searchWrapper", "gipGameTxns", criteria);
        // Whatever games in progress come back, each must belong to player1000.
        for (Object gip : gips)
        {
            assertEquals("player1000", ((SearchGameTxnsTO) gip).getUniqueID());
        }
        criteria.setUniqueID("player1");
        // The same window for player1 yields no games in progress, so the player filter is
        // applied.
        assertEquals(0, ((List<?>) console.invoke("searchWrapper", "gipGameTxns", criteria)).size());
        console.close();
    }

    /**
     * The welcome dashboard and the activity summaries of the console's dashboard: SKN1's active
     * sessions per channel, presentation and technology, and the day's play (2026-01-05) per group
     * and per game title, in the system currencies' order.
     */
    @Test
    public void dashboard() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        // Only checks that the dashboard fills in affected services; their content is not checked.
        assertTrue(((DashboardDetailsTO) console.invoke("dashboardService", "loadDashboardDetails", new DashboardDetailsTO()))
                .getAffectedServices() != null);
        ActivitySummaryTO summary = new ActivitySummaryTO();
        summary.setOperatorCode("0");
        summary.setCasinoSkinCode("SKN1");
        summary.setSpinType("0");
        SearchSummaryRecord internet = (SearchSummaryRecord) ((List<?>) console.invoke("searchWrapper", "fetchActiveSessions", summary)).get(0);
        assertEquals("Internet/Standard (HTML5)", internet.getChannelLabel() + "/" + internet.getPresentationLabel());
        // The expected count is read from the database at run time, so it matches however many
        // active INT sessions SKN1 has when the test runs, for example after other tests end or
        // add sessions.
        assertEquals(((Number) TestSetup.value("SELECT COUNT(*) FROM player_session s JOIN player p ON p.player_id = s.player_id"
                + " WHERE p.skin_code = 'SKN1' AND s.session_status = 'A' AND s.channel_code = 'INT'")).intValue(), internet.getSessionCount());

        summary.setSpinType(null);
        // Handle and win lists come out one entry per system currency, in this order: in [7.0,
        // 0.0], 7.0 is USD and 0.0 is EUR.
        summary.setSysCurrency(new java.util.ArrayList<String>(java.util.Arrays.asList("USD", "EUR")));
        summary.setStartDate(new Date(java.sql.Timestamp.valueOf("2026-01-05 00:00:00").getTime()));
        SearchSummaryRecord day = (SearchSummaryRecord) ((List<?>) console.invoke("searchWrapper", "fetchDailyActSumSessions", summary)).get(0);
        // The whole summary is compared as one string, so a change in any of the four values shows
        // in a single failure message.
        assertEquals("3 sessions, 5 txns, [7.0, 0.0], [10.5, 0.0]", day.getSessionCount() + " sessions, "
                + day.getTransactionCount() + " txns, " + day.getHandleList() + ", " + day.getWinsList());
        List<?> games = (List<?>) console.invoke("searchWrapper", "fetchDailyGameSearch", summary);
        // The test takes the last game row as Lucky Sevens, so it relies on the order of the
        // per-game rows.
        SearchSummaryRecord sevens = (SearchSummaryRecord) games.get(games.size() - 1);
        assertEquals("Lucky Sevens: 4 txns, [6.0, 0.0]", sevens.getGameTitle() + ": " + sevens.getTransactionCount() + " txns, "
                + sevens.getHandleList());
        console.close();
    }

    /**
     * The game outcome page of a finished game found by the search (seed txn 900 of the web services, with the
     * hit's status, jackpot type and partition dates: its stored outcome through the common and the
     * game's history transforms).
     */
    @Test
    public void gameOutcomePage() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        SearchGameTxnsTO hit = (SearchGameTxnsTO) ((List<?>) console.invoke("searchWrapper", "quickSearchGameTxns", "GAMETXN_ID", "900", null)).get(0);
        // Passes the hit's own id, status, jackpot type and both partition dates, as the outcome
        // lookup needs them.
        String page = (String) console.invoke("searchWrapper", "getGameOutcome", hit.getTxnID(), hit.getStatus(), hit.getJackpotType(),
                hit.getGameTxnPartitionDT(), hit.getSessionPartitionDT());
        // Used as both partition dates of the in-progress call below; that call answers the fixed
        // "Outcome Not Available." page.
        Date day = new Date(java.sql.Timestamp.valueOf("2026-01-05 00:00:00").getTime());
        // The rendered table must contain the row with the symbols 7-7-7 and the value 5; the
        // assertion message shows the whole page if it is missing.
        assertTrue(page, page.contains("<td>7-7-7</td><td>5</td>"));
        // a game in progress has no outcome page yet
        assertEquals("<html><head></head><body>Outcome Not Available.</body></html>",
                console.invoke("searchWrapper", "getGameOutcome", 1000L, "PROG", null, day, day));
        console.close();
    }
}
