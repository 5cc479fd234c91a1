/*
 * Drives the admin console's jackpot operations through an AdminConsole session logged in as
 * admin. The first three tests point the "jpsRestFacade" bean at a stub.jps.JackpotServer, read
 * groups and currencies back through gameConfigService, and check what assignJackpotGroup wrote by
 * querying selection_game directly through TestSetup. The last test takes PowerBucks win 50
 * through a refused password, the C verification, a refused zero-amount approval and the S
 * approval. It then checks the win lists, the approval history, a separate database connection and
 * the search. Every test relies on seeded rows such as win 50 and selections 300, 301 and 900. The
 * facade URL is set on the bean that ServiceLookup returns, so each test sets it again before its
 * calls.
 */
package com.mitatia.rgs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotApprovalHistoryTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotApprovalTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotApprovalsHistoryTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinsSearchTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinsTO;

/**
 * Jackpot administration through the console (the message broker, after a login): a PowerBucks win
 * that waits for approval is verified by customer service, then approved by management with the
 * admin's password; its approvals show in its history and the win moves to the past wins.
 */
public class AdminJackpotTest
{
    /**
     * Builds an approval of jackpot transaction 50 on SKN1 with approve indicator Y and an actual
     * award of 240. approvedBy chooses the approving group: "C" sets the CS flag and "S" the
     * management flag, as the assertions show. It is also written into the notes, so the history
     * reason later reads "checked by S". Each call returns a new object, so a test can change one
     * approval, such as the zero amount below, without affecting the others.
     */
    private static PBJackpotApprovalTO approval(String approvedBy, String password)
    {
        PBJackpotApprovalTO approval = new PBJackpotApprovalTO();
        approval.setJackpotTxnId(50);
        approval.setSkinCode("SKN1");
        approval.setJpsWinApprovalType("O");
        approval.setApprovedBy(approvedBy);
        approval.setApproveInd("Y");
        approval.setActualAwardAmount(240);
        approval.setNotes("checked by " + approvedBy);
        approval.setAdminPwd(password);
        return approval;
    }

