/*
 * Checks the reference data that the cached game data source serves, read through GameValidator
 * and DataManager after the common environment is initialised once. The helpers build player1 on
 * OPR1 and SKN1 in channel INT and mode XT1, varying only country, currency and game, so every
 * authorization check here covers the INT side of the regulator rules. cashPlayer keeps only the
 * action type of authorizeCashPlayer, and inState runs validate for a US player in a given state.
 * The remaining tests call DataManager lookups directly and compare single fields of the records
 * they return.
 */
package com.mitatia.rgs.app.authorization;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.rgs.app.manager.bean.AuthorizationActionType;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.cash.game.store.LargeWinStore;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.value.SkinChannelValue;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;

/**
 * The reference data of the shipped game data source (gamedatasource 1: CacheData through CacheUtil
 * and the statements of cache-statements.xml) over the seed: SKN1 takes players from the US (of its
 * states Nevada) and GB, with both games in the US and game 100 in GB, in USD; its regulator REG1
 * allows pay model 200 on INT and MOB and the lottery on INT only.
 */
public class CacheReferenceDataTest {

    @BeforeClass
    public static void settings() throws Exception {
        // This must run before any DataManager or GameValidator call, since both read the data it
        // sets up.
        RgsCommonEnv.initialize();
    }

    private static UserInfo player(String country, String currency, int gameId) {
        // Note the argument order of this constructor: currency comes before the IP address.
        UserInfo user = new UserInfo("player1", "OPR1", "SKN1", currency, "10.2.0.7", gameId, ChannelEnum.INT, IntegrationModeEnum.XT1);
        user.setCountryCode(country);
        return user;
    }

    private static AuthorizationActionType cashPlayer(String country, String currency, int gameId) throws Exception {
        // A fresh response for each call, so no result from an earlier check carries into the
        // next.
        return GameValidator.getInstance().authorizeCashPlayer(player(country, currency, gameId), new AuthorizationResponse())
                .getAuthorizationActionType();
    }

    private static AuthorizationResponse inState(String state, int gameId) throws Exception {
        AuthorizationResponse response = new AuthorizationResponse();
        // validate fills the response passed in rather than returning one; the player is always in
        // the US with USD, so only the state and the game vary.
        GameValidator.getInstance().validate(player("US", "USD", gameId), "US", state, response);
        return response;
    }

    /** The face value check of a cash player: the game and the currency in the player's country;
     * by state where the skin takes only some states of the country. */
    @Test
    public void gameAndCurrencyJurisdiction() throws Exception {
        // US with USD and game 101 is accepted. GB with game 101 gets GREJ because GB has only
        // game 100. GB with EUR gets CREJ for the currency. FR, a country the skin does not take,
        // also gets GREJ rather than CREJ.
        assertEquals(AuthorizationActionType.ACP, cashPlayer("US", "USD", 101));
        assertEquals(AuthorizationActionType.GREJ, cashPlayer("GB", "USD", 101));
        assertEquals(AuthorizationActionType.CREJ, cashPlayer("GB", "EUR", 100));
        assertEquals(AuthorizationActionType.GREJ, cashPlayer("FR", "USD", 100));

        // Only NV of the US states is taken, so NV passes; NJ fails with GREJ, the same action
        // type as a refused game.
        assertTrue(inState("NV", 100).isAuthorized());
        AuthorizationResponse otherState = inState("NJ", 100);
        assertFalse(otherState.isAuthorized());
        assertEquals(AuthorizationActionType.GREJ, otherState.getAuthorizationActionType());
    }

    /** A game is blocked by the skin's regulator unless the regulator allows its software id in the
     * channel; the regulator's settings come with it. */
    @Test
    public void regulatorAllowsGamesPerChannel() throws Exception {
        // The regulator code is read from the skin record rather than written out, so the test
        // follows whatever regulator the seed gives SKN1.
        String regulator = DataManager.getInstance().getSkin("SKN1").mRegulatorCd;
        assertEquals(101, DataManager.getInstance().getGameByRegulator(regulator, "INT", "LOTTO-1").mGameId);
        // A null lookup result is what marks the game as blocked: LOTTO-1 resolves to game 101 on
        // INT but to nothing on MOB.
        assertNull(DataManager.getInstance().getGameByRegulator(regulator, "MOB", "LOTTO-1"));
        assertEquals("Y", DataManager.getInstance().getRegulator(regulator).mAutoSpinInd);
    }

    /** The reads of the game flows: large win threshold, support contact of the skin channel,
     * operator fund types by name in any case, the end point's skin channels, the geo vendor's
     * state, the skin's trusted proxies and refused anonymizers, jackpot bands by total bet, the
     * consoles of a technology. */
    @Test
    public void referenceReads() throws Exception {
        DataManager data = DataManager.getInstance();
        // The large-win threshold lies between 999 and 1000: a win of 1000 counts as large and 999
        // does not, with 0 as the first argument both times. The two getPayoutConfig overloads,
        // with and without channel and pay type, are expected to give the same threshold.
        assertTrue(LargeWinStore.checkWin(0, 1000, data.getPayoutConfig("SKN1", 200, "USD")));
        assertFalse(LargeWinStore.checkWin(0, 999, data.getPayoutConfig("SKN1", "INT", 200, "STD", "USD")));

        // The support contact comes back as an array, the phone number first and then the e-mail
        // address, for the skin's MOB channel.
        assertArrayEquals(new String[] {"555-0100", "support@demo.invalid"}, GLEExceptionUtil.getCustSupportArgs("SKN1", "MOB"));
        // The lookup name is lower case, showing the fund type name is matched in any case.
        assertEquals(Integer.valueOf(2), data.getGenericFundTypeId(1, "bonus"));
        StringBuilder skinChannels = new StringBuilder();
        for (SkinChannelValue skinChannel : data.getSkinChannels(3)) {
            skinChannels.append(skinChannel.mSkinCode).append('/').append(skinChannel.mChannel).append(' ');
        }
        // The loop appends a space after each entry, so the expected text ends with one; the
        // entries keep the order in which getSkinChannels returns them.
        assertEquals("SKN1/INT SKN1/MOB ", skinChannels.toString());

        assertEquals("NV", data.getVendorState(1, "US", "NV").mStateCd);
        // Vendor 1 knows no FR country, and the lookup gives null rather than throwing.
        assertNull(data.getVendorCountry(1, "FR"));
        // Only the first proxy of the iterator is checked, so with several proxies the iteration
        // order decides which one this is.
        assertEquals("10.9.0.1", data.getProxyServers("SKN1").iterator().next().mIpAddress);
        assertEquals("N", data.getIPAnonymizerStatusValue("SKN1", "PRIVATE").mEnabledIND);
        // A total bet of 100 falls in band BAND-2 for this skin, channel, pay type, game and
        // currency.
        assertEquals("BAND-2", data.getTotalBet("SKN1", "INT", "STD", 200, "USD", 100).mBandInstanceId);
        assertEquals(1, data.getConsoles("SKN1", "INT", "STD", "HTML", 2).size());
        assertEquals("English", data.getLanguage("en").mLangName);
    }
}
