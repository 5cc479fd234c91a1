package com.mitatia.rgs.war.cash.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

import javax.servlet.http.HttpSession;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.common.data.validation.DataNodeSigner;
import com.mitatia.rgs.common.game.loader.XMLGameLoader;
import com.mitatia.rgs.common.security.PasswordParam;
import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;

/**
 * Free play of a legacy (XML model) game over HTTP through web.xml: FreePlayServlet loads the game's
 * signed model (SignedModelGameLoader, the server's model key), reads the client's input and writes
 * its output through the game's transforms, and answers the free player's refresh with the game's
 * initial state, balance and denomination; the transform test tool shows the model's pay table. The
 * game (pay model 800, software id 200-0800-001, free play currency FPY, identity transforms) is
 * added to this JVM's database; the free player starts it through /init.do (GameStartAction).
 */
public class LegacyFreePlayTest {

    private static final String PATH = "/FreePlayServlet/SKN1/200-0800-001/800/FLSH";

    private static final String IDENTITY = "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
            + "<xsl:output omit-xml-declaration=\"yes\"/><xsl:template match=\"@*|node()\"><xsl:copy>"
            + "<xsl:apply-templates select=\"@*|node()\"/></xsl:copy></xsl:template></xsl:stylesheet>";

    private static boolean gAdded;

    @BeforeClass
    public static synchronized void addGame() throws Exception {
        if (gAdded) {
            return;
        }
        gAdded = true;
        WebAppServer.url("/");
        // the model signed with the server's signing key, as the model key store verifies it
        IDataNode security = Config.getSectionNode("security");
        XMLConfigLoader.loadXMLFile(security.getString("secureconfig"));
        IDataNode secureInfo = Config.getSectionNode("secureinfo");
        KeyStoreUtil keyStore = new KeyStoreUtil(ResourceLocatorUtil.getResourcePath(security.getString("keystoreFilePath")));
        PasswordParam.checkPrivatePassword(secureInfo.getString("keyStorePass"), secureInfo.getString("privateKeyAlias"),
                secureInfo.getString("privateKeyPass"), keyStore);
        String model;
        try (InputStream in = LegacyFreePlayTest.class.getResourceAsStream("/legacy/200-0800-001.xml")) {
            model = DataNodeToXML.getNoSpaceBuilderInstance().format(new DataNodeSigner(keyStore, true, "modelKeySet")
                    .sign(XMLGameLoader.newGameParser(null).parse(new InputStreamReader(in, StandardCharsets.UTF_8))));
        }

        try (Connection connection = TestSetup.connect(); Statement sql = connection.createStatement()) {
            sql.executeUpdate("INSERT INTO currency (currency_code, currency_name, exchange_rate) VALUES ('FPY', 'Free play', 1)");
            sql.executeUpdate("INSERT INTO denom (denom_id, currency_code, minimum_bet, description) VALUES (800, 'FPY', 1, 'credit')");
            sql.executeUpdate("INSERT INTO game (game_id, game_name, game_type, game_status) VALUES (800, 'Coin Flip', 'S', 'E')");
            try (PreparedStatement payModel = connection.prepareStatement("INSERT INTO paymodel (paymodel_id, paymodel_name, "
                    + "game_id, software_id, paymodel_xml, init_xml, pay_help_xml, thresh_coins_nbr, conf_level_pct, "
                    + "fixed_min_max_ind, min_coins_nbr, max_coins_nbr, max_main_bet_win, max_side_bet_win, paylines, "
                    + "jackpot_type_flg) VALUES (800, 'Coin Flip', 800, '200-0800-001', ?, '<init/>', '<payhelp/>', 1, 95, "
                    + "'N', 1, 10, 1000, 0, '1', 'N')")) {
                payModel.setString(1, model);
                payModel.executeUpdate();
            }
            sql.executeUpdate("INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, "
                    + "tech_code, currency_code, denom_id, min_bet_amt, max_bet_amt, enabled_ind, effective_date) "
                    + "VALUES (800, 'SKN1', 800, 'INT', 'STD', 'FLSH', 'FPY', 800, 1, 10, 'Y', TIMESTAMP '2026-01-01 00:00:00')");
            int id = 800;
            for (String type : new String[] {"CIN", "COUT", "CPAY"}) {
                try (PreparedStatement transform = connection.prepareStatement("INSERT INTO config_text (config_text_id, "
                        + "game_id, lang_code, client_code, config_code, config_name, config_text) "
                        + "VALUES (?, 800, 'en', 'FLSH', ?, 'Coin Flip', ?)")) {
                    transform.setInt(1, id++);
                    transform.setString(2, type);
                    transform.setString(3, IDENTITY);
                    transform.executeUpdate();
                }
            }
        }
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
}
