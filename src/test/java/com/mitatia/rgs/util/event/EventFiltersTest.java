/*
 * Runs two events through the event filters set up once by RgsCommonEnv.initialize(). The jackpot
 * test fills in a PowerBucks win, saves it, sends its notification, then reads what an in-process
 * GreenMail SMTP server received. The heartbeat test reads the status row of end point 2 through
 * the DAO before and after submitting events. The heartbeat change may also be mailed, so the
 * jackpot test keeps only messages whose subject names POWERBUCKS. The second heartbeat event
 * checks that repeating a status records no change.
 */
package com.mitatia.rgs.util.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.TreeSet;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.mitatia.rgs.app.ns.ws.heartbeat.HeartbeatStatusChangeEvent;
import com.mitatia.rgs.common.game.jackpot.PowerBucksJackpot;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.event.dao.HeartbeatStatusChangeEventDAO;
import com.mitatia.rgs.test.TestSetup;

/**
 * Events through the active event filters: a recorded PowerBucks win sends the mail of its enabled
 * template to the SMTP server (the mail filter), its all-casinos event none (template disabled);
 * a heartbeat status change is written by the database filter.
 */
public class EventFiltersTest {

    @BeforeClass
    public static void loadSettings() throws Exception {
        RgsCommonEnv.initialize();
    }

    @Test
    public void jackpotWinIsMailed() throws Exception {
        // The server is stopped in the finally block, so a failed assertion does not leave it
        // running into later tests.
        GreenMail smtp = TestSetup.smtp();
        try {
            PowerBucksJackpot jackpot = new PowerBucksJackpot(1);
            jackpot.setJackpotTxnId(9101);
            jackpot.setTxnId(20);
            jackpot.setSessionId(10);
            jackpot.setPlayerId(1);
            jackpot.setSkinCode("SKN1");
            jackpot.setOutcomeId("OUT-20-9");
            jackpot.setWinDateTime(new Date());
            jackpot.setPayout(new BigDecimal("12345.5"));
            jackpot.setCurrencyCode("USD");
            jackpot.setJackpotId("JP-100");
            jackpot.setBandInstanceId("BAND-1");
            jackpot.save();
            jackpot.sendNotification();

            // This waits up to 10000 ms for at least one message. The extra 500 ms gives a second,
            // unwanted POWERBUCKS mail (such as one for the all-casinos event) time to arrive, so
            // the subject check can catch it.
            assertTrue(smtp.waitForIncomingEmail(10000, 1));
            Thread.sleep(500);
            // (the heartbeat change of heartbeatChangeIsSaved may be mailed in this window too)
            TreeSet<String> subjects = new TreeSet<String>();
            MimeMessage mail = null;
            for (MimeMessage received : smtp.getReceivedMessages()) {
                if (received.getSubject().contains("POWERBUCKS")) {
                    subjects.add(received.getSubject());
                    // Only the first matching message is kept for the body, sender and CC checks.
                    mail = mail == null ? received : mail;
                }
            }
            assertEquals("[URGENT - SKN1 POWERBUCKS WIN: LOCAL]", subjects.toString());
            // The payout 12345.5 appears with digit grouping and two decimals as 12,345.50. The
            // body is trimmed before comparing, so surrounding whitespace does not matter.
            assertEquals("Player player1 won 12,345.50 USD on Demo Skin. Support: +1 555 0100",
                    ((String) mail.getContent()).trim());
            assertEquals("rgs@rgs.example", mail.getFrom()[0].toString());
            assertEquals("[do-not-reply@mailer.example, ops@rgs.example]",
                    Arrays.toString(mail.getRecipients(Message.RecipientType.CC)));
        } finally {
            smtp.stop();
        }
    }

    @Test
    public void heartbeatChangeIsSaved() throws Exception {
        HeartbeatStatusChangeEventDAO dao = new HeartbeatStatusChangeEventDAO();
        // This is a precondition: end point 2 starts Down in the seed data, so the Up event below
        // is a real change.
        assertEquals("Down", dao.getHeartbeatStatusChangeEventData(2).get("ep_state"));
        HeartbeatStatusChangeEvent up = new HeartbeatStatusChangeEvent(getClass(), 2, "SKN1", true);
        up.submitEvent();
        assertTrue(up.isStateChanged());
        assertEquals("Up", dao.getHeartbeatStatusChangeEventData(2).get("ep_state"));
        HeartbeatStatusChangeEvent again = new HeartbeatStatusChangeEvent(getClass(), 2, "SKN1", true);
        again.submitEvent();
        // A second Up event on an end point that is already Up reports no change.
        assertFalse(again.isStateChanged());
    }
}
