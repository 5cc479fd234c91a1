/*
 * Maps roulette wager codes to the spots each wager covers, held as hyphen-separated spot numbers
 * in one static map that is filled once when the class loads. Single numbers 1 to 36 map to
 * themselves, while 0, 00 and y are stored internally as 37, 38 and 39. xlateWagerlineIn returns a
 * wager's spot list, or an empty string for an unknown code. countSpots counts the entries in that
 * list. xlateZeros turns 37, 38 and 39 back into their display form. The map is only read after
 * class initialisation, so the methods can be called in any order.
 */
package com.mitatia.rgs.util.game.transform;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Translates roulette wager names into the spots they cover.
 * 
 */
public class RouletteTranslations {

	public static final String SPOT_START = "<SPOT";
    public static final String SPOT_END = "</SPOT";
    
    /**
     * Raw map from wager code to a hyphen-joined list of spot numbers; it is written only in the
     * static block below and only read by the methods.
     */
    private static Map Wagers = new HashMap();
	
    static{
    	 // ###################################################
        // ### IN
        // ###################################################
        Wagers.put("o0",		"37");
        // The special spots get numbers above 36 (0 as 37, 00 as 38, y as 39) so that every spot
        // can be written as a plain number; xlateZeros reverses this for output.
        Wagers.put("o00",		"38");
        Wagers.put("y",		"39");
       
        
        Wagers.put("o1",	"1");
        Wagers.put("o2",   	"2");
        Wagers.put("o3",	"3");
        Wagers.put("o4",	"4");
        Wagers.put("o5",	"5");
        Wagers.put("o6",	"6");
        Wagers.put("o7",	"7");
        Wagers.put("o8",	"8");
        Wagers.put("o9",	"9");
        Wagers.put("o10",	"10");
        Wagers.put("o11",	"11");
        Wagers.put("o12",	"12");
        Wagers.put("o13",	"13");
        Wagers.put("o14",	"14");
        Wagers.put("o15",	"15");
        Wagers.put("o16",	"16");
        Wagers.put("o17",	"17");
        Wagers.put("o18",	"18");
        Wagers.put("o19",	"19");
        Wagers.put("o20",	"20");
        Wagers.put("o21",	"21");
        Wagers.put("o22",	"22");
        Wagers.put("o23",	"23");
        Wagers.put("o24",	"24");
        Wagers.put("o25",	"25");
        Wagers.put("o26",	"26");
        Wagers.put("o27",	"27");
        Wagers.put("o28",	"28");
        Wagers.put("o29",	"29");
        Wagers.put("o30",	"30");
        Wagers.put("o31",	"31");
        Wagers.put("o32",	"32");
        Wagers.put("o33",	"33");
        Wagers.put("o34",	"34");
        Wagers.put("o35",	"35");
        Wagers.put("o36",	"36");
        
        //multi bet spots - horizontal
        Wagers.put("y0",	"37-39");
        Wagers.put("y00",	"38-39");
        // The h codes are named after the lower spot of a horizontal pair, so h1 covers 1-2 and h2
        // covers 2-3. There is no h3, h6 and so on, because no pair is listed that crosses from
        // one row of three to the next.
        Wagers.put("h0",	"37-38");
        Wagers.put("h1",    "1-2");
        Wagers.put("h2",    "2-3");
        Wagers.put("h4",	"4-5");
        Wagers.put("h5",	"5-6");
        Wagers.put("h7",	"7-8");
        Wagers.put("h8",	"8-9");
        Wagers.put("h10",	"10-11");
        Wagers.put("h11",	"11-12");
        Wagers.put("h13",	"13-14");
        Wagers.put("h14",	"14-15");
        Wagers.put("h16",	"16-17");
        Wagers.put("h17",	"17-18"); 
        Wagers.put("h19",	"19-20");
        Wagers.put("h20",	"20-21");
        Wagers.put("h22",	"22-23");
        Wagers.put("h23",	"23-24"); 
        Wagers.put("h25",	"25-26");
        Wagers.put("h26",	"26-27");
        Wagers.put("h28",	"28-29");
        Wagers.put("h29",	"29-30"); 
        Wagers.put("h31",	"31-32");
        Wagers.put("h32",	"32-33");
        Wagers.put("h34",	"34-35");
        Wagers.put("h35",	"35-36"); 
        
        //multi bet spots - vertical
        Wagers.put("v01",	"37-1");
        // The v codes pair a number with the number three above it, so v1 is 1-4 and v33 is 33-36;
        // v01 to v03 and v002 to v003 pair 0 and 00 with spots from the first row.
        Wagers.put("v02",	"37-2");
        Wagers.put("v03",	"37-3");
        Wagers.put("v002",	"38-2");
        Wagers.put("v003",	"38-3");
        Wagers.put("v1",	"1-4");
        Wagers.put("v2",	"2-5");
        Wagers.put("v3",	"3-6"); 
        Wagers.put("v4",	"4-7");
        Wagers.put("v5",	"5-8");
        Wagers.put("v6",	"6-9"); 
        Wagers.put("v7",	"7-10"); 
        Wagers.put("v8",	"8-11"); 
        Wagers.put("v9",	"9-12"); 
        Wagers.put("v10",	"10-13");
        Wagers.put("v11",	"11-14");
        Wagers.put("v12",	"12-15"); 
        Wagers.put("v13",	"13-16");
        Wagers.put("v14",	"14-17");
        Wagers.put("v15",	"15-18"); 
        Wagers.put("v16",	"16-19");
        Wagers.put("v17",	"17-20");
        Wagers.put("v18",	"18-21"); 
        Wagers.put("v19",	"19-22");
        Wagers.put("v20",	"20-23");
        Wagers.put("v21",	"21-24"); 
        Wagers.put("v22",	"22-25");
        Wagers.put("v23",	"23-26");
        Wagers.put("v24",	"24-27"); 
        Wagers.put("v25",	"25-28");
        Wagers.put("v26",	"26-29");
        Wagers.put("v27",	"27-30"); 
        Wagers.put("v28",	"28-31");
        Wagers.put("v29",	"29-32");
        Wagers.put("v30",	"30-33"); 
        Wagers.put("v31",	"31-34");
        Wagers.put("v32",	"32-35");
        Wagers.put("v33",	"33-36"); 
        
        
      //three - street
        Wagers.put("y000",	"37-38-39");
        // The t codes cover three spots: t1 to t34 are the rows n, n+1 and n+2, while t0, t00, t2,
        // t3 and y000 mix the zero spots with low numbers.
        Wagers.put("t0",	"37-1-2");
        Wagers.put("t00",	"38-2-3");
        Wagers.put("t1",	"1-2-3");
        Wagers.put("t2",	"37-38-2");
        Wagers.put("t3",	"37-2-3");
        Wagers.put("t4",	"4-5-6");
        Wagers.put("t7",	"7-8-9");
        Wagers.put("t10",	"10-11-12");
        Wagers.put("t13",	"13-14-15");
        Wagers.put("t16",	"16-17-18");
        Wagers.put("t19",	"19-20-21");
        Wagers.put("t22",	"22-23-24");
        Wagers.put("t25",	"25-26-27");
        Wagers.put("t28",	"28-29-30");
        Wagers.put("t31",	"31-32-33");
        Wagers.put("t34",	"34-35-36");

        //basket
         Wagers.put("c0",	"37-1-2-3");
         // Each c code names the lower-left spot n of a block of four covering n, n+1, n+3 and
         // n+4; for example c5 gives 5-6-8-9, and c0 joins 0 to 1-2-3.
         Wagers.put("c1",	"1-2-4-5");
         Wagers.put("c2",	"2-3-5-6");
         Wagers.put("c4",	"4-5-7-8");
         Wagers.put("c5",	"5-6-8-9");
         Wagers.put("c7",	"7-8-10-11");
         Wagers.put("c8",	"8-9-11-12");
         Wagers.put("c10",	"10-11-13-14");
         Wagers.put("c11",	"11-12-14-15");
         Wagers.put("c13",	"13-14-16-17");
         Wagers.put("c14",	"14-15-17-18");
         Wagers.put("c16",	"16-17-19-20");
         Wagers.put("c17",	"17-18-20-21");
         Wagers.put("c19",	"19-20-22-23");
         Wagers.put("c20",	"20-21-23-24");
         Wagers.put("c22",	"22-23-25-26");
         Wagers.put("c23",	"23-24-26-27");
         Wagers.put("c25",	"25-26-28-29");
         Wagers.put("c26",	"26-27-29-30");
         Wagers.put("c28",	"28-29-31-32");
         Wagers.put("c29",	"29-30-32-33");
         Wagers.put("c31",	"31-32-34-35");
         Wagers.put("c32",	"32-33-35-36");
         
         //five line bet
         Wagers.put("f",	"37-38-1-2-3");
         
         //six-line bet
         Wagers.put("x1",	"1-2-3-4-5-6");
         // Each x code starts two consecutive rows at n and covers n to n+5; for example x4 covers
         // 4 to 9.
         Wagers.put("x4",	"4-5-6-7-8-9");
         Wagers.put("x7",	"7-8-9-10-11-12");
         Wagers.put("x10",	"10-11-12-13-14-15");
         Wagers.put("x13",	"13-14-15-16-17-18");
         Wagers.put("x16",	"16-17-18-19-20-21");
         Wagers.put("x19",	"19-20-21-22-23-24");
         Wagers.put("x22",	"22-23-24-25-26-27");
         Wagers.put("x25",	"25-26-27-28-29-30");
         Wagers.put("x28",	"28-29-30-31-32-33");
         Wagers.put("x31",	"31-32-33-34-35-36");
         
         //regular bets named
         Wagers.put("e",	"2-4-6-8-10-12-14-16-18-20-22-24-26-28-30-32-34-36");
         // The e, o, r, b, l and h codes each list 18 spots, none of them 37, 38 or 39.
         Wagers.put("o",	"1-3-5-7-9-11-13-15-17-19-21-23-25-27-29-31-33-35");
         Wagers.put("r",	"1-3-5-7-9-12-14-16-18-19-21-23-25-27-30-32-34-36");
         Wagers.put("b",	"2-4-6-8-10-11-13-15-17-20-22-24-26-28-29-31-33-35");
         Wagers.put("l",	"1-2-3-4-5-6-7-8-9-10-11-12-13-14-15-16-17-18");
         Wagers.put("h",	"19-20-21-22-23-24-25-26-27-28-29-30-31-32-33-34-35-36");
         
         //dozen bets
         Wagers.put("d1",	"1-2-3-4-5-6-7-8-9-10-11-12");
         // Dozens are keyed by their first spot (1, 13, 25), and the columns below are keyed by
         // their column number 1 to 3.
         Wagers.put("d13",	"13-14-15-16-17-18-19-20-21-22-23-24");
         Wagers.put("d25",	"25-26-27-28-29-30-31-32-33-34-35-36");
         
         //column bets
         Wagers.put("n1",	"1-4-7-10-13-16-19-22-25-28-31-34");
         Wagers.put("n2",	"2-5-8-11-14-17-20-23-26-29-32-35");
         Wagers.put("n3",	"3-6-9-12-15-18-21-24-27-30-33-36");
    }
    


    
    /**
     * A code missing from the map gives "" rather than null, so callers can concatenate the result
     * directly; for example "c1" returns "1-2-4-5" and "zz" returns "".
     */
    public static String xlateWagerlineIn( String wagerName ) {

        String result =  (String)Wagers.get( wagerName );
        if (result == null) {
        	return "";
        } else {
        	return result;
        }
    }
    
