/*
 * Checks XMLValueFactory against the local game data in two ways. The first test sends System.out
 * into a UTF-8 buffer while main runs and compares the whole captured text exactly. The second
 * test asks the singleton factory for jackpot bands by pay model, currency and bet multiplier. It
 * checks both the found bands and the null returned when no band matches.
 */
package com.mitatia.rgs.util.game.data.src.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The local game data (localgamedata.xml) as XMLValueFactory serves it: its developer check
 * (main) lists the software ids of the selections and the award caps of the currencies, and the
 * jackpot band of a pay model follows the bet multiplier.
 */
public class XMLValueFactoryTest
{
    @Test
    public void mainListsSelectionsAndAwardCaps() throws Exception
    {
        // The original stream is kept and put back in the finally block, so later tests print
        // normally even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try
        {
            XMLValueFactory.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
        }
        // The expected text uses the platform line separator, so the exact comparison holds under
        // any line ending.
        String nl = System.lineSeparator();
        assertEquals("200-0001-001" + nl
                     + "============== award cap values ======================" + nl
                     + "USD\t250000.0" + nl
                     + "EUR\t200000.0" + nl
                     + "===>total currencies:\t2" + nl,
                     buffer.toString("UTF-8"));
    }

    @Test
    public void jackpotBandFollowsBetMultiplier() throws Exception
    {
        XMLValueFactory factory = XMLValueFactory.getInstance();
        // For pay model 200 in USD, multiplier 2 gives BAND-1 and 5 gives BAND-2. Multiplier 3 has
        // no band and gives null. EUR with multiplier 1 has none either.
        assertEquals("BAND-1", factory.createJackpotBandValue(200, "USD", 2).mBandInstanceId);
        assertEquals("BAND-2", factory.createJackpotBandValue(200, "USD", 5).mBandInstanceId);
        assertNull(factory.createJackpotBandValue(200, "USD", 3));
        assertNull(factory.createJackpotBandValue(200, "EUR", 1));
    }
}
