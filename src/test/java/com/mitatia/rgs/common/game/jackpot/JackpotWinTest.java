/*
 * Checks that an MLPJackpot refuses to notify a win before it is saved, then fills the win in,
 * saves it against transaction 20 of the seeded database and notifies it. The WinEvents filter
 * collects every JPSMLPJackpotWinEvent that is published, and JackpotDAO reads the stored row back
 * to check its notification flag, amount and jackpot type. The test's wins must be recorded with
 * save() before sendNotification() is called.
 */
package com.mitatia.rgs.common.game.jackpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.event.ActiveEventFilter;
import com.mitatia.framework.event.EventManager;
import com.mitatia.framework.event.IEventFilter;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.event.JPSMLPJackpotWinEvent;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.game.data.src.dao.JackpotDAO;
import com.mitatia.rgs.util.value.JackpotWinValue;

/** A JPS jackpot win recorded against a game transaction of the seeded database, then notified. */
public class JackpotWinTest {

    /**
     * This test never creates WinEvents, so the list is static: the filter instance that the event
     * framework makes can reach it. The list is synchronized so that adds from the thread that
     * delivers events and reads from the test thread do not race. It is never cleared, so the
     * later count of one assumes no other test publishes win events.
     */
    static final List<Object> gEvents = Collections.synchronizedList(new ArrayList<Object>());

    /** Catches the jackpot win events that reach the event filters. */
    @ActiveEventFilter
    public static class WinEvents implements IEventFilter {
        /**
         * Only JPSMLPJackpotWinEvent is kept, so other events that pass through do not change the
         * count the test checks.
         */
        public void processEvent(EventManager.EventWrapper wrapper) {
            if (wrapper.event instanceof JPSMLPJackpotWinEvent) {
                gEvents.add(wrapper.event);
            }
        }
    }

    /**
     * Runs once before the DAO is used, so that the data source is configured when the first query
     * is made.
     */
    @BeforeClass
    public static void loadSettings() throws Exception {
        // the game settings (gameconfig) name the database as the game data source
        RgsCommonEnv.initialize();
    }

    @Test
    public void winIsRecordedThenNotified() throws Exception {
        MLPJackpot jackpot = new MLPJackpot(2);
        // The first sendNotification comes before any save and must throw. Because it publishes
        // nothing, the later event count stays at one.
        try {
            jackpot.sendNotification();
            fail("an unsaved win is not notified");
        } catch (CriticalGameException e) {
            // expected
        }
        // The wins already on transaction 20 are counted first, so the later check allows for
        // seeded rows and needs exactly one more.
        int wins = new JackpotDAO().getJackpotWinsByTxnId(20).size();
        // 9001 is the key by which the saved win is read back below.
        jackpot.setJackpotTxnId(9001);
        jackpot.setTxnId(20);
        jackpot.setSessionId(10);
        jackpot.setPlayerId(1);
        jackpot.setSkinCode("SKN1");
        jackpot.setOutcomeId("OUT-20-2");
        jackpot.setWinDateTime(new Date());
        jackpot.setPayout(new BigDecimal("250.00"));
        jackpot.setCurrencyCode("USD");
        jackpot.setJackpotId("J1");
        jackpot.setBandInstanceId("BAND-1");
        jackpot.setCycleId(5);
        // Saving first is what lets the next sendNotification succeed, where the same call failed
        // above.
        jackpot.save();
        jackpot.sendNotification();

        JackpotWinValue win = new JackpotDAO().getJackpotWinsByJackpotTxnId(9001);
        assertEquals("Y", win.mNotificationSentFlag);
        // The BigDecimal payout of 250.00 comes back as the double mWinAmt, so it is compared
        // within a tolerance.
        assertEquals(250.0, win.mWinAmt, 1e-9);
        assertEquals(JackpotTypeEnum.MLP.getDBString(), win.mJackpotType);
        assertEquals(wins + 1, new JackpotDAO().getJackpotWinsByTxnId(20).size());
        // One event in all shows that only the saved win was notified.
        assertEquals(1, gEvents.size());
        assertEquals("OUT-20-2", ((JPSMLPJackpotWinEvent) gEvents.get(0)).getOutcomeId());
    }
}
