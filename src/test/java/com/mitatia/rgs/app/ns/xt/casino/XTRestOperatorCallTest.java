package com.mitatia.rgs.app.ns.xt.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.INSProxy;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.authentication.NSAuthPlayerResponse;
import com.mitatia.rgs.app.ns.ws.heartbeat.NSHeartbeatResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.proxy.XT1_V1_RESTProxyFactory;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelResponse;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import com.mitatia.rgs.app.ns.customdata.DefaultRESTContextAdaptor;
import com.mitatia.rgs.test.DataGridMember;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;
import com.mitatia.rgs.util.CustomClassUtil;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.NodeList;

import stub.xt.XTOperatorServer;

/**
 * Calls to an operator over XT REST (v1), through the proxy that the XT1_V1_REST factory names
 * for each function, built the way the NS proxy factory builds it, against the operator stand-in.
 */
public class XTRestOperatorCallTest {

    private XTOperatorServer operator;

    @Before
    public void startOperator() throws Exception {
        operator = new XTOperatorServer(0, new BigDecimal("10.00"));
    }

    @After
    public void stopOperator() {
        operator.stop();
    }

    private INSProxy proxy(ServiceMethods function) throws Exception {
        NSServiceInfo info = new NSServiceInfo(1, IntegrationModeEnum.XT1, function,
            "http://127.0.0.1:" + operator.getPort() + "/xt/" + function.name(), "V1", "XT1_V1_REST", "rgs", "secret",
            5000, 0, "OP", "SKIN", "N");
        String proxyClass = new XT1_V1_RESTProxyFactory().getProxyName(info);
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
        request.addRgsAction(action("1", XTActionEnum.STAKE, stake));
        request.addRgsAction(action("2", XTActionEnum.WIN, win));
        return request;
    }

    @Test
    public void initReturnsTheOperatorBalance() throws Exception {
        NSAuthPlayerResponse response =
            (NSAuthPlayerResponse) proxy(ServiceMethods.xtInit).invoke(new AuthPlayerRequestAdapter(player()));

        assertEquals(WSErrorEnum.SUCCESS, response.getErrorCode());
        assertEquals(new BigDecimal("10.00"), response.getXtBalances().get("CASH"));
    }

    @Test
    public void reconOfABookedPlayIsNotBookedTwice() throws Exception {
        XTPlayResponse played = (XTPlayResponse) proxy(ServiceMethods.xtPlay).invoke(play(11L, "3.00", "0"));
        XTReconRequest recon = new XTReconRequest(player());
        recon.setGameTxnId(11L);
        recon.addRgsAction(action("1", XTActionEnum.STAKE, "3.00"));

        XTReconResponse response = (XTReconResponse) proxy(ServiceMethods.xtRecon).invoke(recon);

        assertEquals(WSErrorEnum.XT_SETTLED, response.getErrorCode());
        assertEquals(played.getId(), response.getId());
        assertEquals(new BigDecimal("7.00"), response.getXtBalances().get("CASH"));
    }

    @Test
    public void cancelGivesTheStakeBack() throws Exception {
        proxy(ServiceMethods.xtPlay).invoke(play(12L, "3.00", "0"));
        XTCancelRequest cancel = new XTCancelRequest(player());
        cancel.setGameTxnId(12L);
        cancel.addRgsAction(action("1", XTActionEnum.STAKE, "3.00"));

        XTCancelResponse response = (XTCancelResponse) proxy(ServiceMethods.xtCancel).invoke(cancel);

        assertEquals(WSErrorEnum.XT_SETTLED, response.getErrorCode());
        assertEquals(new BigDecimal("10.00"), operator.getBalance("p1"));
    }

    @Test
    public void playIsSettledAndTheOperatorBalanceComesBack() throws Exception {
        XTPlayResponse response = (XTPlayResponse) proxy(ServiceMethods.xtPlay).invoke(play(9L, "4.00", "1.50"));

        assertEquals(WSErrorEnum.XT_SETTLED, response.getErrorCode());
        assertNotNull(response.getId());
        assertEquals(new BigDecimal("7.50"), response.getXtBalances().get("CASH"));
    }

    @Test
    public void stakeAboveTheBalanceIsRefused() throws Exception {
        XTPlayResponse response = (XTPlayResponse) proxy(ServiceMethods.xtPlay).invoke(play(10L, "25.00", "0"));

        assertEquals(WSErrorEnum.XT_INSUFFICIENT_FUNDS, response.getErrorCode());
        assertEquals(new BigDecimal("10.00"), response.getXtBalances().get("CASH"));
    }

    @Test
    public void heartbeatSucceeds() throws Exception {
        NSHeartbeatResponse response = (NSHeartbeatResponse) proxy(ServiceMethods.xtHeartBeat).invoke(null);

        assertEquals(WSErrorEnum.SUCCESS, response.getErrorCode());
    }

    @Test
    public void customerDataGoesOutAndComesBack() throws Exception {
        DataGridMember.start();
        CustomClassUtil.setRGSParams("SKIN", ChannelEnum.values()[0], DefaultRESTContextAdaptor.class);
        CustomClassUtil.setServiceMethod("xtPlay");
        CustomNsThreadLocal.setInCustomData(Collections.singletonMap("loyalty", new String[] { "gold" }));
        try {
            proxy(ServiceMethods.xtPlay).invoke(play(13L, "1.00", "0"));

            NodeList data = (NodeList) CustomNsThreadLocal.getOutCustomData();
            assertEquals("loyaltygold", data.item(0).getTextContent());
        } finally {
            CustomClassUtil.clear();
            CustomNsThreadLocal.clear();
        }
    }
}
