/*
 * Registers a one-step processor chain under the bean name terminateSessionProcessor and calls
 * TerminateSessionHandler.perform, so the handler reaches that step instead of an operator. The
 * static fields gAnswer and gAsked are shared between the step and the test: the test sets gAnswer
 * before a call and reads gAsked afterwards to see the seed the handler built. The single test
 * runs its cases in order, because both fields carry over from one call to the next.
 */
package com.mitatia.rgs.util.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.StaticApplicationContext;

import com.mitatia.framework.util.spring.ServiceLookup;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.IRGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSManagerStartupClass;
import com.mitatia.rgs.util.manager.RGSProcessor;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

/**
 * A timed-out session is ended through RGSManager.terminateSession, which runs the Spring bean
 * terminateSessionProcessor (an RGSProcessor chain; its steps here only answer as the operator
 * would): ended or already gone is success, another answer or a failing step is not, and an
 * incomplete request ends nothing.
 */
public class TerminateSessionHandlerTest {

    /** What the step answers; null = it fails. */
    private static RGSResponseStatus gAnswer;
    /** The session the step was asked to end. */
    private static UserInfo gAsked;

    @BeforeClass
    public static void startChains() throws Exception {
        new RGSManagerStartupClass().start();
        RGSProcessor chain = new RGSProcessor();
        chain.setProcessors(new IRGSProcess[] { new ARGSProcess() {
            public void doProcess(RGSContext context) throws RGSManagerException {
                // The seed is recorded before the answer is chosen, so gAsked is set on the
                // failing path too.
                gAsked = (UserInfo) context.getSeedData();
                if (gAnswer == null) {
                    throw new RGSManagerException("operator unreachable");
                }
                // The status put on the seed here is what the handler reads as the operator's
                // answer.
                context.getSeedData().setStatus(gAnswer);
            }
        } });
        StaticApplicationContext spring = new StaticApplicationContext();
        spring.registerSingleton("serviceLookup", ServiceLookup.class);
        // Registered as an existing instance, so the chain built above is the very object looked
        // up by name; serviceLookup is registered as a class and created by the context on
        // refresh.
        spring.getBeanFactory().registerSingleton("terminateSessionProcessor", chain);
        spring.refresh();
    }

    private static boolean terminate(String skinCode) {
        // Session id 10, unique id player1, channel INT and presentation type STD are the values
        // the assertions below expect on the seed the step receives.
        return new TerminateSessionHandler().perform(TerminateSessionHandlerTest.class, 10, "player1", skinCode, "INT", "STD");
    }

    @Test
    public void sessionIsTerminated() {
        // An empty skin code is an incomplete request: perform reports true without running the
        // chain, so gAsked is still null from class start.
        assertTrue(terminate(""));
        assertNull(gAsked);

        // The session is already gone, which the handler counts as success.
        gAnswer = RGSResponseStatus.NO_ACTIVE_SESSION;
        assertTrue(terminate("SKN1"));
        assertEquals("player1", gAsked.getUniqueId());
        assertEquals(10, gAsked.getSessionId());
        assertEquals(ChannelEnum.INT, gAsked.getChannel());
        assertEquals("STD", gAsked.getPresentationType());
        assertEquals(SessionStatus.TIMED_OUT, gAsked.getTerminationStatus());

        gAnswer = RGSResponseStatus.NS_GATEWAY_ERROR;
        // Any answer other than ended or already gone makes perform return false.
        assertFalse(terminate("SKN1"));
        // A null answer makes the step throw, and perform is expected to return false rather than
        // let the exception out.
        gAnswer = null;
        assertFalse(terminate("SKN1"));
    }
}
