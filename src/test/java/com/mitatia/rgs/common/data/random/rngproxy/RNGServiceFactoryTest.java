package com.mitatia.rgs.common.data.random.rngproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.cash.game.params.RNGParams;
import com.mitatia.rgs.common.data.cds.CDSServiceFactory;
import com.mitatia.rgs.common.data.cds.ICDSServiceProxy;
import com.mitatia.rgs.common.data.cds.ITicket;
import com.mitatia.rgs.common.data.cds.mock.MockCDSServer;
import com.mitatia.rgs.common.data.cds.proxy.RemoteCDSServiceProxy;
import com.mitatia.rgs.common.game.ParseGame;
import com.mitatia.rgs.common.game.XMLGameTest;
import com.mitatia.rgs.common.randomrequest.RandomRequestDocument;
import com.mitatia.rgs.common.randomrequest.RandomResponseDocument;
import com.mitatia.rgs.common.rng.AutoSeed;
import com.mitatia.rgs.common.rng.BigNum;
import com.mitatia.rgs.common.rng.RNG;
import com.mitatia.rgs.common.rng.SNGTable;
import com.mitatia.rgs.common.rng.exception.RNGException;

import stub.cds.CDSServer;
import stub.rng.RNGServer;

/**
 * Random numbers of a game draw through each service that RNGServiceFactory picks: the remote RNG
 * (stand-in), the local RNG, the local SNG with a ticket of the mock CDS, and the local SNG with a
 * ticket of the remote CDS (stand-in); and ticket redemption.
 */
public class RNGServiceFactoryTest {

    private static RNGServer gRng;
    private static CDSServer gCds;

    @BeforeClass
    public static void startServers() throws Exception {
        // Seeds the shared RNG singleton before any local draw uses it.
        RNG.getInstance().seed(new AutoSeed());
        gRng = new RNGServer(0);
        gCds = new CDSServer(0, null);
    }

    @AfterClass
    public static void stopServers() {
        gRng.stop();
        gCds.stop();
    }

    /** Points the cds settings at the CDS stand-in, or (null) leaves the CDS host empty. */
    private static void cdsSettings(CDSServer cds) throws Exception {
        // An empty cds section gives no CDS host, and the factory then hands out the mock CDS, as
        // redeemReportsUnknownTickets shows.
        String xml = cds == null ? "<cds/>" : "<cds><host>127.0.0.1</host><port>" + cds.getPort()
                + "</port><getticketpath>/cds/getTicket</getticketpath><redeemticketpath>/cds/redeemTicket</redeemticketpath></cds>";
        Config.addSectionNode(RNGServiceInfo.kCDSSection, TreeBuilder.build(XMLToDataNode.getStandardInstance().parse(xml)));
    }

    @After
    public void clearCdsSettings() throws Exception {
        // Resets after each test so a remote CDS chosen in one test does not carry into the next.
        cdsSettings(null);
    }

    /** A request for three 4-bit numbers from 1 to 10, unique within "reels", as the random aggregate node builds it. */
    private static RandomRequestDocument request(String table) {
        RandomRequestDocument doc = RandomRequestDocument.Factory.newInstance();
        RandomRequestDocument.RandomRequest request = doc.addNewRandomRequest();
        request.setRandomTableName(table);
        // The three numbers start at bits 0, 4 and 8, so 12 bits cover them.
        request.setTotalBits(12);
        request.setWolog(0);
        for (int i = 0; i < 3; i++) {
            RandomRequestDocument.RandomRequest.RandomNumber number = request.addNewRandomNumber();
            number.setStartPosition(i * 4);
            number.setNoOfBits(4);
            number.setMaximum(10);
            number.setDuplicateName("reels");
        }
        return doc;
    }

    private static RNGParams params(String table, int sng) {
        RNGParams params = new RNGParams();
        params.setTableName(table);
        params.setSNGEnabled(sng);
        return params;
    }

