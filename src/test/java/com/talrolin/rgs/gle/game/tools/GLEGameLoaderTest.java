/*
 * Drives the game loader page over HTTP. A GET shows a form whose skin list must include SKN1, and
 * form posts with submit=load or submit=unload load and unload a game for a software id, skin,
 * currency and minimum bet. The class setup seeds the one selection row the valid loads depend on,
 * so it runs once before either test. Each reply is checked only by searching its HTML for the
 * status text and the skin option.
 */
package com.talrolin.rgs.gle.game.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

/**
 * The GLE game loader through web.xml over HTTP: its form lists the skins (GameRegManager),
 * a post loads the engine's game for a software id offered on the skin, and unloads it again.
 */
public class GLEGameLoaderTest {

    /**
     * Runs once before both tests. The INSERT ... SELECT takes paymodel_id from the paymodel row
     * with software id 200-1001-001, so it inserts nothing when that row is absent, and the loads
     * below would then fail.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebAppServer.url("/");
        // the engine stand-in's game (Coin Toss, 200-1001-001; seeded on SKN1's MOB channel) offered on
        // the channel that the loader reads (INT/STD) in this JVM's database
        TestSetup.update("INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, "
                + "tech_code, currency_code, denom_id, min_bet_amt, max_bet_amt, enabled_ind, effective_date) "
                + "SELECT 1200, 'SKN1', paymodel_id, 'INT', 'STD', 'HTML', 'USD', 1, 1, 10, 'Y', TIMESTAMP '2026-01-01 00:00:00' "
                + "FROM paymodel WHERE software_id = '200-1001-001'");
    }

    @Test
    public void loadsAndUnloadsGame() throws Exception {
        Reply form = WebAppServer.get("/GLEGameLoader");
        assertEquals(200, form.status);
        assertTrue(form.body, form.body.contains("<option value=\"SKN1\">SKN1</option>"));

        // Shared by the load and the unload so both name the same game, skin and currency; only
        // the appended submit value picks the action.
        String game = "softwareid=200-1001-001&skin=SKN1&currency=USD&minbet=0.01";
        Reply load = WebAppServer.postForm("/GLEGameLoader", game + "&submit=load");
        assertEquals(200, load.status);
        assertTrue(load.body, load.body.contains("Loaded game for software id 200-1001-001"));
        // After a post the form keeps the posted skin chosen, which the selected attribute on its
        // option shows.
        assertTrue(load.body, load.body.contains("<option value=\"SKN1\" selected>SKN1</option>"));

        // offered on the skin, but the engine defines no such game
        Reply failed = WebAppServer.postForm("/GLEGameLoader", "softwareid=200-0001-001&skin=SKN1&currency=USD&minbet=0.01&submit=load");
        // The failure text is matched exactly as the page prints it, so any change to that wording
        // breaks this check.
        assertTrue(failed.body, failed.body.contains("Failed to loaded game for software id 200-0001-001"));
        // a currency that the skin does not offer the game in
        failed = WebAppServer.postForm("/GLEGameLoader", "softwareid=200-1001-001&skin=SKN1&currency=EUR&minbet=0.1&submit=load");
        // The software id is the one that loaded above, so this failure comes from the EUR
        // currency alone, against the row seeded at setup in USD.
        assertTrue(failed.body, failed.body.contains("Failed to loaded game for software id 200-1001-001"));

        // Unloads the game loaded at the start of this test, reusing the same parameters.
        Reply unload = WebAppServer.postForm("/GLEGameLoader", game + "&submit=unload");
        assertTrue(unload.body, unload.body.contains("Unloaded game for software id 200-1001-001"));
    }

    /** The shipped lottery game, Lucky Reveal (200-1500-001, a ticket of 1.00 at the 0.01 denomination), loads too. */
    @Test
    public void loadsLotteryGame() throws Exception {
        // Setup inserts no selection for this software id, so this load depends on data already
        // present in the database.
        Reply load = WebAppServer.postForm("/GLEGameLoader", "softwareid=200-1500-001&skin=SKN1&currency=USD&minbet=0.01&submit=load");
        assertTrue(load.body, load.body.contains("Loaded game for software id 200-1500-001"));
    }
}
