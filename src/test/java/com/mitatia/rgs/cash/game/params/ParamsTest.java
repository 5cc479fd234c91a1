package com.mitatia.rgs.cash.game.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.game.spec.GameSpec;

/**
 * The game parameters of a game spec from the seeded database (coin limits from the selected
 * bets, or fixed by the pay model), kept with the game as a data node and read back; and the RNG
 * parameters of a draw as a data node; a parameter of a parameters file.
 */
public class ParamsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void loadSettings() throws Exception {
        RgsCommonEnv.initialize();
    }

    @Test
    public void gameParametersFromPayModelAndBetsRoundTrip() throws Exception {
        // pay model 200 is not fixed: bets of 0.20 to 100 USD at a minimum bet of 0.20 are 1 to 500 coins
        SrcParams bets = new SrcParams(new GameSpec("SKN1", 200, "LUCKY7-96", "SLOT", "Lucky Sevens", 100, "luckysevens", 1,
                "USD", 0.2, "HTML", "Y"));
        Params read = new Params(bets.getDataNode());
        assertEquals("USD", read.getCurrencyCode());
        assertEquals(0.2, read.getConversion(), 1e-9);
        assertEquals(500.0, read.getMaxCoin(), 1e-9);
        assertEquals(1.0, read.getMinCoin(), 1e-9);

        // pay model 201 fixes its coins (1 to 1)
        SrcParams fixed = new SrcParams(new GameSpec("SKN1", 201, "LOTTO-1", "LOTTO", "Lucky Lotto", 101, "luckylotto", 2,
                "USD", 1, "HTML", "N"));
        assertEquals(1.0, fixed.getMaxCoin(), 1e-9);
        assertEquals(1.0, fixed.getConversion(), 1e-9);

        RNGParams rng = new RNGParams();
        rng.setTableName("SPIN-200-5678-200");
        rng.setSNGEnabled(1);
        rng.setRingoTxnId("RINGO-7");
        IDataNode node = rng.getDataNode();
        assertEquals("SPIN-200-5678-200", node.getString("tablename"));
        assertEquals(1, node.getInt("CDS"));
        assertEquals("RINGO-7", node.getString("ringotxn"));

        try {
            new Params("<PARAMETERS><CURRENCYCODE>GBP</CURRENCYCODE></PARAMETERS>");
            fail("parameters without a conversion are corrupt");
        } catch (CorruptDataGameException e) {
            // expected
        }
    }

    @Test
    public void fileParameterIsTheValueInTheFile() throws Exception {
        File file = tmp.newFile("params.xml");
        Files.write(file.toPath(), "<PARAMETERS><MAXCOIN source='formula' type='int'>100 * 5</MAXCOIN></PARAMETERS>".getBytes("UTF-8"));
        assertEquals("500", new CashFileParams(file.getPath()).getParameter("MAXCOIN"));
    }
}
