/*
 * Maps internal symbol and payout names to short output codes through three static tables, which
 * the static block fills once when the class loads. The payline table and the win-code table share
 * one set of payout keys, so a caller can look up both codes with the same payout name.
 */
package com.mitatia.rgs.util.game.transform;

import java.util.HashMap;
import java.util.Map;

public class ArabianTranslations {

    /**
     * Private and written only by the static block, so after class loading these maps are only
     * read.
     */
    private static Map<String, String> symbolsOut = new HashMap<String, String>();
    private static Map<String, String> paylinesOut = new HashMap<String, String>();
    private static Map<String, String> paySymbolOut = new HashMap<String, String>();

    static {
        symbolsOut.put("Blank", "s00");
        symbolsOut.put("Seven", "s01");
        symbolsOut.put("OneBar", "s02");
        symbolsOut.put("TwoBar", "s03");
        symbolsOut.put("ThreeBar", "s04");
        symbolsOut.put("Sword", "s05");
        symbolsOut.put("Lamp", "s06");
        symbolsOut.put("Carpet", "s07");

        // Payline indices run from 0 to 7 in the same order as the win codes below; for example,
        // Three_Seven gives "1" here and "win01" from paySymbolOut.
        paylinesOut.put("Three_Lamp", "0");
        paylinesOut.put("Three_Seven", "1");
        paylinesOut.put("Three_3Bar", "2");
        paylinesOut.put("Three_2Bar", "3");
        paylinesOut.put("Three_1Bar", "4");
        paylinesOut.put("Three_AnyBar", "5");
        paylinesOut.put("One_Sword", "6");
        paylinesOut.put("One_Carpet", "7");

        paySymbolOut.put("Three_Lamp", "win00");
        paySymbolOut.put("Three_Seven", "win01");
        paySymbolOut.put("Three_3Bar", "win02");
        paySymbolOut.put("Three_2Bar", "win03");
        paySymbolOut.put("Three_1Bar", "win04");
        paySymbolOut.put("Three_AnyBar", "win05");
        paySymbolOut.put("One_Sword", "win06");
        paySymbolOut.put("One_Carpet", "win07");
    }

    public static String xlateSymbolOut(String symbolName) {
        // Any name not listed, such as "Cherry", returns null rather than throwing, and so does a
        // null symbolName, because HashMap accepts a null key in get.
        return symbolsOut.get(symbolName);
    }

    public static String xlatePaylineOut(String payName) {
        return paylinesOut.get(payName);
    }

    public static String xlatePaySymbol(String payName) {
        return paySymbolOut.get(payName);
    }
}
