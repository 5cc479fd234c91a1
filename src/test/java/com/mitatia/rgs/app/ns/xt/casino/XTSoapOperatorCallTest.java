package com.mitatia.rgs.app.ns.xt.casino;

import static org.junit.Assert.assertEquals;

import com.mitatia.rgs.app.ns.INSProxy;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.ws.v1.proxy.XT1_V1_SOAPProxyFactory;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.math.BigDecimal;

import org.junit.Test;

import stub.xt.XTSoapOperatorServer;

/**
 * A play sent to an operator over XT SOAP (v1): the proxy that the XT1_V1_SOAP factory names, its
 * JAX-WS port built from the WSDL on the classpath, against the SOAP operator stand-in.
 */
public class XTSoapOperatorCallTest {

    @Test
    public void playIsSettledOverSoap() throws Exception {
        XTSoapOperatorServer operator = new XTSoapOperatorServer(0, new BigDecimal("10.00"));
        try {
            NSServiceInfo info = new NSServiceInfo(1, IntegrationModeEnum.XT1, ServiceMethods.xtPlay, operator.getAddress(),
                "V1", "XT1_V1_SOAP", "rgs", "secret", 5000, 0, "OP", "SKIN", "N");
            INSProxy proxy = (INSProxy) Class.forName(new XT1_V1_SOAPProxyFactory().getProxyName(info))
                .getDeclaredConstructor(NSServiceInfo.class).newInstance(info);
            UserInfo player = new UserInfo("p1", "SKIN", "OP", 77L, "token", "GB", "GBP", "200-1234-001",
                ChannelEnum.values()[0], IntegrationModeEnum.XT1);
            XTPlayRequest request = new XTPlayRequest(player);
            request.setGameTxnId(9L);
            XTRGSAction wager = new XTRGSAction();
            wager.setId("1");
            wager.setAction(XTActionEnum.STAKE);
            wager.setAmount(new BigDecimal("4.00"));
            request.addRgsAction(wager);

            XTPlayResponse response = (XTPlayResponse) proxy.invoke(request);

            assertEquals(WSErrorEnum.XT_SETTLED, response.getErrorCode());
            assertEquals(new BigDecimal("6.00"), response.getXtBalances().get("CASH"));
            assertEquals(new BigDecimal("6.00"), operator.getBalance("p1"));
        } finally {
            operator.stop();
        }
    }
}
