package com.mitatia.rgs.util.game.transform;

import java.util.HashMap;
import java.util.Map;

/**
 * Static lookup tables filled once in the static initializer and only read afterwards. Codes here
 * are independent of PriceIsRightMultilineTranslations: "Logo" is s01 here but s02 there.
 */
public class PriceIsRightTranslations {
	
	  
	 private static Map symbolsOut = new HashMap();
	 private static Map paylinesOut = new HashMap();
	 private static Map glowsOut = new HashMap();
	 private static Map path = new HashMap();
	 private static Map spot1 = new HashMap();
	 private static Map spot3 = new HashMap();
	 private static Map ShowCase1 = new HashMap();
	 private static Map ShowCase2 = new HashMap();
	 
	 
	 
	 static {
			
			// ###################################################
			// ### Out			
			// ###################################################
          	
			ShowCase1.put("First1",		"s01");
			ShowCase1.put("First2",		"s02");
			ShowCase1.put("First3",		"s03");
			ShowCase1.put("FirstCollect","s04");
			ShowCase1.put("First4",		"s05");
			ShowCase1.put("DoubleBonus","s06");
			
			ShowCase2.put("Second1",		"s01");
			ShowCase2.put("Second2",		"s02");
			ShowCase2.put("Second3",		"s03");
			ShowCase2.put("SecondCollect","s04");
			ShowCase2.put("Second4",		"s05");
			ShowCase2.put("PureCollect","s07");
			
            
            // The key is a decimal number from 0 to 63 and the value is its six-bit binary form,
            // most significant bit first. For example, "13" maps to "001101". Any other number has
            // no entry.
            path.put("0",		"000000");
            path.put("1",		"000001");
            path.put("2",		"000010");
            path.put("3",		"000011");
            path.put("4",		"000100");
            path.put("5",		"000101");
            path.put("6",		"000110");
            path.put("7",		"000111");
            path.put("8",		"001000");
            path.put("9",		"001001");
            path.put("10",		"001010");
            path.put("11",		"001011");
            path.put("12",		"001100");
            path.put("13",		"001101");
            path.put("14",		"001110");
            path.put("15",		"001111");
            path.put("16",		"010000");
            path.put("17",		"010001");
            path.put("18",		"010010");
            path.put("19",		"010011");
            path.put("20",		"010100");
            path.put("21",		"010101");
            path.put("22",		"010110");
            path.put("23",		"010111");
            path.put("24",		"011000");
            path.put("25",		"011001");
            path.put("26",		"011010");
            path.put("27",		"011011");
            path.put("28",		"011100");
            path.put("29",		"011101");
            path.put("30",		"011110");
            path.put("31",		"011111");
            path.put("32",		"100000");
            path.put("33",		"100001");
            path.put("34",		"100010");
            path.put("35",		"100011");
            path.put("36",		"100100");
            path.put("37",		"100101");
            path.put("38",		"100110");
            path.put("39",		"100111");
            path.put("40",		"101000");
            path.put("41",		"101001");
            path.put("42",		"101010");
            path.put("43",		"101011");
            path.put("44",		"101100");
            path.put("45",		"101101");
            path.put("46",		"101110");
            path.put("47",		"101111");
            path.put("48",		"110000");
            path.put("49",		"110001");
            path.put("50",		"110010");
            path.put("51",		"110011");
            path.put("52",		"110100");
            path.put("53",		"110101");
            path.put("54",		"110110");
            path.put("55",		"110111");
            path.put("56",		"111000");
            path.put("57",		"111001");
            path.put("58",		"111010");
            path.put("59",		"111011");
            path.put("60",		"111100");
            path.put("61",		"111101");
            path.put("62",		"111110");
            path.put("63",		"111111");

			// ###################################################
			// ### Out			
			// ###################################################
            symbolsOut.put("Blank",		"s00");
            symbolsOut.put("Logo",		"s01");
            symbolsOut.put("Seven",		"s02");
            symbolsOut.put("Five",	"s03");
            symbolsOut.put("ThreeBar",		"s04");
            symbolsOut.put("TwoBar",	"s05");
            symbolsOut.put("OneBar",		"s06");
            symbolsOut.put("Showcase",		"s07");
            symbolsOut.put("Plinko",	"s08");
            
            paylinesOut.put("PAYLINE",		"0");
            
            // This string has three characters, so getRow("PAYLINE", reel) accepts only reels 0 to
            // 2.
            glowsOut.put("PAYLINE",		"000");

            // path remapping for drop spot 1
            spot1.put("30",		"28");
            spot1.put("31",		"29");
            spot1.put("46",		"44");
            spot1.put("47",		"45");
            spot1.put("54",		"52");
            spot1.put("55",		"53");
            spot1.put("56",		"48");
            spot1.put("57",		"49");
            spot1.put("58",		"50");
            spot1.put("59",		"51");
            spot1.put("60",		"52");
            spot1.put("61",		"53");
            spot1.put("62",		"52");
            spot1.put("63",		"53");
            
            // path remapping for drop spot 3
            spot3.put("0",		"10");
            spot3.put("1",		"11");
            spot3.put("2",		"10");
            spot3.put("3",		"11");
            spot3.put("4",		"12");
            spot3.put("5",		"13");
            spot3.put("6",		"14");
            spot3.put("7",		"15");
            spot3.put("8",		"10");
            spot3.put("9",		"11");
            spot3.put("16",		"18");
            spot3.put("17",		"19");
            spot3.put("32",		"34");
            spot3.put("33",		"35");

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
	     * Translates a first showcase name to a symbol code.
	     * @param ShowName    The name of the showcase item.
	     * @return The symbol code or null if there is no translation.
	     */
	    public static String xlateShowcase1( String ShowName ) {
	        return (String)ShowCase1.get( ShowName );
	    }
	    
	    /**
	     * Translates a second showcase name to a symbol code.
	     * @param ShowName    The name of the showcase item.
	     * @return The symbol code or null if there is no translation.
	     */
	    public static String xlateShowcase2( String ShowName ) {
	        return (String)ShowCase2.get( ShowName );
	    }
	    
	    
	    /**
	     * Translates a drop spot and random path number to a binary path string.
	     * @param dropSpot      The drop spot (1, 2 or 3).
	     * @param randomPath    The random path number.
	     * @return The binary path, null if the path is unknown, or an empty string for any other drop spot.
	     */
	    public static String xlatePath( int dropSpot, int randomPath ) {
	
	    String realPath = Integer.toString(randomPath);
	    String convertedPath = realPath;
	    String binaryPath = "";
	    
		// Each branch applies at most one remap before the path lookup. Drop spot 2 never remaps.
		if (dropSpot == 1)
	    {
		    
	    	// check for special case of dropSpot 1
	    	if (spot1.containsKey(realPath))
		    	convertedPath = (String)spot1.get(realPath);
	    	
	    	binaryPath = (String)path.get( convertedPath );
	    	
	    }
	    else if (dropSpot == 3)
	    {
	    	// check for special case of dropSpot 3
	    	if (spot3.containsKey(realPath))
		    	convertedPath = (String)spot3.get(realPath);
	    	
	    	binaryPath = (String)path.get( convertedPath );
	    	
	    }
	    else if (dropSpot == 2)
	    {
	    	binaryPath = (String)path.get( convertedPath );
	    }
	    
	    return binaryPath;
	    }
	    
	    
	    /**
	     * Translates the payline name to a region.
	     * @param payName    The name of the payline.
	     * @param reel       The reel index.
	     * @return region 
	     */
	    public static String getRow( String payName , int reel ) {
	    	// As in the multiline class, an unknown payName makes rows null, and charAt then
	    	// throws NullPointerException.
	    	String rows = (String)glowsOut.get( payName );
	        return String.valueOf(rows.charAt(reel));
	    }
}
