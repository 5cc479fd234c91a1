/*
 * Runs every operator-function test once for each XT proxy family, building each proxy with the NS
 * manager's factories and calling it against a fresh REST or SOAP operator server. The family's
 * suffix decides which server starts before a test; that server opens player p1 with 10.00 and is
 * stopped after the test, so each balance check starts from 10.00 whatever order the tests run in.
 * proxy() turns a missing proxy into a failed assumption, so JUnit skips functions a family lacks
 * rather than failing them. The helpers build player p1 and requests whose RGS actions come from
 * pairs of action and amount.
 */
package com.mitatia.rgs.app.ns.xt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assume.assumeNotNull;
import static org.junit.Assume.assumeTrue;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.CustomProxyFactoryParser;
import com.mitatia.rgs.app.ns.customdata.DefaultRESTContextAdaptor;
import com.mitatia.rgs.app.ns.customdata.DefaultRESTPayloadAdaptor;
import com.mitatia.rgs.app.ns.customdata.DefaultSOAPHeaderAdaptor;
import com.mitatia.rgs.app.ns.customdata.DefaultSOAPPayloadAdaptor;
import com.mitatia.rgs.app.ns.IMethodsProxyFactory;
import com.mitatia.rgs.app.ns.INSProxy;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSProxyFactory;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.proxy.ADispatchProxy;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.custom.PGAvailableBalanceRequest;
import com.mitatia.rgs.app.ns.xt.message.custom.PGAvailableBalanceResponse;
import com.mitatia.rgs.app.ns.xt.message.custom.PGFundOutRequest;
import com.mitatia.rgs.app.ns.xt.message.custom.PGFundOutResponse;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionRequest;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.message.notify.XTNotifyRequest;
import com.mitatia.rgs.app.ns.xt.message.notify.XTNotifyResponse;
import com.mitatia.rgs.app.ns.xt.message.notify.common.XTNotifyResponseStatus;
import com.mitatia.rgs.app.ns.xt.message.notify.common.XTRealityCheckTypes;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotification;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotificationTypeEnum;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.test.DataGridMember;
import com.mitatia.rgs.util.CustomClassUtil;
import com.mitatia.rgs.util.manager.CustomerParamData;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.SubGameInd;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;
import org.w3c.dom.NodeList;

import stub.xt.XTOperatorServer;
import stub.xt.XTSoapOperatorServer;

/**
 * Each operator function of each XT proxy family (wsImplType XT2_<family>), through the proxy that
 * the NS manager's factories give (CustomProxyFactoryParser, the family's methods factory,
 * WSProxyFactory), against the REST or SOAP operator stand-in; one test per function, skipped where
 * the family has none.
 */
@RunWith(Parameterized.class)
public class XTOperatorFunctionsTest {

    /**
     * The name pattern puts the family into each test's name, so reports show which family failed
     * or was skipped.
     */
    @Parameters(name = "{0}")
    public static List<String> families() {
        return Arrays.asList("V1_REST", "V2_REST", "V3_REST", "V4_REST", "V5_REST", "V6_REST", "V7_REST", "V8_REST",
            "V9_REST", "V10_REST", "V11_REST", "V12_REST", "ORB_REST", "ORB_V2_REST", "PD4_REST", "V1_SOAP", "V2_SOAP",
            "V3_SOAP", "V4_SOAP", "V5_SOAP", "V6_SOAP", "V7_SOAP", "V8_SOAP", "V9_SOAP", "V10_SOAP", "V11_SOAP",
            "V12_SOAP", "PG_SOAP", "G2_SOAP");
    }

    private final String family;
    /**
     * At most one of the two servers is non-null during a test, depending on the family.
     */
    private XTOperatorServer rest;
    private XTSoapOperatorServer soap;

    public XTOperatorFunctionsTest(String family) {
        this.family = family;
    }

    /**
     * The game configuration and the data grid member are started once for all families and tests.
     */
    @BeforeClass
    public static void loadSettings() throws Exception {
        XMLConfigLoader.loadBundle("gameconfig");
        DataGridMember.start();
    }

    @Before
    public void startOperator() throws Exception {
        // Only the SOAP suffix selects the SOAP server; every other family, including ORB and PD4,
        // gets the REST server.
        if (family.endsWith("SOAP")) {
            soap = new XTSoapOperatorServer(0, new BigDecimal("10.00"));
        } else {
            rest = new XTOperatorServer(0, new BigDecimal("10.00"));
        }
    }