    /** Builds the SPIN randoms of the test reel game the way XMLGame does, drawing through the service info. */
    private static IDataNode spinRandoms(RNGParams rngParams, IRNGServiceInfo info) throws Exception {
        IBuilderNode game;
        try (Reader in = new InputStreamReader(XMLGameTest.class.getResourceAsStream("reel-game.xml"), "UTF-8")) {
            game = ParseGame.newGameParser().parse(in);
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ClientInput", new TreeDataNode());
        params.put("PreviousState", new TreeDataNode());
        params.put("Parameters", new TreeDataNode());
        params.put("rngdata", rngParams);
        params.put("RngServiceInfo", info);
        // Only the RANDOMS node of the SPIN state is built; rngdata and RngServiceInfo in the map
        // carry the draw settings, and the RNGParams object is filled with the drawn bits and
        // transaction id.
        return TreeBuilder.build((IBuilderNode) game.getChild("STATES").getChild("SPIN").getChild("RANDOMS"), params);
    }

    @Test
    public void gameRandomsDrawnFromRemoteAndLocalRng() throws Exception {
        RNGServiceInfo info = new RNGServiceInfo();
        info.setRNGHost("127.0.0.1");
        info.setRNGPort(gRng.getPort());
        info.setRNGPath("rng");
        for (String prefix : new String[] {"RINGO-", "RNG-"}) {
            RNGParams rngParams = params("SPIN-200-1234-100", 0);
            IDataNode randoms = spinRandoms(rngParams, info);
            // the drawn bits, kept for replay, hold the three 3-bit draws (1 to 6) of the reels
            BigNum bits = new BigNum(new BigInteger(rngParams.getRNGBits(), 16), 9);
            for (int reel = 1; reel <= 3; reel++) {
                int stop = randoms.getInt("V" + reel);
                assertTrue(stop >= 0 && stop < 6);
                // Each stop is its 3-bit slice minus 1: a slice of 3 (binary 011) gives stop 2.
                assertEquals(bits.get((reel - 1) * 3, 3) - 1, stop);
                // Stops 0 and 1 show 7, stop 2 shows B, and stops 3 to 5 show W.
                assertEquals(stop < 2 ? "7" : stop < 3 ? "B" : "W", randoms.getString("S" + reel));
            }
            assertTrue(rngParams.getRingoTxnId(), rngParams.getRingoTxnId().startsWith(prefix));
            // no RNG host: the numbers are made in this server
            info = new RNGServiceInfo();
        }
    }

    @Test
    public void sngSeedsFromMockAndRemoteTickets() throws Exception {
        RNGServiceInfo info = new RNGServiceInfo();
        // mock CDS: the in-order pool hands out seed 1103515245 (value 2.00) twice, then 12345
        INGServiceProxy sng = RNGServiceFactory.INSTANCE.getRNGServiceProxy(info, params("BONUS-200-5678-200", 1));
        RandomResponseDocument response = sng.executeMethod(request("BONUS-200-5678-200"), info);
        RandomResponseDocument.RandomResponse r = response.getRandomResponse();
        assertEquals(1103515245L, r.getSeed());
        assertEquals("2", r.getTicketValue());
        assertTrue(r.getTransactionId().contains("-MOCK-"));
        // The values are reproduced locally from a 12-bit SNGTable seeded with the ticket seed, so
        // the proxy must fill the same positions.
        RandomRequestDocument expected = new SNGTable((short) 12, 1103515245).pullValues(request("BONUS-200-5678-200"));
        for (int i = 0; i < 3; i++) {
            assertEquals(expected.getRandomRequest().getRandomNumberArray(i).getValue(), r.getRandomNumberArray(i).getValue());
        }

        // remote CDS: the stand-in's own pool starts over at the first ticket
        cdsSettings(gCds);
        info = new RNGServiceInfo();
        r = sng.executeMethod(request("BONUS-200-5678-200"), info).getRandomResponse();
        assertEquals(1103515245L, r.getSeed());
        assertTrue(r.getTransactionId().contains("-CDS-"));
        assertEquals(expected.getRandomRequest().getRandomNumberArray(0).getValue(), r.getRandomNumberArray(0).getValue());

        try {
            // A table name with no ticket pool ends the draw with RNGException.
            sng.executeMethod(request("NOPOOL"), info);
            throw new AssertionError("an unknown pool is an error");
        } catch (RNGException e) {
            assertTrue(e.getMessage().contains("Unknown ticket pool NOPOOL"));
        }
    }

    @Test
    public void redeemReportsUnknownTickets() throws Exception {
        // Taken while the cds section is empty, so it is the mock.
        ICDSServiceProxy mock = CDSServiceFactory.getCDSServiceProxy(new RNGServiceInfo());
        cdsSettings(gCds);
        ICDSServiceProxy cds = CDSServiceFactory.getCDSServiceProxy(new RNGServiceInfo());
        assertTrue(cds instanceof RemoteCDSServiceProxy);
        ITicket ticket = cds.getTicket("BASE-200-5678-200");
        // redeemTicket returns the ids that failed: the fresh ticket redeems, and CDS-1 is
        // unknown.
        List<String> failed = cds.redeemTicket(Arrays.asList(ticket.getTicketId(), "CDS-1"));
        assertEquals(Collections.singletonList("CDS-1"), failed);
        assertEquals("a ticket redeems once", Collections.singletonList(ticket.getTicketId()),
                cds.redeemTicket(Collections.singletonList(ticket.getTicketId())));

        assertTrue(mock instanceof MockCDSServer);
        String mockId = mock.getTicket("BASE-200-5678-200").getTicketId();
        // The mock likewise redeems its own ticket and reports the unknown id.
        assertEquals(Collections.singletonList("CDS-1"), mock.redeemTicket(Arrays.asList(mockId, "CDS-1")));
    }
}
