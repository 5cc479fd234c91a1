/*
 * Checks that a cash player's web session set up the way the cash login sets it passes the game
 * action, and that once the container expires it the player's game session is ended in the
 * database. The test gets a container session from a first request's cookie and fills it through
 * HttpSessionWrapper with the subject and PlayerInfo that the role check reads. It then shortens
 * the inactivity interval and makes one more request. Finally it polls UserInfoDAO until no active
 * INT/STD/HTML session remains for player1.
 */
package com.mitatia.rgs.app.war.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import javax.security.auth.Subject;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.mitatia.rgs.test.WebAppServer.Reply;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSIdentity;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;
import com.mitatia.rgs.util.session.PlayerInfo;
import com.mitatia.rgs.util.session.SessionUtil;
import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;

/**
 * A cash player's web session (what the cash login keeps in its INT/STD attributes: the subject with
 * the cash player's identity and the player's info, here for the seeded active session 10 of player1)
 * passes the Struts actions' role check; once it times out, SessionTimeoutHandler ends the game
 * session.
 */
public class SessionTimeoutTest {

    /** player1's active INT/STD/HTML session id, or null. */
    private static Object activeSession() throws Exception {
        // Looks the session up by player, skin, channel, presentation and technology; a null map
        // means player1 has no active session of that kind.
        Map<String, Object> session = new UserInfoDAO().getPlayerSession("player1", "SKN1", ChannelEnum.INT,
                PresentationTypeEnum.STD, TechnologyEnum.HTML);
        // The id is returned as the map holds it, so the caller compares it with a Long.
        return session == null ? null : session.get("sessionId");
    }

    @Test
    public void cashSessionPassesActionsThenTimesOut() throws Exception {
        // The first request only creates a container session; keeping the part before the first
        // semicolon leaves the bare name=value pair to send back in a Cookie header.
        String cookie = WebAppServer.get("/game.do?softwareid=200-0001-001&skincode=SKN1").header("Set-Cookie").split(";")[0];
        // The server-side session behind that cookie, so attributes set on it here are seen by
        // later requests that carry the cookie.
        HttpSession web = WebAppServer.session(cookie);
        // Wrapping with INT and STD makes the attributes below land under the names used for that
        // channel and presentation.
        HttpSession session = new HttpSessionWrapper(web, ChannelEnum.INT, PresentationTypeEnum.STD);
        // The principal carries the cash-play member role for player id 1 on SKN1, with a
        // successful authorization result, for the actions' role check.
        Subject subject = new Subject();
        subject.getPrincipals().add(new RGSPlatformIdentity(RGSIdentity.kCashPlayMember, 1, "SKN1",
                AuthorizationResponseType.AUTH_SUCCESS));
        session.setAttribute("rgssubject", subject);
        // Ties the web session to game session 10 and to this container session's id; 10 is the id
        // that activeSession must return before the timeout.
        SessionUtil.setPlayerInfo(session, new PlayerInfo(1, "player1", "OPR1", "SKN1", "US", "USD", "en", 10, 100,
                web.getId(), 500, null, null, 0, 0, "TOKEN-10", null, null, null, null, null, ChannelEnum.INT,
                IntegrationModeEnum.XT1));

        // Same URL as the first request, now with the cookie: a 200 with the game heading shows
        // that the prepared session passed the check.
        Reply game = WebAppServer.get("/game.do?softwareid=200-0001-001&skincode=SKN1", "Cookie", cookie);
        assertEquals(200, game.status);
        assertTrue(game.body, game.body.contains("<h1>Game 200-0001-001</h1>"));

        // Before expiry the seeded session 10 is still the active one.
        assertEquals(Long.valueOf(10), activeSession());
        // a second of inactivity from the end of the next request
        web.setMaxInactiveInterval(1);
        // This request restarts the inactivity clock, and the one-second interval then runs from
        // its end.
        assertTrue(WebAppServer.get("/load.do?action=close", "Cookie", cookie).body.contains("<title>"));
        // Polls at most 100 times at 200 ms, about 20 seconds, and stops as soon as the session
        // row is gone.
        for (int i = 0; i < 100 && activeSession() != null; i++) {
            Thread.sleep(200);
        }
        assertNull(activeSession());
        // After expiry the old cookie's request no longer reaches the game, and the page carries
        // GE 1007 instead.
        assertTrue(WebAppServer.get("/game.do?softwareid=200-0001-001&skincode=SKN1", "Cookie", cookie).body
                .contains("GE 1007"));
    }
}
