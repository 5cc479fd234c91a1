/*
 * Turns LuckyDraw hand names into the numeric string codes the front end uses, reading a static
 * table filled once when the class loads.
 */
package com.mitatia.rgs.util.game.transform;

import java.util.HashMap;
import java.util.Map;

/**
 * Translates LuckyDraw payline names to front end payline codes
 */
public class LuckyDrawTranslations{

    private static Map paylinesOut = new HashMap();
static {
	// Codes rise with hand strength, from "0" for one pair to "8" for royal flush.
	paylinesOut.put("ONE_PAIR","0");
	paylinesOut.put("TWO_PAIR","1");
	paylinesOut.put("THREE_OF_A_KIND","2");
	paylinesOut.put("STRAIGHT","3");
	paylinesOut.put("FLUSH","4");
	paylinesOut.put("FULL_HOUSE","5");
	paylinesOut.put("FOUR_OF_A_KIND","6");
	paylinesOut.put("STRAIGHT_FLUSH","7");
	paylinesOut.put("ROYAL_FLUSH","8");
    }


    /**
     * Internal to front end
     */
    public static String xlatePaylineOut(String payName){
    	String result = (String)paylinesOut.get(payName);
    	
    	// An unknown or null name gives "" instead of null.
    	if (result == null) {
    		return "";
    	}
    	
    	return result;
    }
}
