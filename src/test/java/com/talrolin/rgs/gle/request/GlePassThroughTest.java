package com.talrolin.rgs.gle.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

import stub.gsr.GsrServer;
import stub.xt.XTSoapOperatorServer;

/**
 * The custom pass-through over HTTP (/tc/custompassthrough): the operation the request names goes
 * through RGSManager's customerOperationPassthrough chain to SKN1's internet end point (XT1, the PG
 * cashier methods over SOAP, the XT SOAP operator stand-in), and OPR1's pass-through handler
 * (passthrough.properties: PGPassThroughHandler) answers the client.
 */
public class GlePassThroughTest {

    private static final String REQUEST = "/tc/custompassthrough?nscode=OPR1&skincode=SKN1&channel=INT&uniqueid=player1400"
            + "&securetoken=token1400&currencycode=USD&language=en";

    private static GsrServer gsr;
    private static XTSoapOperatorServer operator;

    @BeforeClass
    public static void start() throws Exception {
        WebAppServer.url("/");
        gsr = TestSetup.gsr();
        operator = new XTSoapOperatorServer(0, new BigDecimal("10.00"));
        // SKN1's internet end point is at the stand-in's port (before the cache loads it)
        int port = Integer.parseInt(operator.getAddress().replaceAll(".*:(\\d+)/.*", "$1"));
        TestSetup.update("UPDATE operator_end_point SET port = " + port + " WHERE oper_config_id = 1");
    }

    @AfterClass
    public static void stop() {
        operator.stop();
        gsr.stop();
    }

    /**
     * A fund out takes the amount from the player's balance at the operator (the buy-in answer),
     * then the available balance answers what is left (the cashier answer).
     */
    @Test
    public void fundOutThenAvailableBalance() throws Exception {
        Reply reply = WebAppServer.get(REQUEST + "&SKN1_operationName=fundOut&SKN1_amount=4.00");
        assertEquals(reply.body, 200, reply.status);
        assertTrue(reply.body, reply.body.startsWith("<Buyin><Balance>4.00</Balance></Buyin>"));
        assertEquals(new BigDecimal("6.00"), operator.getBalance("player1400"));

        reply = WebAppServer.get(REQUEST + "&SKN1_operationName=getAvailableBalance");
        assertTrue(reply.body, reply.body.startsWith("<Cashier"));
        assertTrue(reply.body, reply.body.contains("<AvailableBalance>6.00</AvailableBalance>"));
    }
}
