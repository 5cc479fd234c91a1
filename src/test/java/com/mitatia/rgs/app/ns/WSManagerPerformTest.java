/*
 * Sends one stake through WSManager.perform for each of SKN1's two channels and checks what the
 * GSR server received and what the operator booked. Setup runs in a fixed order: environment,
 * cached game data, the data grid member, then the stub servers. The gsr and operator objects used
 * in the tests come from TestSetup. Both tests build the same stake request for different players,
 * so each has its own operator balance.
 */
package com.mitatia.rgs.app.ns;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.test.DataGridMember;
import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;

/**
 * WSManager.perform with the integration of skin SKN1 read through the cache (gamedatasource 1):
 * channel INT (XT1, no custom proxy) is answered by GSR, which invokes the operator itself; channel MOB (XT2, end point WALLET2,
 * whose web service type has a custom proxy in custom_proxy-OPR1.xml) goes to GSR and then to the
 * operator.
 */
public class WSManagerPerformTest extends TestSetup {

    @BeforeClass
    public static void start() throws Exception {
        RgsCommonEnv.initialize();
        cachedGameData();
        DataGridMember.start();
        standIns();
    }

    /**
     * Each stake is a single STAKE action of 3.00 with id 1 on game transaction 20; the channel
     * and integration mode choose the route.
     */
    private static XTPlayRequest stake(String player, ChannelEnum channel, IntegrationModeEnum mode) {
        XTPlayRequest request = new XTPlayRequest(new UserInfo(player, "OPR1", "SKN1", "127.0.0.1", "USD", "HTML", "US", "en",
                "token", "app", 0, 1, 100, "200-0001-001", null, "Lucky Sevens", null, "token", channel, mode));
        request.setGameTxnId(20L);
        XTRGSAction action = new XTRGSAction();
        action.setId("1");
        action.setAction(XTActionEnum.STAKE);
        action.setAmount(new BigDecimal("3.00"));
        request.addRgsAction(action);
        return request;
    }

    /** Without a custom proxy, GSR's answer to the play flow is the answer; GSR, not RGS, books the stake at the operator. */
    @Test
    public void gsrAlone() throws Exception {
        // The request count is taken before the call so the checks are relative to it and hold in
        // any test order.
        int taken = gsr.getRequests().size();
        XTPlayResponse response = (XTPlayResponse) WSManager.getInstance().perform(ServiceMethods.xtPlay,
                stake("gsrPlayer", ChannelEnum.INT, IntegrationModeEnum.XT1));

        assertEquals(taken + 1, gsr.getRequests().size());
        // Element 0 of a recorded GSR request is the operation name.
        assertEquals("play", gsr.getRequests().get(taken)[0]);
        assertEquals(Long.valueOf(20L), response.getGameTxnId());
        assertEquals(WSErrorEnum.XT_SETTLED, response.getErrorCode());
        // compareTo ignores scale, so a balance of 7.0 or 7.000 also passes; the 3.00 stake leaves
        // 7.00.
        assertEquals(0, new BigDecimal("7.00").compareTo(response.getXtBalances().get("CASH")));
        // The operator's own book shows the same 7.00, so GSR's call reached the operator.
        assertEquals(new BigDecimal("7.00"), operator.getBalance("gsrPlayer"));
    }

    /** With a custom proxy for the end point's type, GSR is asked first, then the operator books the stake. */
    @Test
    public void gsrThenOperator() throws Exception {
        int taken = gsr.getRequests().size();
        XTPlayResponse response = (XTPlayResponse) WSManager.getInstance().perform(ServiceMethods.xtPlay,
                stake("opPlayer", ChannelEnum.MOB, IntegrationModeEnum.XT2));

        // Only the first new GSR request is checked here; the count is not.
        assertEquals("play", gsr.getRequests().get(taken)[0]);
        assertEquals(WSErrorEnum.XT_SETTLED, response.getErrorCode());
        // Unlike gsrAlone, equals also compares scale, so the balance must come back exactly as
        // 7.00.
        assertEquals(new BigDecimal("7.00"), response.getXtBalances().get("CASH"));
        assertEquals(new BigDecimal("7.00"), operator.getBalance("opPlayer"));
    }
}
