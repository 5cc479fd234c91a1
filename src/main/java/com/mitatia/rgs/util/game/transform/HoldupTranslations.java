/*
 * Turns internal Holdup symbol names into short front-end symbol codes. The lookup table is static
 * and is filled once when the class loads, and xlateSymbolOut reads it.
 */
package com.mitatia.rgs.util.game.transform;

import java.util.HashMap;
import java.util.Map;

/**
 * Translates Holdup game symbol names to front end symbol codes
 *
 */
 public class HoldupTranslations{

    private static Map symbolsOut = new HashMap();
static {
        symbolsOut.put("Thug1","s01");
        symbolsOut.put("Thug2","s02");
        symbolsOut.put("Thug3","s03");
        symbolsOut.put("PurpleBag","s04");
        symbolsOut.put("OrangeBag","s05");
        symbolsOut.put("BlueBag","s06");
        symbolsOut.put("Melon","s07");
        symbolsOut.put("Plum","s08");
        symbolsOut.put("Orange","s09");
        symbolsOut.put("Coin","s10");
        symbolsOut.put("Bonus","s11");
        symbolsOut.put("Wild","s12");
    }


    /**
    *   internal to front end
    */
    
    public static String xlateSymbolOut(String symbolName){
            // The lookup is exact and case-sensitive, so "Wild" gives "s12" but "wild" or any
            // unlisted name gives null.
            return (String)symbolsOut.get(symbolName);
    }


}
