/*
 * Sends two custom pass-through requests for one player over HTTP and checks both the answers and
 * the operator's balance. A fund out of 4.00 goes first, then an available balance query that must
 * see its effect. The order matters, because the second reply is asserted against the balance the
 * first leaves.
 */
package com.talrolin.rgs.gle.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

/**
 * The custom pass-through over HTTP (/tc/custompassthrough): the operation the request names goes
 * through RGSManager's customerOperationPassthrough chain to SKN1's internet end point (XT1, the PG
 * cashier methods over SOAP at the XT operator stand-in, which takes SOAP beside REST), and OPR1's
 * pass-through handler (passthrough.properties: PGPassThroughHandler) answers the client.
 */
public class GlePassThroughTest extends TestSetup {

    /**
     * Only the player part is fixed here. The operation and its arguments are appended per request
     * under the SKN1_ prefix.
     */
    private static final String REQUEST = "/tc/custompassthrough?nscode=OPR1&skincode=SKN1&channel=INT&uniqueid=player1400"
            + "&securetoken=token1400&currencycode=USD&language=en";

    @BeforeClass
    public static void start() throws Exception {
        WebAppServer.url("/");
        standIns();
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
        // Worked: a balance of 10.00 less the 4.00 fund out leaves 6.00. BigDecimal equals also
        // compares scale, so the balance must be held with two decimals.
        assertEquals(new BigDecimal("6.00"), operator.getBalance("player1400"));

        reply = WebAppServer.get(REQUEST + "&SKN1_operationName=getAvailableBalance");
        assertTrue(reply.body, reply.body.startsWith("<Cashier"));
        // The available balance reports the same 6.00 that the fund out left.
        assertTrue(reply.body, reply.body.contains("<AvailableBalance>6.00</AvailableBalance>"));
    }
}
