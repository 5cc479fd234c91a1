/*
 * Checks two RGSManager flows end to end after a one-time class setup: creating a player session
 * from a UserInfo, and ending a session through TerminateSessionHandler. The setup must run before
 * any test. It points JAAS at the test login configuration, initializes the common environment,
 * loads the cached game data and only then builds the chains. The tests read results back from the
 * UserInfo they passed in or from UserInfoDAO's player_session lookup. sessionTerminated needs the
 * test data to hold an active session 10 for player1, and no test restores what it changes.
 */
package com.mitatia.rgs.util.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.session.TerminateSessionHandler;

/**
 * RGSManager's entry points run the chains of the shipped bean file spring/rgs-chains.xml (looked
 * up by name through ServiceLookup), built from the process steps: a player session created and
 * a session terminated.
 */
public class RGSChainsTest {

    @BeforeClass
    public static void startChains() throws Exception {
        // The JAAS property is set first so it is already there when the login configuration is
        // read; the classpath resource is turned into a file path because the property takes a
        // path.
        System.setProperty("java.security.auth.login.config",
                new File(RGSChainsTest.class.getResource("/jaas.config").toURI()).getPath());
        RgsCommonEnv.initialize();
        // the cached game data (the operator integrations of the skins are read through the cache)
        TestSetup.cachedGameData();
        // The chains are built last, after the environment and the cached game data they read are
        // in place.
        TestSetup.chains();
    }

    /** A free-play player of game 100 (pay model 200) through playerSessionProcessor_FPY. */
    @Test
    public void freePlaySessionCreated() throws Exception {
        UserInfo user = new UserInfo("player1", "OPR1", "SKN1", "FPY", "10.2.0.7", 100, ChannelEnum.INT, IntegrationModeEnum.XT1);
        user.setCountryCode("US");
        user.setSoftwareId("200-0001-001");
        user.setPresentationType("STD");
        user.setChainType(ChainTypeEnum.FPY);
        // createPlayerSession reports through the UserInfo it was given: the status and the
        // authenticated subject are written onto user, not returned.
        RGSManager.createPlayerSession(new FlowAwareRGSContext(user));
        assertEquals(RGSResponseStatus.SUCCESS, user.getStatus());
        assertNotNull(user.getSubject());
        // A subject with no principals would mean nobody was authenticated, so the check goes past
        // non-null.
        assertFalse(user.getSubject().getPrincipals().isEmpty());
    }

    /** The id of player1's active INT/STD/HTML session, or null. */
    private static Object activeSession() throws Exception {
        Map<String, Object> session = new UserInfoDAO().getPlayerSession("player1", "SKN1", ChannelEnum.INT,
                PresentationTypeEnum.STD, TechnologyEnum.HTML);
        // Returns null both when no session row is found and when the row has no sessionId entry.
        return session == null ? null : session.get("sessionId");
    }

    /**
     * The seeded active session 10 (XT1) is ended by TerminateSessionHandler: terminateSessionProcessor
     * closes it, postTerminateSessionProcessor_XT1 tells the operator (which has no end-session
     * method); ending it again finds no active session, which still counts as ended.
     */
    @Test
    public void sessionTerminated() throws Exception {
        // The active session 10 must be there before the handler runs, or the later null check
        // would prove nothing.
        assertEquals(Long.valueOf(10), activeSession());
        assertTrue(new TerminateSessionHandler().perform(RGSChainsTest.class, 10, "player1", "SKN1", "INT", "STD"));
        assertNull(activeSession());
        // The same call again with no active session left must still return true rather than fail,
        // so ending a session twice is harmless.
        assertTrue(new TerminateSessionHandler().perform(RGSChainsTest.class, 10, "player1", "SKN1", "INT", "STD"));
    }
}
