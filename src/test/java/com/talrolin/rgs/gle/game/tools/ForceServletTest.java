/*
 * Drives the ForceServlet through web.xml over HTTP for a game named in the path: it gets the
 * form, posts values, and posts for a game without force data.
 */
package com.talrolin.rgs.gle.game.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

/**
 * Force data: the outcome-force tool of a game, through web.xml over HTTP.
 */
public class ForceServletTest {

    /** The tool shows the game's force page, takes the values of the game's force data into the
     * session, and fails for a game without force data. */
    @Test
    public void forcesValuesOfGame() throws Exception {
        Reply page = WebAppServer.get("/ForceServlet/INT_STD_200-1001-001");
        assertEquals(200, page.status);
        assertTrue(page.body, page.body.contains("name=\"Toss.prize\""));

        // The fields use the same "<part>.<field>" names the page shows, e.g. Toss.prize.
        Reply set = WebAppServer.postForm("/ForceServlet/INT_STD_200-1001-001", "Toss.prize=97&Toss.payoutValue=9.2");
        assertTrue(set.body, set.body.contains("Values set."));

        Reply unknown = WebAppServer.postForm("/ForceServlet/INT_STD_200-9999-001", "Toss.prize=97");
        // For the game without force data, only the missing "Values set." confirmation is checked,
        // not a status code.
        assertFalse(unknown.body, unknown.body.contains("Values set."));
    }
}
