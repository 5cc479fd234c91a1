package com.mitatia.rgs.common.game;

import static org.junit.Assert.assertEquals;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.decorator.NoParentContextNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.rgs.cash.game.params.RNGParams;
import com.mitatia.rgs.common.rng.BigNum;

/**
 * The game maths: a game model read by ParseGame's parser (with 009's formula functions, random,
 * reel and symbol nodes registered) and one state built from it the way XMLGame.buildNode does,
 * with the random bits a replay hands in (the proxy names are XMLGame's).
 */
public class ParseGameTest {

    /** Builds the SPIN state of the model for three raw 3-bit reel draws. */
    private static IDataNode spin(IBuilderNode game, long... raw) throws Exception {
        IBuilderNode state = (IBuilderNode) game.getChild("STATES").getChild("SPIN");
        BigNum bits = new BigNum(9);
        for (int i = 0; i < raw.length; i++) {
            bits.set(i * 3, 3, raw[i]);
        }
        RNGParams rngParams = new RNGParams();
        rngParams.setUseRNGBits(1);
        rngParams.setRNGBits(bits.getHexString());

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ClientInput", XMLToDataNode.getStandardInstance().parse("<input><BET>2</BET></input>"));
        params.put("PreviousState", new TreeDataNode());
        params.put("Parameters", new TreeDataNode());
        params.put("rngdata", rngParams);
        IDataNode randoms = TreeBuilder.build((IBuilderNode) state.getChild("RANDOMS"), params);
        params.put("Randoms", new NoParentContextNode(randoms));
        return TreeBuilder.build((IBuilderNode) state.getChild("STATE_BUILDER"), params);
    }

    @Test
    public void buildsReelStopsSymbolsPaysAndPokerHands() throws Exception {
        XMLToDataNode parser = ParseGame.newGameParser();
        IBuilderNode game;
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("reel-game.xml"), "UTF-8")) {
            game = parser.parse(in);
        }
        assertEquals("1", parser.getGameVersion());

        // raw draws 1, 2, 4 are virtual stops 0, 1, 3 of the weights 2/1/3: sevens, sevens, wild
        IDataNode result = spin(game, 1, 2, 4);
        assertEquals("7", result.getString("MIDDLE"));
        assertEquals(100, result.getInt("WIN"));
        assertEquals((1 << 2) | 8, result.getInt("FLAGS"));
        // four aces with a king kicker: rank 8, the ace's value, the kicker's, packed high first
        assertEquals(0x0008100000000800L, result.getLong("HANDVALUE"));
        assertEquals("FOUR_OF_A_KIND", result.getString("HANDNAME"));
        assertEquals("PAIR", result.getString("PAIRNAME"));

        // seven, wild, wild: the second wild is past the one allowed, so three sevens are not made
        result = spin(game, 1, 4, 6);
        assertEquals("W", result.getString("MIDDLE"));
        assertEquals(0, result.getInt("WIN"));
        assertEquals((1 << 2) | 8, result.getInt("FLAGS"));
    }
}
