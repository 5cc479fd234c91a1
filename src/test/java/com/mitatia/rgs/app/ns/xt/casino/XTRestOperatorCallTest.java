/*
 * Calls an operator over XT REST v1 end to end. Before each test an XTOperatorServer starts with a
 * 10.00 cash balance, and it is stopped after the test. A proxy for one service function is built
 * reflectively from the class name that XT1_V1_RESTProxyFactory gives. It is invoked with play or
 * recon requests for one fixed player. One test plays and then reconciles the same transaction to
 * show the stake is taken once; the other stakes more than the balance.
 */
package com.mitatia.rgs.app.ns.xt.casino;

import static org.junit.Assert.assertEquals;

import com.mitatia.rgs.app.ns.INSProxy;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.casino.v1.proxy.XT1_V1_RESTProxyFactory;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;


import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stub.xt.XTOperatorServer;

/**
 * Calls to an operator over XT REST (v1), through the proxy that the XT1_V1_REST factory names
 * for each function, built the way the NS proxy factory builds it, against the operator stand-in:
 * the error and repeat paths (each function of each family is called in XTOperatorFunctionsTest).
 */
public class XTRestOperatorCallTest {

    private XTOperatorServer operator;

    @Before
    public void startOperator() throws Exception {
        // The URL is built from getPort rather than from the 0 passed here. The 10.00 is the
        // player's starting cash balance that both tests count from.
        operator = new XTOperatorServer(0, new BigDecimal("10.00"));
    }

    @After
    public void stopOperator() {
        // A new server per test means each test starts again from 10.00, whatever the previous one
        // booked.
        operator.stop();
    }

    private INSProxy proxy(ServiceMethods function) throws Exception {
        // The path ends in the function's enum name, so each ServiceMethods value reaches its own
        // endpoint on the same server. The 5000 and the codes are passed through unchanged.
        NSServiceInfo info = new NSServiceInfo(1, IntegrationModeEnum.XT1, function,
            "http://127.0.0.1:" + operator.getPort() + "/xt/" + function.name(), "V1", "XT1_V1_REST", "rgs", "secret",
            5000, 0, "OP", "SKIN", "N");
        String proxyClass = new XT1_V1_RESTProxyFactory().getProxyName(info);
        // The factory supplies only a class name. That class must declare a constructor taking
        // exactly one NSServiceInfo, or getDeclaredConstructor throws NoSuchMethodException.
        return (INSProxy) Class.forName(proxyClass).getDeclaredConstructor(NSServiceInfo.class).newInstance(info);
    }

    private static UserInfo player() {
        return new UserInfo("p1", "SKIN", "OP", 77L, "token", "GB", "GBP", "200-1234-001", ChannelEnum.values()[0],
            IntegrationModeEnum.XT1);
    }

    private static XTRGSAction action(String id, XTActionEnum kind, String amount) {
        XTRGSAction action = new XTRGSAction();
        action.setId(id);
        action.setAction(kind);
        action.setAmount(new BigDecimal(amount));
        return action;
    }

    private static XTPlayRequest play(long txnId, String stake, String win) {
        XTPlayRequest request = new XTPlayRequest(player());
        request.setGameTxnId(txnId);
        // Ids "1" and "2" tell the stake and win apart within one transaction; recon reuses id "1"
        // to name the same stake.
        request.addRgsAction(action("1", XTActionEnum.STAKE, stake));
        request.addRgsAction(action("2", XTActionEnum.WIN, win));
        return request;
    }

    @Test
    public void reconOfABookedPlayIsNotBookedTwice() throws Exception {
        // Transaction 11 stakes 3.00 and wins 0, taking the balance from 10.00 to 7.00.
        XTPlayResponse played = (XTPlayResponse) proxy(ServiceMethods.xtPlay).invoke(play(11L, "3.00", "0"));
        XTReconRequest recon = new XTReconRequest(player());
        recon.setGameTxnId(11L);
        // This repeats the already-booked stake of transaction 11 under the same action id.
        recon.addRgsAction(action("1", XTActionEnum.STAKE, "3.00"));

        XTReconResponse response = (XTReconResponse) proxy(ServiceMethods.xtRecon).invoke(recon);

        assertEquals(WSErrorEnum.XT_SETTLED, response.getErrorCode());
        assertEquals(played.getId(), response.getId());
        // The balance is 7.00, not 4.00, so the stake was taken once. The expected value has scale
        // 2 because BigDecimal.equals compares scale.
        assertEquals(new BigDecimal("7.00"), response.getXtBalances().get("CASH"));
    }

    @Test
    public void stakeAboveTheBalanceIsRefused() throws Exception {
        // A stake of 25.00 exceeds the 10.00 balance.
        XTPlayResponse response = (XTPlayResponse) proxy(ServiceMethods.xtPlay).invoke(play(10L, "25.00", "0"));

        assertEquals(WSErrorEnum.XT_INSUFFICIENT_FUNDS, response.getErrorCode());
        // The refused play leaves the balance unchanged at 10.00.
        assertEquals(new BigDecimal("10.00"), response.getXtBalances().get("CASH"));
    }
}
