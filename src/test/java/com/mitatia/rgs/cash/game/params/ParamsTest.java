package com.mitatia.rgs.cash.game.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.CorruptDataGameException;

/** The game parameter nodes: currency and coin parameters, and the RNG parameters of a draw. */
public class ParamsTest {

    @Test
    public void parametersAndRngParamsRoundTripThroughDataNodes() throws Exception {
        // as stored with a game in progress and read back from its configdata node
        Params stored = new Params("<PARAMETERS><CURRENCYCODE>GBP</CURRENCYCODE><CONVERSION>0.05</CONVERSION>"
                + "<MAXCOIN>100</MAXCOIN><MINCOIN>1</MINCOIN></PARAMETERS>");
        Params read = new Params(stored.getDataNode());
        assertEquals("GBP", read.getCurrencyCode());
        assertEquals(0.05, read.getConversion(), 1e-9);
        assertEquals(100.0, read.getMaxCoin(), 1e-9);
        assertEquals(1.0, read.getMinCoin(), 1e-9);

        RNGParams rng = new RNGParams();
        rng.setTableName("BASE-200-5678-200");
        rng.setSNGEnabled(1);
        rng.setRNGBits("3a7");
        rng.setRingoTxnId("RINGO-7");
        IDataNode node = rng.getDataNode();
        assertEquals("BASE-200-5678-200", node.getString("tablename"));
        assertEquals(1, node.getInt("CDS"));
        assertEquals("3a7", node.getString("rngbits"));
        assertEquals("RINGO-7", node.getString("ringotxn"));

        try {
            new Params("<PARAMETERS><CURRENCYCODE>GBP</CURRENCYCODE></PARAMETERS>");
            fail("parameters without a conversion are corrupt");
        } catch (CorruptDataGameException e) {
            // expected
        }
    }
}
