package com.mitatia.rgs.util.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.session.ns.NSInfo;
import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;

/**
 * A player's session info kept in the HTTP session: each channel and presentation sees only its
 * own (HttpSessionWrapper), and the info rebuilt from its XML form is the same player.
 */
public class PlayerSessionTest {

    /** An HTTP session holding its attributes in a map. */
    private static HttpSession httpSession() {
        Map<String, Object> attributes = new HashMap<String, Object>();
        // Only getAttribute, setAttribute and hashCode are answered; every other call returns
        // null, so a session method returning a primitive would fail when Java unboxes that null.
        return (HttpSession) Proxy.newProxyInstance(PlayerSessionTest.class.getClassLoader(),
                new Class<?>[] { HttpSession.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getAttribute": return attributes.get(args[0]);
                    // The map's previous value is returned but dropped, since setAttribute is
                    // void.
                    case "setAttribute": return attributes.put((String) args[0], args[1]);
                    // Identity hash gives each proxy a stable hash code without needing another
                    // field.
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return null;
                    }
                });
    }

    @Test
    public void playerInfoIsKeptPerChannel() throws Exception {
        PlayerInfo player = new PlayerInfo(1, "player1", "OPR1", "SKN1", "US", "USD", "en", 10, 100, "http-1",
                500.0, new BigDecimal("100.00"), new BigDecimal("50.00"), 0L, 3600L, "TOKEN-10", "T1",
                null, null, "aff", "xt", ChannelEnum.INT, IntegrationModeEnum.XT1);
        HttpSession session = httpSession();
        SessionUtil.setPlayerInfo(new HttpSessionWrapper(session, ChannelEnum.INT, PresentationTypeEnum.STD), player);

        // A fresh wrapper with the same channel and presentation finds the very object stored, not
        // a copy.
        assertSame(player, SessionUtil.getPlayerInfo(new HttpSessionWrapper(session, ChannelEnum.INT, PresentationTypeEnum.STD)));
        // Only the channel differs here (MOB instead of INT), and that alone hides the player.
        assertNull(SessionUtil.getPlayerInfo(new HttpSessionWrapper(session, ChannelEnum.MOB, PresentationTypeEnum.STD)));

        StringWriter xml = new StringWriter();
        DataNodeToXML.getStandardInstance().format(player.getDataNode(), xml);
        // The string constructor parses the XML written just above, so these checks cover the
        // round trip.
        PlayerInfo again = new PlayerInfo(xml.toString());
        assertEquals("player1", again.getUniqueId());
        assertEquals("SKN1", again.getSkinCode());
        assertEquals(10, again.getSessionId());
        // Balance is a double, so it is compared within 1e-9.
        assertEquals(500.0, again.getBalance(), 1e-9);
        assertEquals(ChannelEnum.INT, again.getChannel());
    }

    /** The operator's node holds its code, skin code and secure token each under its own name. */
    @Test
    public void nsInfoNodeHoldsEachValue() throws Exception {
        IDataNode ns = new NSInfo("OPR1", "SKN1", "TOKEN-10").getDataNode();
        assertEquals("OPR1", ns.getString("nscode"));
        assertEquals("SKN1", ns.getString("skincode"));
        assertEquals("TOKEN-10", ns.getString("securetoken"));
    }
}
