/*
 * Checks the totals that WagerInfoFactory.totalWagers makes when a multi-bet game settles: each
 * named wager in the settled tree is set against its entry in the previous tree. The total is then
 * converted by a factor with V2ConversionStrategy. The test also checks that buildWagerInfo
 * refuses a negative amount.
 */
package com.mitatia.rgs.common.game.wager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.rgs.common.game.wager.conversion.V2ConversionStrategy;
import com.mitatia.rgs.util.exception.BadInputGameException;

/** Wager accounting of a settled multi-bet game, as the game manager totals and converts it. */
public class WagerInfoFactoryTest {

    /**
     * Wraps the fragments in one wagers root and builds a tree from it. Each child element becomes
     * one wager, whose name links it to the wager of the same name in the other tree.
     */
    private static IDataNode wagers(String xml) throws Exception {
        return TreeBuilder.build(XMLToDataNode.getStandardInstance().parse("<wagers>" + xml + "</wagers>"));
    }

    @Test
    public void settledGameTotalsAndConvertsWagers() throws Exception {
        IDataNode previous = wagers("<main><pending>2</pending><settled>0</settled><vig>0.2</vig></main>"
                + "<side><pending>1</pending><settled>0</settled></side>");
        IDataNode settled = wagers("<main><pending>0</pending><settled>3</settled><payout>7.5</payout><vig>0.3</vig></main>"
                + "<side><pending>0</pending><settled>1</settled><payout>0</payout></side>"
                + "<bonus><pending>0</pending><settled>0.5</settled><payout>0</payout><vig>0.004</vig></bonus>");

        // The bonus child has no partner in previous, which is the case where a wager first
        // appears when it settles.
        IWagerInfo total = WagerInfoFactory.totalWagers(settled.getChildren(), previous.getChildren());
        // main: delta 3-2, the 2 pending withdrawn, no vig as pending fell; side: settled as pending,
        // nothing new; bonus (no previous): delta 0.5, its vig rounded up to a cent, but the limit
        // check takes the raw vig and rounds to 0.50
        assertEquals(1.5, total.getDelta(), 1e-9);
        assertEquals(2.0, total.getWithdrawn(), 1e-9);
        assertEquals(0.01, total.getVig(), 1e-9);
        // Settled 4.5 is 3 + 1 + 0.5. The payout of 7.5 comes only from main, because side and
        // bonus pay 0.
        assertEquals(4.5, total.getSettled(), 1e-9);
        assertEquals(7.5, total.getPayout(), 1e-9);
        assertEquals(3.5, total.getLimitCheck(), 1e-9);
        assertEquals(3.5, total.getTotal(), 1e-9);

        total.setConversionStrategy(new V2ConversionStrategy());
        // A factor of 2 doubles the converted amounts: payout 7.5 becomes 15 and limit check 3.5
        // becomes 7.
        total.convert(2);
        assertEquals(WagerStateEnum.Converted, total.getState());
        assertEquals(15.0, total.getPayout(), 1e-9);
        assertEquals(7.0, total.getLimitCheck(), 1e-9);

        try {
            // A single wager with pending -1 and no previous wager is enough for refusal; the
            // exception carries number 1009.
            WagerInfoFactory.buildWagerInfo(wagers("<pending>-1</pending><settled>0</settled><payout>0</payout>"), null);
            fail("a negative amount is refused");
        } catch (BadInputGameException e) {
            assertEquals(1009, e.getExceptionNumber());
        }
    }
}