    /**
     * Returns the count as a string, or "0" for an unknown code. For example "t1" holds "1-2-3",
     * which the tokenizer splits into three tokens, giving "3"; "e" gives "18".
     */
    public static String countSpots(String wagerName) {
    	String stopCombination = (String)(Wagers.get(wagerName));
    	
    	if (stopCombination == null) {
    		return "0";
    	}
    	StringTokenizer st = new StringTokenizer(stopCombination, "-");
    	return Integer.toString(st.countTokens());
    }


    /**
     * Replaces the internal spot numbers 37, 38 and 39 with 0, 00 and y.
     */
    public static String xlateZeros(String spotString) {
        // A null input passes straight through. An empty string yields no tokens and returns "".
        if (spotString == null) return null;
    	
    	StringTokenizer st = new StringTokenizer(spotString, "-");
    	
    	String individualSpot;
    	String newString = "";
    	int count = 0;
    	// The total is taken before the loop because countTokens reports only the tokens not yet
    	// read, so calling it inside the loop would give a shrinking value.
    	int noOfTokens = st.countTokens();
    	
    	while (st.hasMoreTokens())
    	{
    		individualSpot = st.nextToken();
    		
    		// The first token is written without a leading hyphen. For a one-token input such as
    		// "39" this branch alone runs and produces "y".
    		if (count == 0 || noOfTokens == 1 )
    		{
        			if (individualSpot.equals("37"))
        				newString = newString + "0";
        			else if (individualSpot.equals("38"))
        				newString = newString + "00";
        			else if (individualSpot.equals("39"))
        				newString = newString + "y";
        			else
        				newString = newString + individualSpot;
    		}
    		else if (noOfTokens > 1)
    		{
   			
    			// Every later token is prefixed with a hyphen, which keeps the input's separators;
    			// for example "38-2-3" becomes "00-2-3" and "37-38-39" becomes "0-00-y".
    			if (individualSpot.equals("37"))
    				newString = newString + "-0";
    			else if (individualSpot.equals("38"))
    				newString = newString + "-00";
    			else if (individualSpot.equals("39"))
    				newString = newString + "-y";
    			else
    				newString = newString + "-" + individualSpot;
    		}
    			
    		count++;
    	}

    	return newString;
    }
    

}
