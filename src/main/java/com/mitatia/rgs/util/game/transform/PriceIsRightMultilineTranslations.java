package com.mitatia.rgs.util.game.transform;

import java.util.HashMap;
import java.util.Map;

/**
 * Static lookup tables from game names to output codes. They are filled once in the static
 * initializer, and this class only reads them afterwards.
 */
public class PriceIsRightMultilineTranslations {
	
	  
	 private static Map symbolsOut = new HashMap();
	 private static Map paylinesOut = new HashMap();
	 private static Map glowsOut = new HashMap();
	 
	 
	 static {
			 
			// ###################################################
			// ### Out			
			// ###################################################
          	symbolsOut.put("Wild",		"s01");
            symbolsOut.put("Logo",		"s02");
            symbolsOut.put("Red7",		"s03");
            symbolsOut.put("White7",	"s04");
            symbolsOut.put("Blue7",		"s05");
            symbolsOut.put("Bar3",		"s06");
            symbolsOut.put("Bar2",		"s07");
            symbolsOut.put("Bar1",		"s08");
            symbolsOut.put("Daisy",		"s09");
            symbolsOut.put("Melon",		"s10");
            symbolsOut.put("Grapes",	"s11");
            symbolsOut.put("Orange",	"s12");
            symbolsOut.put("Strawberry","s13");
            symbolsOut.put("Plinko",	"s14");
            symbolsOut.put("Showcase",	"s15");
            
            // PLINKO and SCATTER have payline codes but no glow string, so getRow cannot be used
            // with them.
            paylinesOut.put("ROW1",		"0");
            paylinesOut.put("ROW2",		"1");
            paylinesOut.put("ROW3",		"2");
            paylinesOut.put("ROW4",		"3");
            paylinesOut.put("ROW5",		"4");
            paylinesOut.put("ROW6",		"5");
            paylinesOut.put("ROW7",		"6");
            paylinesOut.put("ROW8",		"7");
            paylinesOut.put("ROW9",		"8");
            paylinesOut.put("PLINKO",	"9");
            paylinesOut.put("SCATTER",	"10");
            
            // Each glow string has one character per reel index, read by getRow. ROW entries cover
            // reels 0 to 4 and BONUS covers reels 0 to 14.
            glowsOut.put("ROW1",		"11111");
            glowsOut.put("ROW2",		"00000");
            glowsOut.put("ROW3",		"22222");
            glowsOut.put("ROW4",		"01210");
            glowsOut.put("ROW5",		"21012");
            glowsOut.put("ROW6",		"12101");
            glowsOut.put("ROW7",		"10121");
            glowsOut.put("ROW8",		"00100");
            glowsOut.put("ROW9",		"22122");
            glowsOut.put("BONUS",		"012012012012012");

	 }

	    /**
	     * Translates the symbol name to a symbol number.
	     * @param symbolName    The name of the symbol.
	     * @return The symbol code or null if there is no translation.
	     */
	    public static String xlateSymbolOut( String symbolName ) {
	        return (String)symbolsOut.get( symbolName );
	    }
	    
	    /**
	     * Translates the payline name to a payline number.
	     * @param payName    The name of the payline.
	     * @return The payline code or null if there is no translation.
	     */
	    public static String xlatePaylineOut( String payName ) {
	        return (String)paylinesOut.get( payName );
	    }
	    
	    /**
	     * Translates the payline name to a region.
	     * @param payName    The name of the payline.
	     * @param reel       The reel index.
	     * @return region 
	     */
	    public static String getRow( String payName , int reel ) {
	    	// An unknown payName leaves rows null, and charAt then throws NullPointerException.
	    	// For example, getRow("ROW4", 2) returns "2".
	    	String rows = (String)glowsOut.get( payName );
	        return String.valueOf(rows.charAt(reel));
	    }
}
