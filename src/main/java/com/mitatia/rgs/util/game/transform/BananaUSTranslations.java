/*
 * Converts internal symbol and abbreviated payout names into output codes and gives the row each
 * reel highlights for a payout, using static tables filled once when the class loads. For the
 * bonus payout, getRow skips its per-reel digit string and returns a fixed value.
 */
package com.mitatia.rgs.util.game.transform;

import java.util.HashMap;
import java.util.Map;

public class BananaUSTranslations {
    private static Map symbolsOut = new HashMap();
    private static Map paylinesOut = new HashMap();
    private static Map glowsOut = new HashMap();
    
    static {
        symbolsOut.put("Simians", "s00");
        symbolsOut.put("Clyde", "s01");
        symbolsOut.put("Chimp", "s02");
        symbolsOut.put("Bell", "s03");
        symbolsOut.put("Melon", "s04");
        symbolsOut.put("Plum", "s05");
        symbolsOut.put("Bananas", "s06");
        symbolsOut.put("Strawberry", "s07");
        symbolsOut.put("Clam", "s08");
        symbolsOut.put("Scallop", "s09");
        symbolsOut.put("Nautilus", "s10");

        // Numbering does not follow row order: R2P is "0", R1P is "1" and R3P is "2".
        paylinesOut.put("VP", "3");
        paylinesOut.put("R1P", "1");
        paylinesOut.put("R2P", "0");
        paylinesOut.put("R3P", "2");
        paylinesOut.put("CP", "4");
        paylinesOut.put("BONUSP", "5");

        // one row digit per reel
        glowsOut.put("VP", "01210");
        glowsOut.put("R1P", "00000");
        glowsOut.put("R2P", "11111");
        glowsOut.put("R3P", "22222");
        glowsOut.put("CP", "21012");
        glowsOut.put("BONUSP", "012012012012012");
    }

    public static String xlateSymbolOut (String symbolName) {
        return (String)symbolsOut.get(symbolName);
    }
    public static String xlatePaylineOut (String payName) {
        return (String)paylinesOut.get(payName);
    }
    /**
     * Returns the reel-th digit of the payout's row string. For example, VP with reel 2 gives "2"
     * from "01210". A reel outside the string's length makes charAt throw.
     */
    public static String getRow(String payName, int reel) {
        // Compares payName against the constant, so a null payName throws NullPointerException
        // here.
        if (payName.equals("BONUSP")) {
            // For bonus on any paylines, they are all on row 1
            return "111";
        }
        // A payName missing from glowsOut gives null here, so charAt on the next line throws.
        String rows = (String)glowsOut.get(payName);
        return String.valueOf(rows.charAt(reel));
    }
}
