/*
 * Loads a reel game model from a test resource and replays two spins of it, reading back what the
 * game's state builder wrote. spin() packs the reel draws into a 9-bit BigNum, hands its hex to
 * replay inside a dbstate document, and replays from a state freshly made by init. Because each
 * spin starts from its own init state, the second spin does not depend on the first.
 */
package com.mitatia.rgs.common.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.rgs.cash.game.params.Params;
import com.mitatia.rgs.common.game.loader.XMLGameLoader;
import com.mitatia.rgs.common.rng.BigNum;

/**
 * The game maths: a game model loaded by XMLGameLoader (ParseGame's parser, with its formula
 * functions, random, reel and symbol nodes registered) and played by XMLGame from its INIT state,
 * with the random bits a replay hands in.
 */
public class XMLGameTest {

    /**
     * The currency code given here reaches the result's configdata, as the first spin checks; the
     * same Params go to both init and replay.
     */
    private static final Params kParams = new Params("USD", 1.0, 10.0, 0.01);

    /** Replays a spin from the game's initial state for three raw 3-bit reel draws. */
    private static IDataNode spin(IGame game, long... raw) throws Exception {
        // Nine bits hold exactly three 3-bit draws.
        BigNum bits = new BigNum(9);
        for (int i = 0; i < raw.length; i++) {
            // Draw i fills bits 3i to 3i+2, so the draws 1, 2, 4 are written at positions 0, 3 and
            // 6.
            bits.set(i * 3, 3, raw[i]);
        }
        // The bits travel as a hex string in rngbits, next to a fixed ringotxn, so the same draws
        // replay the same spin every time.
        IDataNode dbState = XMLToDataNode.getStandardInstance().parse(
                "<dbstate><ringotxn>T1</ringotxn><rngbits>" + bits.getHexString() + "</rngbits></dbstate>");
        IDataNode input = XMLToDataNode.getStandardInstance().parse("<input><BET>2</BET></input>");
        // A fresh initial state is made for every spin, so no spin sees the state left by an
        // earlier one.
        IDataNode state = game.init(null, null, kParams);
        // Only the STATE_BUILDER child is returned, and every assertion reads from it.
        return game.replay(null, state, null, input, kParams, null, null, dbState).getChild("STATE_BUILDER");
    }

    @Test
    public void playsReelStopsSymbolsPaysAndPokerHands() throws Exception {
        String model = getClass().getResource("reel-game.xml").getPath();
        // getPath of a resource URL gives a usable file name only when the resource is a plain
        // file on disk, as SingleFileGameSource needs.
        IGame game = new XMLGameLoader(new SingleFileGameSource(model)).loadGame(null);
        assertEquals("1", ((XMLGame) game).getGameVersion());

        // raw draws 1, 2, 4 are virtual stops 0, 1, 3 of the weights 2/1/3: sevens, sevens, wild
        IDataNode result = spin(game, 1, 2, 4);
        assertEquals("SPIN", result.getString("STATE"));
        assertEquals("7", result.getString("MIDDLE"));
        assertEquals(100, result.getInt("WIN"));
        // Bit 2 and the value 8 together make 12.
        assertEquals((1 << 2) | 8, result.getInt("FLAGS"));
        // four aces with a king kicker: rank 8, the ace's value, the kicker's, packed high first
        assertEquals(0x0008100000000800L, result.getLong("HANDVALUE"));
        assertEquals("FOUR_OF_A_KIND", result.getString("HANDNAME"));
        assertEquals("PAIR", result.getString("PAIRNAME"));
        assertEquals("USD", result.getChild("configdata").getString("CURRENCYCODE"));

        // seven, wild, wild: the second wild is past the one allowed, so three sevens are not made
        result = spin(game, 1, 4, 6);
        assertEquals("W", result.getString("MIDDLE"));
        // The middle row still shows a wild, but the line pays nothing.
        assertEquals(0, result.getInt("WIN"));
    }
}
