package com.mitatia.rgs.util.game.transform;

public class TranslationUtils {
    
    /**
     * @return minimum value of value1 or value2, rounded, in string format
     */
    public static String min(float value1, float value2) {
        float minValue = Math.min(value1, value2);
        // Math.round rounds halves up, so min(2.5f, 3f) gives "3" and max(-2.5f, -3f) gives "-2".
        return String.valueOf(Math.round(minValue));        
    }
    
    /**
     * @return maximum value of value1 or value2, rounded, in string format
     */
    public static String max(float value1, float value2) {
        float maxValue = Math.max(value1, value2);
        return String.valueOf(Math.round(maxValue));        
    }
    
    /**
     * Searches a string for a list of values and returns the nth value
     * @param csv A CSV, in String format, to be searched
     * @param which Which occurrence to return
     * @return The nth value in the string
     */
    public static String csvOccurrence(String csv, String which) {
        // which is parsed as a float, truncated, and counted from zero. For example,
        // csvOccurrence("a,b,c", "1.0") returns "b".
        int occurrence = (int)Float.parseFloat(which);
        int start = 0;
        while (occurrence-- > 0) {
            start = csv.indexOf(",", start) + 1;
        }
        
        int end = csv.indexOf(",", start);
        if (end < 0) { 
            end = csv.length();
        }
        return csv.substring(start, end);
    }
    
    /**
     * Formats an int with commas per 1000s
     * @param intString The int as a string
     * @return formatted string
     */
    public static String formatInt(String intString) {
        if (intString.length() < 1) return "";
        
        StringBuffer result = new StringBuffer();
        
        //Start from end of the string, chop off 3 at a time, and insert comma
        int index;
        // For "1234567", the loop takes "567", then "234", and the remainder "1" gives
        // "1,234,567". Three digits or fewer come back unchanged.
        for (index = intString.length() - 3; index > 0; index -= 3) {
            result.insert(0, intString.substring(index, index + 3));        
            result.insert(0, ',');
        }
        
        //Insert the leading values
        result.insert(0, intString.substring(0, index + 3));        
        return result.toString();
    }
    
    public static String removeLeadingZeros (String intString) {
        // Parsing drops leading zeros, so "007" gives "7". Non-numeric text or a value outside int
        // range throws NumberFormatException.
        Integer i = new Integer(intString);
        return i.toString();
    }
}
