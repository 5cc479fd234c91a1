/*
 * Drives HeartbeatTask on operator end point configuration 3 by calling run directly, against a
 * GSR server, an XT operator server and a GreenMail SMTP server started once for the class. The
 * end point's state is read from the operator_end_point table, and the mails sent are read from
 * the SMTP server's inbox. The single test depends on its order: an up beat first, then the
 * operator is stopped, then it is restarted on the same port.
 */
package com.mitatia.rgs.app.ns.ws.heartbeat;

import static org.junit.Assert.assertEquals;
import static com.mitatia.rgs.test.TestSetup.connect;
import static com.mitatia.rgs.test.TestSetup.update;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TreeSet;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.mitatia.rgs.test.DataGridMember;
import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.util.RgsCommonEnv;

import stub.gsr.GsrServer;
import stub.xt.XTOperatorServer;

/**
 * The NS heartbeat (HeartbeatTask, as its timer runs it) on operator end point WALLET2 (configuration
 * 3 of skin SKN1, XT2 with a custom proxy: GSR, then the operator stand-in): when the operator stops
 * answering, the end point is marked down and the operations address is mailed; when it answers again,
 * the heartbeat thread marks it up and mails again.
 */
public class HeartbeatTaskTest {

    private static GsrServer gGsr;
    private static XTOperatorServer gOperator;
    private static GreenMail gSmtp;

    @BeforeClass
    public static void start() throws Exception {
        RgsCommonEnv.initialize();
        TestSetup.cachedGameData();
        DataGridMember.start();
        gGsr = TestSetup.gsr();
        // The operator opens with a balance of 10 on a free port.
        gOperator = new XTOperatorServer(0, BigDecimal.TEN);
        // The end point row is pointed at the free port so the heartbeat reaches this operator
        // server.
        update("UPDATE operator_end_point SET port = " + gOperator.getPort() + " WHERE oper_config_id = 3");

        // Captures the heartbeat mails that the test reads back.
        gSmtp = TestSetup.smtp();
    }

    @AfterClass
    public static void stop() {
        gSmtp.stop();
        gOperator.stop();
        gGsr.stop();
    }

    /**
     * Reads ep_state of configuration 3, which must have a row; a new connection each time sees
     * the heartbeat's latest write.
     */
    private static String state() throws Exception {
        try (Connection c = connect()) {
            ResultSet rs = c.createStatement().executeQuery("SELECT ep_state FROM operator_end_point WHERE oper_config_id = 3");
            rs.next();
            return rs.getString(1);
        }
    }

    /** The subjects of the mails received (one message per recipient), once there are that many. */
    private static TreeSet<String> subjects(int count) throws Exception {
        // A set, so one subject sent to several recipients counts once; after 10 s it returns
        // whatever it has, so a failed assertion shows the subjects that did arrive.
        TreeSet<String> subjects = new TreeSet<String>();
        long end = System.currentTimeMillis() + 10000;
        while (subjects.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            // Every pass rescans all received messages, every 100 ms.
            for (MimeMessage mail : gSmtp.getReceivedMessages()) {
                subjects.add(mail.getSubject());
            }
        }
        return subjects;
    }

    @Test
    public void operatorDownAndUpAgainIsSavedAndMailed() throws Exception {
        // A daemon timer, so it cannot keep the JVM alive; run is called directly so each beat
        // completes before the next check.
        HeartbeatTask task = new HeartbeatTask(new ArrayList<Integer>(Arrays.asList(3)), new Timer(true));
        task.run();
        assertEquals("U", state());
        // An end point that is up produces no mail.
        assertEquals(0, gSmtp.getReceivedMessages().length);

        // The port is kept so the restarted server answers at the address stored in the end point
        // row.
        int port = gOperator.getPort();
        gOperator.stop();
        task.run();
        assertEquals("D", state());
        // subjects(1) waits until the Down mail has arrived instead of reading the inbox once.
        assertEquals("[HEARTBEAT OPR1 WALLET2: Down: LOCAL]", subjects(1).toString());

        // the operator answers again: the next beat finds the end point down and leaves it to the
        // heartbeat thread, which polls every 5 s
        gOperator = new XTOperatorServer(port, BigDecimal.TEN);
        task.run();
        // Waits up to 20 s, polling every 200 ms, for the heartbeat thread to write U.
        long end = System.currentTimeMillis() + 20000;
        while (!"U".equals(state()) && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        assertEquals("U", state());
        // TreeSet ordering puts the Down subject before the Up one, so the expected text does not
        // depend on arrival order.
        assertEquals("[HEARTBEAT OPR1 WALLET2: Down: LOCAL, HEARTBEAT OPR1 WALLET2: Up: LOCAL]", subjects(2).toString());
    }
}