    /**
     * The game configuration's jackpot groups from the jackpot server (its stand-in): the groups of
     * a template, sorted by name after the "no group" entry, and the currencies of a group.
     */
    @Test
    public void jackpotGroupsFromTheJackpotServer() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        // The keys hold the server's data. group.<id> is "name,template", so GRP1 and GRP2 belong
        // to TMPL1 and GRP3 to TMPL2. band.<id> starts with "group,currency,group instance", so
        // GRP1 has USD (GI-1) and EUR (GI-2). level.<band>.<n> is a level of that band.
        java.util.Properties table = new java.util.Properties();
        table.setProperty("group.GRP2", "Mystery Pots,TMPL1");
        table.setProperty("group.GRP1", "Demo Jackpots,TMPL1");
        table.setProperty("group.GRP3", "Other,TMPL2");
        table.setProperty("band.BAND-1", "GRP1,USD,GI-1,BT-1");
        table.setProperty("band.BAND-2", "GRP1,EUR,GI-2,BT-1");
        table.setProperty("level.BAND-1.1", "10000,10,0,J1,progressive");
        table.setProperty("level.BAND-2.1", "10000,10,0,J2,progressive");
        // The server is built with port 0, and the facade URL below is made from the port that
        // getPort reports, so the two always match.
        stub.jps.JackpotServer server = new stub.jps.JackpotServer(0, table, "rgs", "rgs");
        try
        {
            ((com.talrolin.rgs.admin.jackpot.ws.client.JPSRestFacadeImpl) com.mitatia.framework.util.spring.ServiceLookup
                    .getBean("jpsRestFacade")).setJpsUrl("http://127.0.0.1:" + server.getPort());

            // TMPL1 has two groups and the list has three entries, because index 0 is the "no
            // group" entry. The groups follow, sorted by name: Demo Jackpots (GRP1) comes before
            // Mystery Pots (GRP2), and GRP3 is left out because it belongs to TMPL2.
            List<?> groups = (List<?>) console.invoke("gameConfigService", "getJackpotGroups", "TMPL1");
            assertEquals(3, groups.size());
            com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup first = (com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup) groups.get(1);
            assertEquals("GRP1", first.getJackpotGroupId());
            assertEquals("Demo Jackpots", first.getJackpotGroupName());
            assertEquals("GRP2", ((com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup) groups.get(2)).getJackpotGroupId());

            // GRP1 has two bands, BAND-1 (USD) and BAND-2 (EUR), which gives two currencies. EUR
            // is at index 1 and carries BAND-2's group instance GI-2.
            List<?> currencies = (List<?>) console.invoke("gameConfigService", "getJackpotCurrencies", "GRP1");
            assertEquals(2, currencies.size());
            com.talrolin.jackpot.xml.group.details.response.JackpotCurrency eur = (com.talrolin.jackpot.xml.group.details.response.JackpotCurrency) currencies.get(1);
            assertEquals("EUR", eur.getCurrencyCode());
            assertEquals("GI-2", eur.getGroupInstId());
        }
        finally
        {
            // The server is stopped in the finally block, so a failed assertion does not leave it
            // running for the next test.
            server.stop();
            console.close();
        }
    }

    /**
     * A jackpot group of the jackpot server (its stand-in) assigned to one presentation of an MLP
     * game on a skin: the game list reads it back on that presentation only, and the skin's
     * selections of the game there play in the group's instance of their currency.
     */
    @Test
    public void jackpotGroupAssignedToAPresentation() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        // GRP7 is the only group, under template JP-100, which the assignment below names as its
        // template. Its USD band has group instance GI-7, which the saved selections take.
        java.util.Properties table = new java.util.Properties();
        table.setProperty("group.GRP7", "Lucky Pots,JP-100");
        table.setProperty("band.BAND-7", "GRP7,USD,GI-7,BT-7");
        table.setProperty("level.BAND-7.1", "10000,10,0,J7,progressive");
        stub.jps.JackpotServer server = new stub.jps.JackpotServer(0, table, "rgs", "rgs");
        try
        {
            ((com.talrolin.rgs.admin.jackpot.ws.client.JPSRestFacadeImpl) com.mitatia.framework.util.spring.ServiceLookup
                    .getBean("jpsRestFacade")).setJpsUrl("http://127.0.0.1:" + server.getPort());
            // Lucky Sevens (game 100) on SKN1's Internet standard presentation (channel presentation 1800)
            com.talrolin.rgs.admin.jackpot.model.GameJackpotGroup assignment = new com.talrolin.rgs.admin.jackpot.model.GameJackpotGroup();
            assignment.setSkinCode("SKN1");
            assignment.setGameId(100);
            assignment.setPresentationId(1800);
            assignment.setSoftwareId("200-0001-001");
            assignment.setJackpotGroupTemplateId("JP-100");
            assignment.setJackpotGroupId("GRP7");
            assignment.setJackpotGroupName("Lucky Pots");
            // selection 300 has no default bet multiplier yet: the save gives it its lowest one
            com.mitatia.rgs.test.TestSetup.update("UPDATE selection_game SET default_bet_multiplier = NULL WHERE selection_game_id = 300");
            // Saving the assignment writes the group onto presentation 1800 and onto that
            // presentation's selection_game rows. The assertions below read those rows straight
            // from the database, not back through the console.
            console.invoke("gameConfigService", "assignJackpotGroup", assignment);

            List<?> games = (List<?>) console.invoke("gameConfigService", "getGameList", "SKN1", "A", java.util.Arrays.asList(100));
            com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO game =
                    (com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO) games.get(0);
            assertTrue(game.isMLPGame());
            assertEquals("GRP7", game.findPresentation(1800).getJackpotGroupId());
            assertEquals("Lucky Pots", game.findPresentation(1800).getJackpotGroupName());
            // Presentation 1802 of the same game stays unassigned, which shows that a group is
            // stored per presentation and not per game.
            assertEquals(null, game.findPresentation(1802).getJackpotGroupId());
            // both technologies of the presentation (selections 300 and 900), not the mobile one (301)
            assertEquals("GI-7", com.mitatia.rgs.test.TestSetup.value("SELECT group_instance_id FROM selection_game WHERE selection_game_id = 300"));
            assertEquals("GI-7", com.mitatia.rgs.test.TestSetup.value("SELECT group_instance_id FROM selection_game WHERE selection_game_id = 900"));
            assertEquals("GRP-1", com.mitatia.rgs.test.TestSetup.value("SELECT group_instance_id FROM selection_game WHERE selection_game_id = 301"));
            // the currency's selection (300) saved enabled, as the group instance is active, with its multipliers
            assertEquals("Y", com.mitatia.rgs.test.TestSetup.value("SELECT enabled_ind FROM selection_game WHERE selection_game_id = 300"));
            // The save filled the NULL set above with 1, the lower of selection 300's two bet
            // multipliers (1 and 2, as listed next).
            assertEquals(1, com.mitatia.rgs.test.TestSetup.value("SELECT default_bet_multiplier FROM selection_game WHERE selection_game_id = 300"));
            // LISTAGG joins the rows as id:multiplier ordered by multiplier, so one string
            // comparison checks both rows and their order.
            assertEquals("400:1,401:2", com.mitatia.rgs.test.TestSetup.value("SELECT LISTAGG(bet_multiplier_id || ':' || bet_multiplier, ',')"
                    + " WITHIN GROUP (ORDER BY bet_multiplier) FROM bet_multiplier WHERE selection_game_id = 300"));
        }
        finally
        {
            server.stop();
            console.close();
        }
    }

    /**
     * The jackpot server that the games use (started on the configured port with the games' user,
     * as README.md says) serves the console too: Jackpot Toss's group, assigned to the game's mobile
     * standard presentation and read back.
     */
    @Test
    public void jackpotServerOfTheGames() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        // This server comes from TestSetup, not from a local table. The fixed URL below must be
        // its port for the calls to reach it.
        stub.jps.JackpotServer server = com.mitatia.rgs.test.TestSetup.jackpotServer();
        try
        {
            // the configured address, which the tests above point elsewhere
            ((com.talrolin.rgs.admin.jackpot.ws.client.JPSRestFacadeImpl) com.mitatia.framework.util.spring.ServiceLookup
                    .getBean("jpsRestFacade")).setJpsUrl("http://127.0.0.1:18086");
            List<?> groups = (List<?>) console.invoke("gameConfigService", "getJackpotGroups", "TMPL1400");
            // Two entries: the "no group" entry at index 0, then group 1400.
            assertEquals(2, groups.size());
            assertEquals("1400", ((com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup) groups.get(1)).getJackpotGroupId());
            List<?> currencies = (List<?>) console.invoke("gameConfigService", "getJackpotCurrencies", "1400");
            assertEquals("GI-1400", ((com.talrolin.jackpot.xml.group.details.response.JackpotCurrency) currencies.get(0)).getGroupInstId());

            com.talrolin.rgs.admin.jackpot.model.GameJackpotGroup assignment = new com.talrolin.rgs.admin.jackpot.model.GameJackpotGroup();
            assignment.setSkinCode("SKN1");
            assignment.setGameId(1400);
            assignment.setPresentationId(1802);
            assignment.setSoftwareId("200-1400-001");
            assignment.setJackpotGroupTemplateId("TMPL1400");
            assignment.setJackpotGroupId("1400");
            assignment.setJackpotGroupName("Demo Jackpots");
            // This is the same save as in the previous test, but for game 1400 on presentation
            // 1802. In that test, presentation 1802 of game 100 stayed unassigned.
            console.invoke("gameConfigService", "assignJackpotGroup", assignment);
            com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO game =
                    (com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO) ((List<?>) console.invoke(
                            "gameConfigService", "getGameList", "SKN1", "A", java.util.Arrays.asList(1400))).get(0);
            assertEquals("1400", game.findPresentation(1802).getJackpotGroupId());
            assertEquals("Demo Jackpots", game.findPresentation(1802).getJackpotGroupName());
        }
        finally
        {
            server.stop();
            console.close();
        }
    }

    /**
     * Changes win 50 for good: it ends approved with management's flag Y, paid 240 and listed
     * among the past wins, and no step sets it back.
     */
    @Test
    public void powerBucksWinApproved() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");

        // the admin's password is asked for again; a wrong one changes nothing
        BaseTO refused = (BaseTO) console.invoke("jackpotService", "pbWinsApproval", approval("S", "wrong"));
        // A wrong password is refused through the returned BaseTO, with success false and a
        // message key. The zero-amount case below is instead refused with an exception.
        assertFalse(refused.isSuccess());
        assertEquals("pbjackpot.password.required", refused.getErrorMessageKey());

        BaseTO verified = (BaseTO) console.invoke("jackpotService", "pbWinsApproval", approval("C", "admin123"));
        assertTrue(verified.isSuccess());
        PBJackpotApprovalTO result = (PBJackpotApprovalTO) verified.getResultObj();
        // After the C approval only the CS flag is Y and management's stays N, so the win remains
        // in getResentWinsList.
        assertEquals("Y", result.getCsVerifiedInd());
        assertEquals("N", result.getMgmtVerifiedInd());
        PBJackpotWinsTO wins = (PBJackpotWinsTO) ((BaseTO) console.invoke("jackpotService", "loadPBJackpotWins")).getResultObj();
        assertEquals(1, wins.getResentWinsList().size());

        // management's approval without an actual pay amount is refused; the win still waits
        PBJackpotApprovalTO unpaid = approval("S", "admin123");
        // The password is correct and only the amount is zero, so the refusal is caused by the
        // missing amount alone.
        unpaid.setActualAwardAmount(0);
        try
        {
            console.invoke("jackpotService", "pbWinsApproval", unpaid);
            fail("approved without an actual pay amount");
        }
        catch (flex.messaging.io.amf.client.exceptions.ClientStatusException e)
        {
            // refused: the reply's SysException is one that the Java client cannot rebuild
            assertTrue(e.getMessage(), e.getMessage().contains("SysException"));
        }
        // Reading the list again shows that the refused call left the win waiting.
        wins = (PBJackpotWinsTO) ((BaseTO) console.invoke("jackpotService", "loadPBJackpotWins")).getResultObj();
        assertEquals(1, wins.getResentWinsList().size());

        BaseTO approved = (BaseTO) console.invoke("jackpotService", "pbWinsApproval", approval("S", "admin123"));
        assertTrue(approved.isSuccess());
        assertEquals("Y", ((PBJackpotApprovalTO) approved.getResultObj()).getMgmtVerifiedInd());

        wins = (PBJackpotWinsTO) ((BaseTO) console.invoke("jackpotService", "loadPBJackpotWins")).getResultObj();
        // Once S approves, the waiting list is empty and win 50 is the first past win, with status
        // Approved.
        assertEquals(0, wins.getResentWinsList().size());
        PBJackpotWinTO past = wins.getPastWinsList().get(0);
        assertEquals(50, past.getJackpotTxnId());
        assertEquals("Approved", past.getApprovalStatus());

        // The history of transaction 50 holds one entry per successful approval: two, because the
        // refused calls left none.
        PBJackpotApprovalsHistoryTO history = (PBJackpotApprovalsHistoryTO) ((BaseTO) console.invoke("jackpotService",
                "loadPBJackpotApprovalHistory", 50)).getResultObj();
        List<PBJackpotApprovalHistoryTO> approvals = history.getJackpotApprovalList();
        assertEquals(2, approvals.size());
        // ordered by time; the fraction of a second of the time stamps comes from nanoTime, so two
        // approvals within one second come in either order
        PBJackpotApprovalHistoryTO cs = approvals.get(0);
        PBJackpotApprovalHistoryTO management = approvals.get(1);
        // The two entries are swapped when the first one is not the C approval, so the assertions
        // hold in either order.
        if (!"C".equals(cs.getApprovalGroup()))
        {
            cs = approvals.get(1);
            management = approvals.get(0);
        }
        assertEquals("C", cs.getApprovalGroup());
        // The C entry records the logged-in console user, "admin", not the group letter passed as
        // approvedBy.
        assertEquals("admin", cs.getAdminUser());
        assertEquals("Approved - S", management.getApprovalStatus());
        assertEquals("A", management.getWinApprovedInd());
        assertEquals(240, management.getActualAwardAmount(), 0.001);
        assertEquals("checked by S", management.getReason());

        // committed: another connection sees it
        try (java.sql.Connection connection = com.mitatia.rgs.test.TestSetup.connect())
        {
            // The query runs on a separate connection, so it sees the approval only if it was
            // committed. paid_amt holds the approved actual award of 240.
            java.sql.ResultSet row = connection.createStatement().executeQuery(
                    "SELECT mgmt_verified_ind, paid_amt FROM jackpot_win WHERE jackpot_txn_id = 50");
            assertTrue(row.next());
            assertEquals("Y", row.getString(1));
            assertEquals(240, row.getDouble(2), 0.001);
        }

        // the console's search of PowerBucks wins finds it, paid as approved
        PBJackpotWinsSearchTO found = (PBJackpotWinsSearchTO) ((BaseTO) console.invoke("jackpotService",
                "loadPBJackpotSearchResult", new PBJackpotWinsSearchTO())).getResultObj();
        assertEquals(1, found.getSearchJackpotWinList().size());
        assertEquals(240, found.getSearchJackpotWinList().get(0).getActualAwardAmount(), 0.001);
        console.close();
    }
}
