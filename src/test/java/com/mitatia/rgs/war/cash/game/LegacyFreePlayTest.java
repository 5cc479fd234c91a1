package com.mitatia.rgs.war.cash.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.servlet.http.HttpSession;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.common.game.store.SingleFileGameStore;
import com.mitatia.rgs.common.game.wager.WagerInfo;
import com.mitatia.rgs.common.game.wager.WagerStateEnum;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.spec.GameSpec;
import com.mitatia.rgs.util.session.PlayerInfo;
import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;

/**
 * Free play of a legacy (XML model) game over HTTP through web.xml: FreePlayServlet loads the game's
 * signed model (SignedModelGameLoader, the server's model key), reads the client's input and writes
 * its output through the game's transforms, and answers the free player's refresh with the game's
 * initial state, balance and denomination; the transform test tool shows the model's pay table. The
 * game is the seed's Coin Flip (pay model 800, software id 200-0800-001, free play currency FPY,
 * identity transforms); the free player starts it through /init.do (GameStartAction).
 */
public class LegacyFreePlayTest {

    private static final String PATH = "/FreePlayServlet/SKN1/200-0800-001/800/FLSH";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() {
        WebAppServer.url("/");
    }

    @Test
    public void freePlayerRefreshesGame() throws Exception {
        // the free player's game start (GameStartAction: free play login, the skin's free play credit)
        Reply init = WebAppServer.get("/init.do?action=game&uniqueid=player1&skincode=SKN1&softwareid=200-0800-001"
                + "&currencycode=FPY&denomid=800&countrycode=US&language=en&securetoken=FP-TOKEN");
        assertTrue(init.body, init.body.contains("&lt;STATE&gt;FLIP&lt;/STATE&gt;"));
        String cookie = init.header("Set-Cookie").split(";")[0];
        HttpSession session = new HttpSessionWrapper(WebAppServer.session(cookie), ChannelEnum.INT, PresentationTypeEnum.STD);

        // a client that does not send the session's transaction id (the start's click count) is
        // refused as playing in another window (GE 1014)
        Reply other = WebAppServer.request("POST", PATH, "text/xml", "<input><action>refresh</action><clickcount>1</clickcount></input>",
                "Cookie", cookie);
        assertTrue(other.body, other.body.contains(" id=\"1014\" "));
        assertTrue(other.body, other.body.contains("<message>This game is open in another window.</message>"));
        String clickCount = (String) session.getAttribute("RingoTxnId");
        Reply refresh = WebAppServer.request("POST", PATH, "text/xml",
                "<input><action>refresh</action><clickcount>" + clickCount + "</clickcount></input>", "Cookie", cookie);
        assertEquals(200, refresh.status);
        assertTrue(refresh.body, refresh.body.startsWith("<GameLogicResponse><Balances totalBalance=\"1000.0\">"));
        assertTrue(refresh.body, refresh.body.contains("<balance>1000</balance>"));
        assertTrue(refresh.body, refresh.body.contains("<modelid>800</modelid>"));
        assertTrue(refresh.body, refresh.body.contains("<game><STATE>FLIP</STATE><SIDE>-</SIDE>"));
        assertTrue(refresh.body, refresh.body.contains("<denom><denomid>800</denomid><currencycode>FPY</currencycode>"));

        // a flip of the coin: the free play store saves the new game through gameTransactionProcessor_FPY
        Reply play = WebAppServer.request("POST", PATH, "text/xml", "<input><action>FLIP</action><clickcount>"
                + session.getAttribute("RingoTxnId") + "</clickcount><BET>1</BET></input>", "Cookie", cookie);
        assertEquals(200, play.status);
        // heads pays 2 for the bet of 1, tails nothing
        assertTrue(play.body, play.body.matches("(?s).*<balance>1001</balance>.*<game><STATE>FLIP</STATE><SIDE>H</SIDE>.*")
                || play.body.matches("(?s).*<balance>999</balance>.*<game><STATE>FLIP</STATE><SIDE>T</SIDE>.*"));
        assertTrue(play.body, play.body.contains("<totalWager>1</totalWager>"));

        Reply payTable = WebAppServer.postForm("/TransformTestServlet", "SUBMIT=Get+Paytable&SKCD=SKN1&MID=200-0800-001&DID=800");
        assertEquals("<output><Game_Info><Game_ID><SoftwareID>200-0800-001</SoftwareID></Game_ID></Game_Info>"
                + "<EXPLICIT_PAYS><HEADS>2</HEADS></EXPLICIT_PAYS></output>", payTable.body);
    }

    /** A free play store kept in a state file goes on with the saved game's id; a new game gets an id above it. */
    @Test
    public void fileStoreContinuesSavedGame() throws Exception {
        GameSpec spec = new GameSpec("SKN1", 800, "200-0800-001", "0800", "Coin Flip", 800, "coinflip", 800, "FPY", 1, "FLSH", "N");
        PlayerInfo player = new PlayerInfo(1, "player1", "OPR1", "SKN1", "US", "FPY", "en", 10, 800, "http-1",
                1000, null, null, 0, 0, "FP-TOKEN", null, null, null, null, null, ChannelEnum.INT, null);
        player.setChainType(ChainTypeEnum.FPY);
        File file = folder.newFile("state.xml");
        Files.write(file.toPath(), ("<root>" + DataNodeToXML.getStandardInstance().format(spec.getDataNode())
                + "<playerinfo><playerid>1</playerid></playerinfo><outcome><txnid>41</txnid><pending>1</pending><totalWager>1</totalWager></outcome></root>").getBytes("UTF-8"));
        SingleFileGameStore store = new SingleFileGameStore(spec, player, file.getPath());
        IDataNode outcome = XMLToDataNode.getStandardInstance().parse("<outcome><event><SIDE>H</SIDE></event></outcome>");

        IDataNode state = store.saveGameState(new SaveGameRequest(41, null, spec, player, null, outcome,
                new WagerInfo(1, 0, 1, 0, 0, 2, WagerStateEnum.Converted), null, null, false));
        assertEquals(41, state.getLong("txnid"));
        assertEquals(2, state.getDouble("totalWager"), 0);
        state = store.saveGameState(new SaveGameRequest(0, null, spec, player, null, outcome,
                new WagerInfo(1, 0, 1, 0, 0, 0, WagerStateEnum.Converted), null, null, false));
        assertTrue(String.valueOf(state.getLong("txnid")), state.getLong("txnid") > 41);
    }
}
