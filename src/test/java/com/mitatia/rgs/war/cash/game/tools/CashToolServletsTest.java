/*
 * Drives each cash game tool servlet through the web app over HTTP with WebAppServer and checks
 * the status codes, the bodies and some server-side state. Each test stands alone, except that the
 * persistent data test reuses one session cookie across its requests. The skin log test reads
 * LogFacade.skinConfigMap directly, so it depends on the web app running in the same JVM as the
 * test.
 */
package com.mitatia.rgs.war.cash.game.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

/**
 * The game data tools over HTTP through web.xml: pay model, the game registration's
 * look-ups, cache query, per-skin logging, game detail and transform test forms, WS manager re-init.
 */
public class CashToolServletsTest {

    /** The pay model of a game spec's path; the channels and integration modes of a skin as JSON. */
    @Test
    public void payModelAndRegistrationLookups() throws Exception {
        Reply paymodel = WebAppServer.get("/PaymodelServlet/SKN1/200-0001-001/1/FLSH");
        assertEquals(200, paymodel.status);
        assertEquals("<paymodel id=\"200\"/>", paymodel.body);
        // The same spec path with one segment fewer (three after the skin instead of four) is
        // answered with 500, not with a pay model.
        assertEquals(500, WebAppServer.get("/PaymodelServlet/SKN1/200-0001-001/FLSH").status);

        assertEquals("[\"INT\",\"MOB\"]", WebAppServer.get("/GameRegAjaxServlet?operation=getChannel&skinCode=SKN1").body);
        assertEquals("[\"XT1\",\"XT2\"]",
                WebAppServer.get("/GameRegAjaxServlet?operation=getIntegrationMode&skinCode=SKN1&channelUiParam=INT").body);
    }

    /** Cache query calls a data manager method by name and lists them; an unknown name fails. The
     * skin log page turns logging on for the skins checked. */
    @Test
    public void cacheQueryAndSkinLog() throws Exception {
        // The argument goes in a parameter named by its position, "0"; the method name is passed
        // with its "$1" suffix as it stands.
        Reply query = WebAppServer.get("/CacheQueryServlet?MethodName=getSkin$1&0=SKN1");
        assertEquals(200, query.status);
        // The reply also lists the callable methods, so another method name, such as
        // getPaymodelId$1, shows up in the page.
        assertTrue(query.body, query.body.contains("<td>getPaymodelId$1</td>"));
        Reply unknown = WebAppServer.get("/CacheQueryServlet?MethodName=noSuchMethod$1&0=SKN1");
        assertEquals(500, unknown.status);
        assertTrue(unknown.body, unknown.body.contains("noSuchMethod$1 Not Exists!"));

        // Each checked skin comes in as a "skin-<code>=on" field; "submitflag" marks the post as a
        // save rather than a plain view.
        Reply log = WebAppServer.postForm("/SkinLogServlet", "skin-SKN1=on&submitflag=true");
        assertEquals(200, log.status);
        assertTrue(log.body, log.body.contains("<input type='checkbox' name='skin-SKN1' checked='true' >"));
        assertEquals(Boolean.TRUE, LogFacade.skinConfigMap.get("SKN1"));
        // A save with no skin fields turns logging off for SKN1, and the entry is removed from the
        // map rather than set to false.
        WebAppServer.postForm("/SkinLogServlet", "submitflag=true");
        assertEquals(null, LogFacade.skinConfigMap.get("SKN1"));
    }

    /** The test forms; the pay table of a game whose model is not signed is refused; the obsolete
     * re-init answers nothing. */
    @Test
    public void testForms() throws Exception {
        assertTrue(WebAppServer.get("/GameDetailServlet").body.contains("<INPUT TYPE=\"TEXT\" NAME=\"TXN\">"));
        assertTrue(WebAppServer.get("/TransformTestServlet").body.contains("VALUE=\"Get Paytable\""));
        // In form encoding "+" is a space, so SUBMIT equals the "Get Paytable" button value
        // checked just above.
        Reply unsigned = WebAppServer.postForm("/TransformTestServlet", "SUBMIT=Get+Paytable&SKCD=SKN1&MID=200-0001-001&DID=1");
        assertTrue(unsigned.body, unsigned.body.contains("CorruptDataGameException: Improper node structure."));
        Reply reinit = WebAppServer.get("/WsManagerReInitServlet");
        assertEquals(200, reinit.status);
        assertEquals("", reinit.body);
    }

    /** The persistent data tool: the form, then a player's data of a game through the game's
     * persistent data transform; a save goes to the player shown in the same session, not to one
     * shown to another user. */
    @Test
    public void persistentDataShown() throws Exception {
        Reply page = WebAppServer.get("/PersistentDataServlet");
        assertTrue(page.body.contains("name=\"persistentData\""));
        // Only the "name=value" part before the first ";" is kept, which is what a Cookie request
        // header carries.
        String cookie = page.header("Set-Cookie").split(";")[0];
        Reply shown = WebAppServer.get("/PersistentDataServlet?skinCode=SKN1&uniqueId=player2100&softwareId=200-1001-001",
                "Cookie", cookie);
        assertEquals(200, shown.status);
        assertTrue(shown.body, shown.body.contains("Ladder: 3"));

        String form = "persistentData=" + java.net.URLEncoder.encode("<Data><Input><PersistentData><LadderOutcome><Ladder>5</Ladder>"
                + "</LadderOutcome></PersistentData></Input></Data>", "UTF-8");
        // This post has no cookie, so it belongs to a fresh session with no player shown; the next
        // read still finds 3.
        WebAppServer.postForm("/PersistentDataServlet", form);
        Reply other = WebAppServer.get("/PersistentDataServlet?skinCode=SKN1&uniqueId=player2100&softwareId=200-1001-001");
        assertTrue(other.body, other.body.contains("Ladder: 3"));

        Reply saved = WebAppServer.postForm("/PersistentDataServlet", form, "Cookie", cookie);
        assertEquals(saved.body, 200, saved.status);
        // This read has no cookie, which shows that reading does not need the session, and it sees
        // the 5 saved for the session's player.
        Reply again = WebAppServer.get("/PersistentDataServlet?skinCode=SKN1&uniqueId=player2100&softwareId=200-1001-001");
        assertTrue(again.body, again.body.contains("Ladder: 5"));
    }
}
