package com.mitatia.framework.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.access.jdbc.JDBCNodeBuilder;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.rgs.util.event.dao.HeartbeatStatusChangeEventDAO;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.ConfigTextDAO;
import com.mitatia.rgs.util.game.data.src.dao.CurrencyDAO;
import com.mitatia.rgs.util.game.data.src.dao.GameDAO;
import com.mitatia.rgs.util.game.data.src.dao.GameInProgressDAO;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.game.data.src.dao.JackpotDAO;
import com.mitatia.rgs.util.game.denom.dao.DenomDAO;
import com.mitatia.rgs.util.manager.bean.dao.SessionInfo;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;
import com.mitatia.rgs.util.security.dao.GameManagementSessionDAO;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.JackpotWinValue;
import com.mitatia.rgs.util.value.PayModelValue;

/**
 * The RGS DAOs run their named statements against the seeded H2 database of database.properties.
 */
public class NamedStatementsTest {

    /** A player session is found by player, skin, channel, presentation and technology. */
    @Test
    public void userInfoDAOFindsSeededSession() throws Exception {
        UserInfoDAO dao = new UserInfoDAO();
        Map<String, Object> session = dao.getPlayerSession("PLAYER1", "SKN1", ChannelEnum.INT, PresentationTypeEnum.STD,
                TechnologyEnum.HTML);
        assertEquals(Long.valueOf(10), session.get("sessionId"));
        assertEquals(Long.valueOf(1), session.get("playerId"));
        assertEquals("OPR1", session.get("nsCode"));
        assertEquals(Long.valueOf(1), dao.getPlayerId("player1", "SKN1"));
        // no row: the output values are null
        assertNull(dao.getPlayerId("nobody", "SKN1"));
        List<SessionInfo> active = dao.getActiveSessions("OPR1", "SKN1", "player1");
        assertEquals(1, active.size());
        assertEquals(10, active.get(0).getSessionId());
        assertEquals(ChannelEnum.INT, active.get(0).getChannel());
    }

    /** A new player is created with a generated id and found again. */
    @Test
    public void userInfoDAOCreatesPlayer() throws Exception {
        UserInfoDAO dao = new UserInfoDAO();
        Long playerId = dao.generatePlayerId();
        Timestamp now = new Timestamp(System.currentTimeMillis());
        dao.createPlayer(playerId, "SKN1", "newPlayer", "NEWPLAYER", "US", "USD", "en", now, now);
        assertEquals(playerId, dao.getPlayerId("newplayer", "SKN1"));
    }

    /** GameDAO reads the game, its pay model, the player's last transaction and the lottery games in progress. */
    @Test
    public void gameDAOReadsGamesAndLastTransaction() throws Exception {
        GameDAO dao = new GameDAO();
        GameValue game = dao.getGameById(100);
        assertEquals("Lucky Sevens", game.mGameName);
        assertEquals("MLP", game.mJackpotType);
        assertNull(dao.getGameById(999));
        assertEquals(Integer.valueOf(100), dao.getGameIdBySoftwareId("200-0001-001").get());
        PayModelValue payModel = dao.getPaymodelValue("SKN1", 100, "USD", 1, 200, ChannelEnum.INT, PresentationTypeEnum.STD,
                "SKN1", 1);
        assertEquals("200-0001-001", payModel.mSoftwareId);
        assertEquals("20", payModel.mPaylines);
        Map<String, Object> last = dao.getLastGameTxn(1, 200, 1);
        assertEquals(Long.valueOf(21), last.get("txnId"));
        assertEquals("<outcome txn=\"21\" nbr=\"1\"/>", last.get("outcomeXml"));
        Timestamp now = new Timestamp(System.currentTimeMillis());
        List<GameInfo> lottery = dao.getLotteryProgGameInfos(Arrays.asList("SKN1"), Arrays.asList(1), null, now, null, null,
                null, null);
        assertEquals(1, lottery.size());
        assertEquals(22, lottery.get(0).getTxnId());
    }

    /** GameInProgressDAO finds the player's game in progress and its partial payouts. */
    @Test
    public void gameInProgressDAOFindsGameInProgress() throws Exception {
        GameInProgressDAO dao = new GameInProgressDAO();
        assertTrue(dao.getGameInProgressForTxnId(21));
        assertFalse(dao.getGameInProgressForTxnId(20));
        assertEquals(21, dao.getGameInProgress("player1", "SKN1").getTxnId());
        assertEquals(1, dao.getPartialPayoutTxnsForWS("SKN1", Arrays.asList(21L)).size());
        // a plain game whose session has no free spin stake
        assertEquals(1, dao.getPartialPayoutTxnsForWS("SKN1", Arrays.asList(1000L)).size());
    }

    /** CurrencyDAO finds no currency for a code without a row. */
    @Test
    public void currencyDAOFindsNoUnknownCurrency() throws Exception {
        assertNull(new CurrencyDAO().getCurrencyValue("XXX"));
    }

    /** A jackpot win is recorded and read back, alone and with its transaction's wins. */
    @Test
    public void jackpotDAORecordsAndReadsWins() throws Exception {
        JackpotDAO dao = new JackpotDAO();
        JackpotWinValue win = dao.getJackpotWinsByJackpotTxnId(30);
        assertEquals(Integer.valueOf(1), win.getDenomId());
        assertEquals(Double.valueOf(2), win.getTotalWagerAmount());
        Date now = new Date();
        dao.recordJPSJackpotWin(31, 10, "OUT-20-2", 1, "SKN1", now, 25.5, "USD", now, "L", "BAND-2", 2, 78, "JP-100", 20);
        List<Map<String, Object>> wins = dao.getJackpotWinsByTxnId(20);
        assertEquals(2, wins.size());
        assertEquals(Double.valueOf(25.5), wins.get(1).get("payout"));
        // no win: one empty row
        assertTrue(dao.getJackpotWinsByTxnId(21).get(0).isEmpty());
    }

