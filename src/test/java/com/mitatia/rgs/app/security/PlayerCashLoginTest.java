/*
 * Runs each cash and try-mode player login of PlatformAuthentication through its JAAS entry and
 * checks the identity produced. Setup runs once per class via TestSetup's program and standIns.
 * The player helper builds a UserInfo whose channel and integration mode follow the id's prefix.
 * The login helper dispatches on the entry name to the matching authenticate method. It then
 * asserts success, exactly one RGSPlatformIdentity principal, a positive authorization id and the
 * unique id carried over. The tests compare the CASH balance that each login hands on.
 */
package com.mitatia.rgs.app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;

/**
 * The player logins of PlatformAuthentication that reach the operator (WSManager's authenticate), each
 * through its entry of the shipped jaas.config, with the cached game data (gamedatasource 1) and the
 * GSR and operator stand-ins; PlayerLoginTest has the free-play and anonymous try-mode entries.
 */
public class PlayerCashLoginTest extends TestSetup {

    @BeforeClass
    public static void start() throws Exception {
        // Both run once, before the first test, in this order.
        program();
        standIns();
    }

    /** A player of game 100 on SKN1's mobile channel (XT2: GSR, then end point WALLET2), or on its internet
     * channel (XT1: GSR only) when the id starts with "int". */
    private static UserInfo player(String uniqueId) {
        // The prefix test is case-sensitive. "int1" becomes INT with XT1, while "cash1", "mxt1"
        // and "skb2" become MOB with XT2.
        boolean internet = uniqueId.startsWith("int");
        // The unique id is also built into the token, the app id and the xt- value, so every login
        // in a test run sends distinct values.
        UserInfo user = new UserInfo(uniqueId, "OPR1", "SKN1", "127.0.0.1", "USD", "HTML", "US", "en", "token-" + uniqueId,
                "app-" + uniqueId, 0, 1, 100, "200-0001-001", "T1", "Lucky Sevens", null, "xt-" + uniqueId,
                internet ? ChannelEnum.INT : ChannelEnum.MOB, internet ? IntegrationModeEnum.XT1 : IntegrationModeEnum.XT2);
        user.setPresentationType("STD");
        user.setTechnology("HTML");
        return user;
    }

    /** Logs the player in through the entry's modules and returns the identity made. */
    private static RGSPlatformIdentity login(String entry, String uniqueId) throws Exception {
        PlatformAuthentication auth = new PlatformAuthentication();
        UserInfo user = player(uniqueId);
        boolean done;
        // Entry names are matched exactly. Any name not listed, not only the anonymous lottery
        // entry, reaches the final branch.
        if ("CashPlayMemberLoginModule".equals(entry)) {
            done = auth.authenticateCashPlayMember(user);
        } else if ("TryModeLoginPlayMemberLoginModule".equals(entry)) {
            done = auth.authenticateTryModeLoginPlayMember(user);
        } else if ("MxCashPlayMemberLoginModule".equals(entry)) {
            done = auth.authenticateMxCashPlayMember(user);
        } else if ("MxtCashPlayMemberLoginModule".equals(entry)) {
            done = auth.authenticateMtxCashPlayMember(user);
        } else if ("SkbLotteryMxtTryModeLoginPlayMemberLoginModule".equals(entry)) {
            done = auth.authenticateSkbLotteryMtxTryModeLoginPlayMember(user);
        } else {
            done = auth.authenticateSkbLotteryMtxTryModeAnonymousPlayMember(user);
        }
        assertTrue(entry, done);
        // A new PlatformAuthentication is made on every call, so the principal set holds only this
        // login's identities; more than one fails the size check.
        Set<RGSPlatformIdentity> identities = auth.getSubject().getPrincipals(RGSPlatformIdentity.class);
        assertEquals(entry, 1, identities.size());
        RGSPlatformIdentity identity = identities.iterator().next();
        assertEquals(entry, AuthorizationResponseType.AUTH_SUCCESS, identity.getAuthorizationResponseType());
        assertTrue(entry, identity.getAuthorizationId() > 0);
        assertEquals(entry, uniqueId, identity.getNSPlayerUniqueId());
        return identity;
    }

    /** Cash, try-mode login and Mx cash logins: the player's jurisdiction and game are verified, then
     * the operator authenticates him (the cash and try-mode entries hand on his operator balance); a
     * cash login on the internet channel is authenticated through GSR alone. */
    @Test
    public void cashAndTryModeLogins() throws Exception {
        // Expected with scale 2, because BigDecimal.equals compares scale as well as value.
        assertEquals(new BigDecimal("10.00"), login("CashPlayMemberLoginModule", "cash1").getXtBalances().get("CASH"));
        assertEquals(new BigDecimal("10.00"), login("TryModeLoginPlayMemberLoginModule", "try1").getXtBalances().get("CASH"));
        // No balance is checked for this entry; only the checks inside login apply.
        login("MxCashPlayMemberLoginModule", "mx1");
        // the internet channel (XT1): GSR is asked to invoke the operator itself, its answer is the login's
        login("CashPlayMemberLoginModule", "int1");
    }

    /** The mobile (Mxt) cash and SKB lottery try-mode logins verify the player's location through the
     * mobile validator; the anonymous lottery player gets an empty try balance, not the operator's. */
    @Test
    public void mobileLogins() throws Exception {
        assertEquals(new BigDecimal("10.00"), login("MxtCashPlayMemberLoginModule", "mxt1").getXtBalances().get("CASH"));
        assertEquals(new BigDecimal("10.00"),
                login("SkbLotteryMxtTryModeLoginPlayMemberLoginModule", "skb1").getXtBalances().get("CASH"));
        // signum accepts a zero of any scale, such as 0 or 0.00, where equals would not. A missing
        // CASH entry would throw NullPointerException instead.
        assertEquals(0, login("SkbLotteryMxtTryModeAnonymousPlayMemberLoginModule", "skb2").getXtBalances().get("CASH")
                .signum());
    }
}
