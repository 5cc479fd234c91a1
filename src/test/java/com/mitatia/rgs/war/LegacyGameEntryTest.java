/*
 * Drives the web application over HTTP through WebAppServer and checks that the legacy entry paths
 * answer with the expected refusal pages, exception nodes or redirects. No test logs a player in,
 * so every path ends in a refusal rather than a game. Where a second request is made, it replays
 * the name=value part of the first reply's Set-Cookie. That makes the second call run inside the
 * session the first one created, which is what moves the refusal from an expired session to a
 * missing role.
 */
package com.mitatia.rgs.war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

/**
 * The legacy game entry over HTTP: the Struts actions with their role check
 * (RGSSecureRequestProcessor) and MxForwardingServlet, which leads to them.
 */
public class LegacyGameEntryTest {

    /** Without a session the action is refused as expired (GE 1007); with a session but without
     * a player's role as not permitted (GE 1019). */
    @Test
    public void actionsNeedAPlayerRole() throws Exception {
        // The request carries no cookie, so the role check finds no session; the refusal is a
        // page, which is why the status is still 200.
        Reply expired = WebAppServer.get("/game.do?softwareid=200-0001-001&skincode=SKN1");
        assertEquals(200, expired.status);
        assertTrue(expired.body, expired.body.contains("Your session has expired"));
        assertTrue(expired.body, expired.body.contains("GE 1007"));

        // Splitting at the first ";" drops attributes such as the path and keeps only the
        // name=value pair a client sends back.
        String cookie = expired.header("Set-Cookie").split(";")[0];
        Reply refused = WebAppServer.get("/game.do?softwareid=200-0001-001&skincode=SKN1", "Cookie", cookie);
        assertTrue(refused.body, refused.body.contains("You are not permitted to play this game"));
        assertTrue(refused.body, refused.body.contains("GE 1019"));
        // Checks that the refusal takes the place of the game page rather than being added to it.
        assertTrue(refused.body, !refused.body.contains("<h1>Game 200-0001-001"));
    }

    /** A legacy software id (second group starting with 0) goes to the Struts start action; a
     * malformed or missing one is answered with the exception node GE 1009. */
    @Test
    public void mxForwardsLegacyGames() throws Exception {
        Reply init = WebAppServer.get("/mx/initstate?softwareid=200-0001-001&skincode=SKN1");
        assertEquals(200, init.status);
        assertTrue(init.body, init.body.contains("Your session has expired"));

        // The software id differs from the valid one only in its first group having two digits,
        // and it gets the exception node rather than the expired-session page.
        Reply bad = WebAppServer.get("/mx/initstate?softwareid=20-0001-001&skincode=SKN1");
        assertEquals(200, bad.status);
        assertTrue(bad.body, bad.body.contains("<exception id=\"1009\" reference=\""));
        assertTrue(bad.body, bad.body.contains("<message>The game input is invalid.</message>"));
        // With no query at all, the answer is the same 1009 node as for a malformed id.
        Reply none = WebAppServer.get("/mx/initstate");
        assertTrue(none.body, none.body.contains("<exception id=\"1009\" reference=\""));
    }

    /** The legacy game servlets start (outcome and model key stores, the game section's builders
     * and exception texts) and refuse a play without a player's login as expired (GE 1007). */
    @Test
    public void gameServletsRefuseWithoutLogin() throws Exception {
        // Both servlets get the same path (skin, software id and two further segments) and the
        // same refresh body, so only the servlet differs.
        for (String servlet : new String[] {"/GameServlet", "/FreePlayServlet"}) {
            Reply reply = WebAppServer.request("POST", servlet + "/SKN1/200-0001-001/1/FLSH", "text/xml",
                    "<input><action>refresh</action></input>");
            assertEquals(servlet, 200, reply.status);
            // The spaces around the attribute keep the match to id="1007" itself and not to a
            // longer id that starts with 1007.
            assertTrue(reply.body, reply.body.contains(" id=\"1007\" "));
            assertTrue(reply.body, reply.body.contains("<message>Your session has expired. Please log in again.</message>"));
        }
    }

    /** The force-mode tool keeps the mode in the session and sends a legacy game to /game.do. */
    @Test
    public void forceModeWindowRedirectsToGame() throws Exception {
        Reply window = WebAppServer.get("/ForceModeGameWindowServlet?softwareid=200-0001-001&skincode=SKN1&intmode=MX");
        // The Location is checked with endsWith because it can carry the server's address and
        // context in front of the path.
        assertEquals(302, window.status);
        assertTrue(window.header("Location"), window.header("Location").endsWith(
                "/game.do?softwareid=200-0001-001&skincode=SKN1&intmode=MX"));
        // The tool's session holds the mode but no player role, so /game.do answers GE 1019 and
        // not 1007, which shows the cookie was accepted.
        String cookie = window.header("Set-Cookie").split(";")[0];
        Reply game = WebAppServer.get("/game.do?softwareid=200-0001-001&skincode=SKN1", "Cookie", cookie);
        assertTrue(game.body, game.body.contains("GE 1019"));
    }
}
