/*
 * Turns autospin, loss-limit and win-limit settings, given as "Y"/"N" flags and comma-separated
 * integer strings, into booleans and ascending integer lists. makeAutoSpins reads each flag, picks
 * the given string or a default, and parses it with parseStringToSortedList. It then sizes
 * numAutoSpinValues from the parsed autospin list. parseListToSortedString writes a list back in
 * the same comma form.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoSpins
{
    /**
     * Lower bound for numAutoSpinValues; each default string also has this many entries.
     */
    public static final int MIN_LEN = 5;
    // default values for autospin values, loss limit values and win limit values
    public static final String DEFAULT_AUTOSPIN_VALUES = "10,20,30,40,50";
    public static final String DEFAULT_LOSSLIMIT_VALUES = "2,5,10,15,25";
    public static final String DEFAULT_WINLIMIT_VALUES = "10,25,50,75,100";    
    private boolean autoSpinInd;
    private boolean autoSpinV3Ind;
    private boolean lossLimitInd;
    private boolean winLimitInd;
    private List<Integer> skinAutoSpinValues;
	private List<Integer> lossLimitValues;
	private List<Integer> winLimitValues;
    private int numAutoSpinValues;

    final public static String SEPERATOR_COMMA = ",";

    public static AutoSpins makeDefaultAutoSpins()
    {
        return AutoSpins.makeAutoSpins("N", "N", DEFAULT_AUTOSPIN_VALUES, "N", DEFAULT_LOSSLIMIT_VALUES, "N", DEFAULT_WINLIMIT_VALUES);
    }

    /**
     * Any flag other than "Y" in any case, including null, reads as false. Where a null or empty
     * value string is kept rather than defaulted, parsing yields an empty list instead of failing.
     */
    public static AutoSpins makeAutoSpins(String autoSpinInd, String autoSpinV3Ind, String autoSpinValues, String lossLimitInd, String lossLimitValues, String winLimitInd, String winLimitValues)
    {
    	AutoSpins as = new AutoSpins();
    	as.setAutoSpinInd("Y".equalsIgnoreCase(autoSpinInd));
    	as.setAutoSpinV3Ind("Y".equalsIgnoreCase(autoSpinV3Ind));
    	// The autospin default applies only when both autospin flags are off, so with either flag
    	// on an empty string stays empty and the list comes out empty.
    	autoSpinValues = (!as.getAutoSpinInd() && !as.getAutoSpinV3Ind() && (autoSpinValues == null || autoSpinValues.equals(""))) ? DEFAULT_AUTOSPIN_VALUES : autoSpinValues;
    	as.setSkinAutoSpinValues(parseStringToSortedList(autoSpinValues));
    	as.setLossLimitInd("Y".equalsIgnoreCase(lossLimitInd));
    	// Loss limits keep the given string when it is non-empty, or when the V3 and loss-limit
    	// flags are both on even if it is empty; otherwise the default is used. Win limits below
    	// follow the same rule.
    	lossLimitValues = ((as.getAutoSpinV3Ind() && as.getLossLimitInd()) || (lossLimitValues != null && !lossLimitValues.equals(""))) ? lossLimitValues : DEFAULT_LOSSLIMIT_VALUES;
    	as.setLossLimitValues(parseStringToSortedList(lossLimitValues));
    	as.setWinLimitInd("Y".equalsIgnoreCase(winLimitInd));
    	winLimitValues = ((as.getAutoSpinV3Ind() && as.getWinLimitInd()) || (winLimitValues != null && !winLimitValues.equals(""))) ? winLimitValues : DEFAULT_WINLIMIT_VALUES;
    	as.setWinLimitValues(parseStringToSortedList(winLimitValues));
    	// For "10,20" the list has 2 entries, so the count becomes 5; for six values it stays 6.
    	as.setNumAutoSpinValues(as.getSkinAutoSpinValues().size() < MIN_LEN ? MIN_LEN : as.getSkinAutoSpinValues().size());
    	
        return as;
    }    
    
    /**
     * Sorts the caller's list in place before joining, so [30,10,20] is left as [10,20,30] and
     * "10,20,30" is returned.
     */
    public static String parseListToSortedString(List<Integer> list) 
    {
    	String result = "";
    	if (list == null || list.size() == 0)
    		return result;
    	StringBuffer sb = new StringBuffer();
    	Collections.sort(list); 
    	for(int i=0 ; i< list.size(); i++)
    	{
    		if(i>0)
    		{
    			sb.append(SEPERATOR_COMMA);
    		}
    		sb.append(list.get(i).toString());
    	}
    	result = sb.toString();
    	return result;
    }
    
    
    /**
     * Tokens must be plain integers with no spaces, so " 10", "10,,20" or a trailing comma throws
     * NumberFormatException. For "30,10,20" the loop adds 30 and 10, the tail adds 20, and the
     * result is [10,20,30].
     */
    public static List<Integer> parseStringToSortedList(String skinAutoSpins) 
    {    
    	List<Integer> list = new ArrayList<Integer>();
    	
    	if (skinAutoSpins==null || skinAutoSpins.trim().equals(""))
    		return list;
    	
    	    	
    	Pattern pattern = Pattern.compile(SEPERATOR_COMMA);
    	Matcher matcher = pattern.matcher(skinAutoSpins);
    	int lastCommaIndex = 0;
    	while (matcher.find()) 
    	{
    		list.add(new Integer(skinAutoSpins.substring(lastCommaIndex, matcher.start())));
    		lastCommaIndex = matcher.end();
    	}

    	// lastCommaIndex is still 0 only when no comma was found, because any match moves it to at
    	// least 1.
    	if (lastCommaIndex == 0)
    	{
    		list.add(new Integer(skinAutoSpins));
    	}
    	else
    	{
    		list.add(new Integer(skinAutoSpins.substring(lastCommaIndex, skinAutoSpins.length())));
    	}

        Collections.sort(list);
        
        return list;
    }    
    
    
    public boolean getAutoSpinInd() {
        return this.autoSpinInd;
    }

    public void setAutoSpinInd(boolean autoSpinInd) {
        this.autoSpinInd = autoSpinInd;
    }

    public List<Integer> getSkinAutoSpinValues() {
        return this.skinAutoSpinValues;
    }

    public void setSkinAutoSpinValues(List<Integer> skinAutoSpinValues) {
        this.skinAutoSpinValues = skinAutoSpinValues;
    }

    public int getNumAutoSpinValues() {
        return this.numAutoSpinValues;
    }

    public void setNumAutoSpinValues(int numAutoSpinValues) {
        this.numAutoSpinValues = numAutoSpinValues;
    }

	public boolean getAutoSpinV3Ind() 
	{
		return autoSpinV3Ind;
	}

	public void setAutoSpinV3Ind(boolean autoSpinV3Ind) 
	{
		this.autoSpinV3Ind = autoSpinV3Ind;
	}

	public boolean getLossLimitInd() 
	{
		return lossLimitInd;
	}

	public void setLossLimitInd(boolean lossLimitInd) 
	{
		this.lossLimitInd = lossLimitInd;
	}

	public boolean getWinLimitInd() 
	{
		return winLimitInd;
	}

	public void setWinLimitInd(boolean winLimitInd) 
	{
		this.winLimitInd = winLimitInd;
	}

	public List<Integer> getLossLimitValues() 
	{
		return lossLimitValues;
	}

	public void setLossLimitValues(List<Integer> lossLimitValues) 
	{
		this.lossLimitValues = lossLimitValues;
	}

	public List<Integer> getWinLimitValues() 
	{
		return winLimitValues;
	}

	public void setWinLimitValues(List<Integer> winLimitValues) 
	{
		this.winLimitValues = winLimitValues;
	}  
}