    @After
    public void stopOperator() {
        // Both fields are nulled after stopping, so when operatorDownIsReported has already
        // stopped the server itself, this method stops nothing the second time.
        if (soap != null) {
            soap.stop();
        } else if (rest != null) {
            rest.stop();
        }
        soap = null;
        rest = null;
    }

    private BigDecimal operatorBalance() {
        // Reads p1's balance from whichever server the family uses.
        return soap != null ? soap.getBalance("p1") : rest.getBalance("p1");
    }

    /** Builds the family's proxy for a function as the NS manager does; skips the test where there is none. */
    private INSProxy proxy(ServiceMethods function) throws Exception {
        // The SOAP server gives each family its own address, while all REST families share the /xt
        // path on the chosen port.
        String url = soap != null ? soap.getAddress(family) : "http://127.0.0.1:" + rest.getPort() + "/xt";
        NSServiceInfo info = new NSServiceInfo(1, IntegrationModeEnum.XT1, function, url, family, "XT2_" + family,
            "rgs", "secret", 5000, 0, "OP", "SKIN", "N");
        String factory = CustomProxyFactoryParser.getProxyFactoryName(info);
        // The factory class named by the parser is instantiated by reflection; a null proxy name
        // fails the assumption and the test is skipped.
        assumeNotNull(((IMethodsProxyFactory) Class.forName(factory).newInstance()).getProxyName(info));
        // Only after that check does WSProxyFactory build the proxy that the call uses.
        return WSProxyFactory.getInstance().getProxy(info);
    }

    private INSResponse call(ServiceMethods function, INSRequest request) throws Exception {
        return proxy(function).invoke(request);
    }

    private static UserInfo player() {
        // The player uses GBP and the first declared ChannelEnum value.
        UserInfo player = new UserInfo("p1", "SKIN", "OP", 77L, "token", "GB", "GBP", "200-1234-001",
            ChannelEnum.values()[0], IntegrationModeEnum.XT1);
        // The sub-game indicator defaults to NO; playWithoutSubGameIndicator clears it to null.
        player.setSubGameInd(SubGameInd.NO);
        return player;
    }

    /** The RGS actions of a game transaction, from {action, amount} pairs. */
    private static List<XTRGSAction> actions(Object... pairs) {
        // Pairs alternate an XTActionEnum and an amount string, and an odd count fails with
        // ArrayIndexOutOfBoundsException. The action id is the pair's starting index, so STAKE
        // 4.00 and WIN 1.50 get ids 0 and 2.
        List<XTRGSAction> actions = new ArrayList<XTRGSAction>();
        for (int i = 0; i < pairs.length; i += 2) {
            XTRGSAction action = new XTRGSAction();
            action.setId(String.valueOf(i));
            action.setAction((XTActionEnum) pairs[i]);
            action.setAmount(new BigDecimal((String) pairs[i + 1]));
            actions.add(action);
        }
        return actions;
    }

    private static XTPlayRequest play(long txnId, Object... pairs) {
        XTPlayRequest request = new XTPlayRequest(player());
        request.setGameTxnId(txnId);
        request.addRgsActions(actions(pairs));
        return request;
    }

    private static BigDecimal cash(INSResponse response) {
        // Every XT response of these tests is cast to AXTResponse, and its balance map is read by
        // the key CASH.
        return ((AXTResponse) response).getXtBalances().get("CASH");
    }

    @Test
    public void init() throws Exception {
        INSResponse response = call(ServiceMethods.xtInit, new AuthPlayerRequestAdapter(player()));
        assertEquals(WSErrorEnum.SUCCESS, response.getErrorCode());
        // Init reports the opening balance of 10.00 unchanged.
        assertEquals(new BigDecimal("10.00"), cash(response));
    }

    @Test
    public void endpointCheckedByHead() throws Exception {
        // REST families only, since validateEndpoint is checked on the REST server.
        assumeTrue(rest != null);
        // The proxy for getheartbeat is cast to ADispatchProxy, and its endpoint check must return
        // status 200.
        assertEquals(200, ((ADispatchProxy) proxy(ServiceMethods.getheartbeat)).validateEndpoint());
    }

