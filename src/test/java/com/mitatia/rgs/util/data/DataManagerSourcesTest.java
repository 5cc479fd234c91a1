package com.mitatia.rgs.util.data;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.xml.TxnManager;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.value.DenomValue;

/**
 * DataManager over each of its three sources (game/gamedatasource 0 = XML, 1 = cache, 2 = database)
 * gives the same reference data for the seed game.
 */
public class DataManagerSourcesTest {

    private static DataManager source(int src) throws Exception {
        XMLConfigLoader.loadBundle("gameconfig");
        Config.addSectionNode("game", TreeBuilder.build(XMLToDataNode.getStandardInstance().parse(
                new StringReader("<game><gamedatasource>" + src + "</gamedatasource></game>"))));
        return new DataManager();
    }

    private static List<Object> seedGame(DataManager data) throws Exception {
        List<Object> r = new ArrayList<>();
        r.add(data.getGame(100).mGameName);
        r.add(data.getGamebyPaymodelId("SKN1", "INT", "STD", 200).mGameId);
        r.add(data.getSoftwareId(200));
        r.add(data.getPaymodelId("200-0001-001"));
        r.add(data.getCurrency("USD").mAwardCapValue);
        r.add(data.getDenom(2).mDenomAmount);
        r.add(data.getDefaultBetMultiplier("SKN1", "INT", "STD", 200, "USD", 1));
        int betMultiplierId = data.getBetMultiplier("SKN1", "INT", "STD", 200, "USD", 1, 1).mBetMultiplierId;
        r.add(data.getJackpotBandValue("SKN1", "INT", "STD", 200, "USD", 1, betMultiplierId).mBandInstanceId);
        r.add(data.getPayModel("SKN1", 100, "USD", 1, 200, ChannelEnum.INT, PresentationTypeEnum.STD).mMaxMainBetWin);
        return r;
    }

    @Test
    public void sourcesAgree() throws Exception {
        List<Object> xml = seedGame(source(0));
        List<Object> cache = seedGame(source(1));
        List<Object> db = seedGame(source(2));
        assertEquals(db, cache);
        assertEquals(db, xml);
    }

    /** The denominations of the seed pay model on a skin, channel and presentation type: XML (the
     * selection of the pay model) and cache agree; the database source leaves this read to the cache. */
    @Test
    public void payModelDenomsAgree() throws Exception {
        List<Object> xml = new ArrayList<>();
        for (DenomValue denom : source(0).getDenoms("SKN1", "INT", "STD", 200, "USD")) {
            xml.add(denom.mDenomId);
        }
        List<Object> cache = new ArrayList<>();
        for (DenomValue denom : source(1).getDenoms("SKN1", "INT", "STD", 200, "USD")) {
            cache.add(denom.mDenomId);
        }
        assertEquals(Arrays.asList(1), cache);
        assertEquals(cache, xml);
    }

    /** A game left in progress on the XML source is found again on resume by its skin, player,
     * channel, presentation type and technology. */
    @Test
    public void xmlGameInProgressIsFoundOnResume() throws Exception {
        GameTransactionInfo game = savedXmlGame(GameTxStatus.IN_PROGRESS, 1, 0.0, 1.0);
        try {
            assertEquals(100, TxnManager.gInstance.getGameInProgress("SKN1", "player1", ChannelEnum.INT,
                    PresentationTypeEnum.STD, TechnologyEnum.HTML).getGameId());
        } finally {
            deleteTxnFiles(String.format("%05d_", game.getGameTxnId()), "SKN1_player1_");
        }
    }

    /** A transaction saved on the XML source is read back from its folder when the server starts again. */
    @Test
    public void xmlTransactionIsReadBackOnRestart() throws Exception {
        GameTransactionInfo game = savedXmlGame(GameTxStatus.COMPLETED, 2, 1.0, 0.0);
        try {
            Constructor<TxnManager> restart = TxnManager.class.getDeclaredConstructor();
            restart.setAccessible(true);
            assertEquals(Long.valueOf(game.getGameTxnId()), restart.newInstance().getLastGameTxnId(2, 200, 1));
        } finally {
            deleteTxnFiles(String.format("%05d_", game.getGameTxnId()));
        }
    }

    /** A game of the seed's pay model 200 for player N (session 9 + N), saved on the XML source. */
    private static GameTransactionInfo savedXmlGame(GameTxStatus status, int player, double settled, double pending) throws Exception {
        GameTransactionInfo game = new GameTransactionInfo(GameTxMode.INSERT, status, player, 100, 200,
                "200-0001-001", 9L + player, 1, 1.0, 0.0, "OUT-" + player, 0, null, "<outcome/>", null, "SKN1", 0L, null, 1.0, false,
                "USD", "OPR1", null, null, "player" + player, null, "TOKEN-" + (9 + player), 0.0, ChannelEnum.INT, null, null,
                PresentationTypeEnum.STD, TechnologyEnum.HTML, null, settled, pending);
        source(0).saveGameOutcome(new FlowAwareRGSContext(game));
        return game;
    }

    /** Removes the files of the transaction folder whose names start with one of the prefixes. */
    private static void deleteTxnFiles(String... prefixes) {
        for (File f : new File(ResourceLocatorUtil.getResourcePath(TxnManager.gGameTxnPath)).listFiles()) {
            for (String prefix : prefixes) {
                if (f.getName().startsWith(prefix)) {
                    f.delete();
                }
            }
        }
    }
}