    /** A win is put to a pending status once: a second decision over the pending win changes nothing. */
    @Test
    public void jackpotWinTurnsPendingOnce() throws Exception {
        JackpotDAO dao = new JackpotDAO();
        Timestamp now = new Timestamp(System.currentTimeMillis());
        dao.updateMegaJackpotWinVerification(1, 30, "S", "Y", 1500, "approved", "P", "Approval Pending", now);
        dao.updateMegaJackpotWinVerification(1, 30, "S", "N", 0, "rejected", "P", "Rejection Pending", now);
        JackpotWinValue win = dao.getJackpotWinsByJackpotTxnId(30);
        assertEquals("Approval Pending", win.mJPSWinStatus);
        assertEquals(1500, win.mPaidAmt, 0);
    }

    /** Statements run through executeQuery build a tree: row children, first row's values on the root. */
    @Test
    public void executeQueryBuildsResultTree() throws Exception {
        IDataNode denom = new DenomDAO().getDenomDetails("USD", 0.25);
        assertEquals(2, denom.getInt("denomId"));
        assertEquals(1, denom.getChildren("denom").size());
        assertEquals("<config><reels>5</reels></config>",
                new ConfigTextDAO().getConfigTextGCLC(100, "en", "HTML", "GAME").get("configText"));
        assertEquals("WALLET", new HeartbeatStatusChangeEventDAO().getHeartbeatStatusChangeEventData(1).get("end_point_name"));
    }

    /** A statement added as a builder tree runs each of its sql values in order and answers the last one's rows. */
    @Test
    public void builderStatementRunsEachSql() throws Exception {
        JDBCNodeBuilder builder = DatabaseAccessBroker.getInstance().getNodeBuilder();
        builder.addQuery("twoSqls", XMLToDataNode.getStandardInstance().parse("<statement><sql>SELECT 1 AS \"n\" FROM dual</sql>"
                + "<sql>SELECT 2 AS \"n\" FROM dual</sql><row>r</row></statement>"));
        IDataNode result = builder.executeQuery("twoSqls", DatabaseAccessBroker.getInstance().getStatementBroker(), null);
        assertEquals(2, result.getInt("n"));
        assertEquals(1, result.getChildren("r").size());
    }

    /** Work done in a thread transaction is undone by a rollback and kept by a commit. */
    @Test
    public void transactionRollsBackAndCommits() throws Exception {
        GameManagementSessionDAO dao = new GameManagementSessionDAO();
        Timestamp now = new Timestamp(System.currentTimeMillis());

        AbstractTransaction.startTransaction();
        assertTrue(dao.updateEnableGamePlayInd("I", now, 1, "I"));
        assertEquals("I", dao.getEnableGamePlayInd());
        AbstractTransaction.rollbackTransaction();
        assertEquals("E", dao.getEnableGamePlayInd());

        AbstractTransaction.startTransaction();
        dao.updateEnableGamePlayInd("I", now, 1, "I");
        AbstractTransaction.commitTransaction();
        assertEquals("I", dao.getEnableGamePlayInd());
        dao.updateEnableGamePlayInd("D", now, 1, "D");
        dao.updateEnableGamePlayInd("E", now, 1, "E");
        assertEquals("E", dao.getEnableGamePlayInd());
    }

    /** A joined part that rolls back makes the whole transaction roll back. */
    @Test
    public void joinedRollbackUndoesOuterTransaction() throws Exception {
        GameManagementSessionDAO dao = new GameManagementSessionDAO();
        AbstractTransaction.startTransaction();
        dao.updateEnableGamePlayInd("I", new Timestamp(0), 1, "I");
        AbstractTransaction.startRequiredTransaction();
        AbstractTransaction.rollbackTransaction();
        try {
            AbstractTransaction.commitTransaction();
            fail("commit of a transaction whose part rolled back");
        } catch (DaoException e) {
            assertNull(AbstractTransaction.getAbstractTransaction());
        }
        assertEquals("E", dao.getEnableGamePlayInd());
    }

    /** A state change that is not allowed comes back as ERR_20512, raised by the DAO. */
    @Test
    public void invalidStateChangeIsErr20512() throws Exception {
        try {
            new GameManagementSessionDAO().updateEnableGamePlayInd("D", new Timestamp(0), 1, "D");
            fail("ENABLED to DISABLED");
        } catch (DaoException e) {
            assertEquals(20512, ((SQLException) e.getCause()).getErrorCode());
        }
    }

    /** An application error raised by a database procedure comes back as its DaoException. */
    @Test
    public void unknownPlayerIsErr20065() throws Exception {
        DataAndStatusCheckingDAO dao = new DataAndStatusCheckingDAO();
        dao.validatePlayer("player1", "SKN1");
        try {
            dao.validatePlayer("nobody", "SKN1");
            fail("unknown player");
        } catch (DaoException e) {
            SQLException cause = (SQLException) e.getCause();
            assertEquals(20065, cause.getErrorCode());
            assertTrue(cause.getMessage().startsWith("ORA-20065: "));
        }
        List<Map<String, Object>> settings = dao.getSystemSettings();
        assertEquals("N", settings.get(0).get("disableRgsInd"));
        assertTrue(dao.getEnabledGameInRegulatorSkinLevel("SKN1", "TAB", 100).isEmpty());
    }
}