    @Test(expected = NSException.class)
    public void operatorDownIsReported() throws Exception {
        assumeTrue(family.startsWith("V1_"));
        INSProxy proxy = proxy(ServiceMethods.xtHeartBeat);
        // The proxy is built first and the server stopped afterwards, so the call finds nothing
        // listening and must throw NSException.
        stopOperator();
        proxy.invoke(null);
    }

    /** Customer data (the customer adaptors), in a header or in the message, goes out with a play and comes back. */
    @Test
    public void customerDataGoesOutAndComesBack() throws Exception {
        assumeTrue(family.startsWith("V1_"));
        long txnId = 13L;
        // Each family runs both of its adaptors in turn, one putting the data in a header or
        // context and one in the message, each with its own transaction id, 13 and then 14.
        for (Class<?> adaptor : rest != null
            ? new Class<?>[] { DefaultRESTContextAdaptor.class, DefaultRESTPayloadAdaptor.class }
            : new Class<?>[] { DefaultSOAPHeaderAdaptor.class, DefaultSOAPPayloadAdaptor.class }) {
            // The adaptor, the service method and the outgoing data are per-thread settings, so
            // they must be set before the call on this thread.
            CustomClassUtil.setRGSParams("SKIN", ChannelEnum.values()[0], adaptor);
            CustomClassUtil.setServiceMethod("xtPlay");
            CustomNsThreadLocal.setInCustomData(Collections.singletonMap("loyalty", new String[] { "gold" }));
            try {
                call(ServiceMethods.xtPlay, play(txnId++, XTActionEnum.STAKE, "1.00"));
                NodeList data = (NodeList) CustomNsThreadLocal.getOutCustomData();
                // The first returned node must read loyaltygold, the key and value of the entry
                // sent, run together; the adaptor's name labels a failure.
                assertEquals(adaptor.getName(), "loyaltygold", data.item(0).getTextContent());
            } finally {
                // Clearing in finally keeps one adaptor's settings from reaching the next adaptor
                // or later tests on the same thread.
                CustomClassUtil.clear();
                CustomNsThreadLocal.clear();
            }
        }
    }

    @Test
    public void heartbeat() throws Exception {
        // The heartbeat takes no request, so null is passed.
        assertEquals(WSErrorEnum.SUCCESS, call(ServiceMethods.xtHeartBeat, null).getErrorCode());
    }

    @Test
    public void playDebitsAndCredits() throws Exception {
        INSResponse response = call(ServiceMethods.xtPlay,
            play(9L, XTActionEnum.STAKE, "4.00", XTActionEnum.WIN, "1.50"));
        assertEquals(WSErrorEnum.XT_SETTLED, response.getErrorCode());
        // 10.00 less the 4.00 stake plus the 1.50 win gives 7.50, in the response and in the
        // server's own book.
        assertEquals(new BigDecimal("7.50"), cash(response));
        assertEquals(new BigDecimal("7.50"), operatorBalance());
    }

    @Test
    public void playWithoutSubGameIndicator() throws Exception {
        XTPlayRequest request = play(14L, XTActionEnum.STAKE, "2.00");
        request.getUserData().setSubGameInd(null);
        assertEquals(WSErrorEnum.XT_SETTLED, call(ServiceMethods.xtPlay, request).getErrorCode());
        // With no sub-game indicator the play still settles: 10.00 less 2.00 gives 8.00.
        assertEquals(new BigDecimal("8.00"), operatorBalance());
    }

    @Test
    public void reconBooksOnce() throws Exception {
        XTReconRequest request = new XTReconRequest(player());
        request.setGameTxnId(11L);
        request.addRgsActions(actions(XTActionEnum.STAKE, "3.00"));
        // The same recon request is sent twice and both calls must report settled.
        for (int i = 0; i < 2; i++) {
            INSResponse response = call(ServiceMethods.xtRecon, request);
            assertEquals(WSErrorEnum.XT_SETTLED, response.getErrorCode());
        }
        // 7.00 is 10.00 less one 3.00 stake, not 4.00 less two, so the second recon booked
        // nothing.
        assertEquals(new BigDecimal("7.00"), operatorBalance());
    }

