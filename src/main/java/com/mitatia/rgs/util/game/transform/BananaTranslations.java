/*
 * Converts internal symbol and payout names into output codes and gives the row each reel
 * highlights for a payout. All three tables are static and are filled once when the class loads.
 * getRow reads a per-reel digit string, except for the scatter payout, which gets a fixed answer.
 */
package com.mitatia.rgs.util.game.transform;

import java.util.HashMap;
import java.util.Map;

public class BananaTranslations {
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

        // Indices do not follow row order: ROW2_PAY is "0", ROW1_PAY is "1" and ROW3_PAY is "2".
        paylinesOut.put("VEE_PAY", "3");
        paylinesOut.put("ROW1_PAY", "1");
        paylinesOut.put("ROW2_PAY", "0");
        paylinesOut.put("ROW3_PAY", "2");
        paylinesOut.put("CARET_PAY", "4");
        paylinesOut.put("SCATTERPAY_PAY", "5");
        
        // one row digit per reel
        glowsOut.put("VEE_PAY", "01210");
        glowsOut.put("ROW1_PAY", "00000");
        glowsOut.put("ROW2_PAY", "11111");
        glowsOut.put("ROW3_PAY", "22222");
        glowsOut.put("CARET_PAY", "21012");
        glowsOut.put("SCATTERPAY_PAY", "012012012012012");
    }

    public static String xlateSymbolOut (String symbolName) {
        return (String)symbolsOut.get(symbolName);
    }
    public static String xlatePaylineOut (String payName) {
        return (String)paylinesOut.get(payName);
    }
    /**
     * Returns the reel-th character of the payout's row string. For example, CARET_PAY with reel 1
     * picks "1" from "21012" and reel 0 picks "2". The reel must be a valid index into that
     * string, or charAt throws.
     */
    public static String getRow(String payName, int reel) {
        // A null payName throws NullPointerException here. The scatter check runs before the table
        // lookup, so every reel gets the same three-character answer.
        if (payName.equals("SCATTERPAY_PAY")) {
            // For scatterpay on any paylines, they are all on row 1
            return "111";
        }
        // An unlisted payName leaves rows null, so the next line throws NullPointerException.
        String rows = (String)glowsOut.get(payName);
        return String.valueOf(rows.charAt(reel));
    }
}