    @Test
    public void cancelGivesTheStakeBack() throws Exception {
        // The play takes 10.00 down to 7.00, and a cancel of the same transaction 12 with the same
        // stake must restore 10.00.
        call(ServiceMethods.xtPlay, play(12L, XTActionEnum.STAKE, "3.00"));
        XTCancelRequest request = new XTCancelRequest(player());
        request.setGameTxnId(12L);
        request.addRgsActions(actions(XTActionEnum.STAKE, "3.00"));
        INSResponse response = call(ServiceMethods.xtCancel, request);
        assertEquals(WSErrorEnum.XT_SETTLED, response.getErrorCode());
        assertEquals(new BigDecimal("10.00"), operatorBalance());
    }

    @Test
    public void endSession() throws Exception {
        XTEndPlaySessionRequest request = new XTEndPlaySessionRequest(player());
        // The session is ended with the LOGGED_OUT status.
        request.setTerminateSessionStatus(SessionStatus.LOGGED_OUT);
        INSResponse response = call(ServiceMethods.endGameSession, request);
        assertEquals(WSErrorEnum.SUCCESS, response.getErrorCode());
    }

    @Test
    public void balance() throws Exception {
        INSResponse response = call(ServiceMethods.xtGetPlayerBalance, new XTGetPlayerBalanceRequest(player()));
        assertEquals(WSErrorEnum.SUCCESS, response.getErrorCode());
        // The balance query shows the untouched 10.00.
        assertEquals(new BigDecimal("10.00"), cash(response));
    }

    @Test
    public void notifyRealityCheck() throws Exception {
        XTNotifyRequest request = new XTNotifyRequest(player());
        request.setRealityCheckType(XTRealityCheckTypes.CONTINUE);
        XTNotifyResponse response = (XTNotifyResponse) call(ServiceMethods.xtNotify, request);
        // Any status other than FAILURE passes, and the response still carries the 10.00 balance.
        assertNotEquals(XTNotifyResponseStatus.FAILURE, response.getStatus());
        assertEquals(new BigDecimal("10.00"), cash(response));
    }

    @Test
    public void notifyGameInProgress() throws Exception {
        GameTransactionInfoAdaptor game = new GameTransactionInfoAdaptor();
        game.setChannel(ChannelEnum.values()[0]);
        // The request is built from a game record that has only its channel set, and then given
        // player p1.
        XTNotifyGameInProgressRequest request = new XTNotifyGameInProgressRequest(game);
        request.setUserData(player());
        XTNotification notification = new XTNotification();
        // A single pending unfinished-game notification for transaction 13 with a 2.00 wager.
        notification.setType(XTNotificationTypeEnum.UNFINISHED_GAME_PENDING);
        notification.setTxnId(13L);
        notification.setWagerAmount(new BigDecimal("2.00"));
        request.setNotifications(Collections.singletonList(notification));
        assertEquals(WSErrorEnum.SUCCESS, call(ServiceMethods.notifyGameInProgress, request).getErrorCode());
    }

    /** Customer parameters as the passthrough operation hands them to the PG requests. */
    private static CustomerParamData customer(String amount) {
        CustomerParamData input = new CustomerParamData();
        input.addInputParam("uniqueid", new String[] { "p1" });
        input.addInputParam("currencycode", new String[] { "GBP" });
        input.addInputParam("skincode", new String[] { "SKIN" });
        // The amount key carries the skin code as a prefix, and a null amount leaves it without a
        // value for the balance query.
        input.addInputParam("SKIN_amount", new String[] { amount });
        return input;
    }

    @Test
    public void availableBalance() throws Exception {
        PGAvailableBalanceResponse response = (PGAvailableBalanceResponse) call(ServiceMethods.getAvailableBalance,
            new PGAvailableBalanceRequest().build(customer(null)));
        assertEquals(Integer.valueOf(0), response.getResponseCode());
        // A response code of 0 with the full 10.00 available.
        assertEquals(new BigDecimal("10.00"), response.getBalanceAmt());
    }

    @Test
    public void fundOut() throws Exception {
        PGFundOutResponse response =
            (PGFundOutResponse) call(ServiceMethods.fundOut, new PGFundOutRequest().build(customer("4.00")));
        assertEquals(Integer.valueOf(0), response.getResponseCode());
        // Funding out 4.00 leaves 6.00 on the operator server.
        assertEquals(new BigDecimal("6.00"), operatorBalance());
    }
}
