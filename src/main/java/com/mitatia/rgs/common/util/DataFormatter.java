package com.mitatia.rgs.common.util;

import com.mitatia.rgs.util.RGSUtil;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Static helpers for date, time-zone, indicator and number conversion. Every date method builds a
 * fresh SimpleDateFormat on each call, so the methods can be called from several threads at once.
 */
public class DataFormatter {
	
	public static final String UTC_TIMEZONE_CODE = "Etc/GMT";
	public static final String EFFECTIVE_DATE_FORMAT = "dd-MM-yyyy";
	/**
	 * Regular expression used by verifyFormat; the whole input must match it.
	 */
	private static final String MASK = "[0-9]*\\.?[0-9]?[0-9]?";
	    
	public static String convertBoolean(boolean flag)
	{
		return (flag)? "Y": "N";
	}	    
	public static boolean convertIndStringToBoolean(String uiIndicator){
		if(uiIndicator == null){
			return false;
		}
		
		// Null, or any value other than Y or N in either case, gives false.
		if(!uiIndicator.equalsIgnoreCase("Y") && !uiIndicator.equalsIgnoreCase("N")){
			return false;
		}
		
		return uiIndicator.equalsIgnoreCase("Y");
		
	}
	
	public static String convertStausIndStringToChar(String uiIndicator){
		
		// A null argument throws NullPointerException. Anything other than valid or invalid, in
		// any case, gives null.
		if(!uiIndicator.equalsIgnoreCase("valid") && !uiIndicator.equalsIgnoreCase("invalid")){
			return null;
		}
		
		return (uiIndicator.equalsIgnoreCase("valid")) ? "Y" : "N";		
		
	}
	
	public static String convertEnableIndBooleanTOString(String uiIndicator){
		
		if(!uiIndicator.equalsIgnoreCase("Y") && !uiIndicator.equalsIgnoreCase("N")){
			return null;
		}
		String enableInd = null;
		String disableInd = null;
		return (uiIndicator.equalsIgnoreCase("Y")) ? enableInd : disableInd;		
		
	}
	
	public static String getValidInvalidString(String validFlag){
		
		// Y gives "valid", N gives "invalid", and any other value gives null; the check ignores
		// case.
		if(!validFlag.equalsIgnoreCase("Y") && !validFlag.equalsIgnoreCase("N")){
			return null;
		}
		
		String temp = (validFlag.equalsIgnoreCase("Y") ? "enable" : "disable");
		
		if(temp.equalsIgnoreCase("enable")){
			return "valid";
		}
		else{
			return "invalid";
		}
	}
		
	public static String removeAllSpaces(String stringWithSpace){
		
		if(stringWithSpace == null){
			return null;
		}
		
		// Only the plain space character is removed, so tabs and newlines stay. For example "a b
		// c" becomes "abc".
		String temp[] = stringWithSpace.split(" ");
		String str = "";
		
		for(int i=0; i<temp.length; i++){
			str = str + temp[i];
		}
		return str;
	}
	

    public static String getStringFromDate(Date date, String pattern)
    {
        if (date == null)
        {
            return null;
        }

	    SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }

    public static Date getDateFromString(String strDate)
    {
        if (strDate.length() <= 0)
        {
            return null;
        }

        // The input must be in yyyy-[m]m-[d]d form, otherwise IllegalArgumentException is thrown.
        // An empty string gives null and null throws NullPointerException.
        java.sql.Date date = java.sql.Date.valueOf(strDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new Date(calendar.getTimeInMillis());
    }

    public static Timestamp getTimestampFromString(String strDate, String pattern) throws Exception
    {
        return getTimestampFromString(strDate, 0, 0, 0, pattern);
    }

    public static Timestamp getTimestampFromString(String strDate, int hours, int mins, int secs, String pattern) 
    	throws ParseException
    {
        if (strDate.length() <= 0)
        {
            return null;
        }

        // The formatter's own calendar is reused, so the default time zone applies. Hours, minutes
        // and seconds replace the parsed time, and the milliseconds are left as parsed.
        DateFormat df = new SimpleDateFormat(pattern);
        Calendar cal = df.getCalendar();
        cal.setTime(df.parse(strDate));
        cal.set(Calendar.HOUR_OF_DAY, hours);
        cal.set(Calendar.MINUTE, mins);
        cal.set(Calendar.SECOND, secs);

        return new Timestamp(cal.getTimeInMillis());
    }
    
    public static Timestamp getTimestampFromString(String strDate, int hours, int mins, int secs) 
	throws ParseException
	{
    	String pattern = getDateFormat();
    	return getTimestampFromString(strDate, hours, mins, secs, pattern);

	}
	    

    public static Timestamp getTimestampFromString(String strDate, String hours, String mins, String secs) 
		throws ParseException
	{
		int h,m,s;
		
		// A null or non-numeric hour, minute or second becomes 0 rather than failing the parse.
		try{
			h = Integer.parseInt(hours);
		} catch(NumberFormatException nfe){
			h = 0;
		}
		
		try{
			m = Integer.parseInt(mins);
		} catch(NumberFormatException nfe){
			m = 0;
		}
		
		try{
			s = Integer.parseInt(secs);
		} catch(NumberFormatException nfe){
			s = 0;
		}
		
		String pattern = getDateFormat();
		return getTimestampFromString(strDate, h, m, s, pattern);
	}
	    
    
    /**
     * Parses the date with the configured default format. The whole string must be
     * consumed by the parser, otherwise a ParseException is thrown.
     */
	public static Timestamp getTimestampFromStringStrict(String strDate, int hours, int mins, int secs) 
		throws ParseException{
    	
    	String pattern = getDateFormat();
        Timestamp dstDate = null;
        
        // Null or empty input returns null instead of throwing.
        if (strDate != null && strDate.length()>0) {
        	
        	SimpleDateFormat df = new SimpleDateFormat(pattern);
        	// Leniency stays on, so out-of-range fields roll over. With dd-MM-yyyy, "32-01-2020"
        	// becomes 1 February.
        	df.setLenient(true);
        	
        	ParsePosition parsePosition = new ParsePosition(0);
	        	
		    Calendar cal = Calendar.getInstance();
		       	
		    Date fDate = df.parse(strDate, parsePosition);
		    //strict
		    if (parsePosition.getErrorIndex() == -1 && parsePosition.getIndex() == strDate.length()){
				
		    	cal.setTime(fDate);
		    	cal.set(Calendar.HOUR_OF_DAY, hours);
		    	cal.set(Calendar.MINUTE, mins);
		    	cal.set(Calendar.SECOND, secs);
		    	
		    	dstDate = new Timestamp(cal.getTimeInMillis());
		    	
			}else {
				throw new ParseException("Error parsing date: " + strDate, parsePosition.getErrorIndex());
			}
		}
		
		return dstDate;
	}
	    
    public static Timestamp getTimestampFromDate(Date date) {
        
        if (date == null) {
            return null;
        }
        
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        
        return new Timestamp(cal.getTimeInMillis());
    }
    
    
    public static String formatDouble(double dVal)
    {
    	// NaN prints as "0.00". The default locale supplies the symbols, so 1234.5 gives "1234.50"
    	// or "1234,50" depending on the locale.
    	DecimalFormat df = new DecimalFormat("#####0.00");
		if (Double.isNaN(dVal))
			dVal = 0.0;
		return df.format(dVal);
    }
    
    public static boolean verifyFormat(String dVal)
    {
    	Pattern pattern = Pattern.compile(MASK);
    	Matcher matcher = pattern.matcher(dVal);
    	
    	// Returns true when the input does not match MASK.
    	if(matcher.matches())
    		return false;
    	else 
    		return true;
    }
    
    public static Timestamp getTimestampFromString(
    			String strDate, 
    			int hours, 
    			int mins, 
    			int secs, 
    			String amPm, 
    			String pattern) throws Exception{
    	
		Calendar cal = getCalendar(strDate, hours, mins, secs, amPm, pattern);
		return new Timestamp(cal.getTimeInMillis());
	}
	
	public static Date getDateFromString(
			String strDate, 
			int hours, 
			int mins, 
			int secs, 
			String amPm, 
			String pattern) throws ParseException{
		
		Calendar cal = getCalendar(strDate, hours, mins, secs, amPm, pattern);
		return cal.getTime();
	}
	
	
	public static Calendar getCalendar(
			String strDate, 
			int hours, 
			int mins, 
			int secs, 
			String amPm, 
			String pattern) throws ParseException{
		
		if(strDate.length() <= 0)
        {
            return null;
        }
		//12 Am corresponds to the First hour of the day in 24 hour Format
		if ("AM".equals(amPm) && hours ==12){
			hours = 0;
		} 
		//12 PM corresponds to the Middle hour of the day in 24 hour Format
		if("PM".equals(amPm) && hours != 12){
			hours += 12;
		}
		
		DateFormat df = new SimpleDateFormat(pattern);
        Calendar cal = df.getCalendar();
        // Empty input gives null; a date that does not match the pattern throws ParseException.
        cal.setTime(df.parse(strDate));
        cal.set(Calendar.HOUR_OF_DAY, hours);
        cal.set(Calendar.MINUTE, mins);
        cal.set(Calendar.SECOND, secs);
        return cal;
	}
	
	public static Calendar calendarFromDate(Date date){
		Calendar cal = new GregorianCalendar();
		cal.setTimeInMillis(date.getTime());
		
		return cal;
	}
	
	
	public static String date(Calendar cal, String format){
		
		SimpleDateFormat datefmt = new SimpleDateFormat(); 
		datefmt.applyPattern(format); 

		return datefmt.format(cal.getTime());
	}
	

	public static String hour(Calendar cal, String format){
		
		SimpleDateFormat datefmt = new SimpleDateFormat(); 
		datefmt.applyPattern(format); 
		
		return datefmt.format(cal.getTime());
	}
	
	public static String minute(Calendar cal, String format){

		SimpleDateFormat datefmt = new SimpleDateFormat(); 
		datefmt.applyPattern(format); 
		
		return datefmt.format(cal.getTime());
	}
	
	public static String amPm(Calendar cal){
		// Always returns "AM" or "PM", whatever the locale.
		return cal.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM";
	}
    
    /**
     * Parses hours and minutes from a string in the format hh:mm a
     * @param time The string in the format hh:mm a to parse
     * @return the hour in 24-hour format
     * @throws ParseException
     */
    public static int parseHour(String time) throws ParseException{
    	// "12:30 AM" gives 0 and "01:15 PM" gives 13. The AM/PM marker is read using the default
    	// locale.
    	SimpleDateFormat datefmt = new SimpleDateFormat("hh:mm a"); 
    	Date d = datefmt.parse(time);
    	Calendar c = Calendar.getInstance();
    	c.setTime(d);
    	return c.get(Calendar.HOUR_OF_DAY);
	}
    
    /**
     * Receives a date as a string of milliseconds and formats it with the full date format.
     * @param dateString
     * @return the formatted date, or an empty string if none was given
     */
    public static String getUIStringDateFormat(String dateString) {
		if (dateString != null && !"".equals(dateString)) {
			// The input must be epoch milliseconds; non-numeric text throws NumberFormatException.
			Date date = new Date(Long.parseLong(dateString));
			return getStringFromDate(date, getFullDateFormat());
		}
		return "";
    }
    
    //We get the date format to present the date to UI front based on config file settings
    public static String getDateFormat(){
    	String strFormat = EFFECTIVE_DATE_FORMAT;
    	try{
    		String format = RGSUtil.getKeyValue("format.date");
    		// A blank value for format.date, or a failed lookup, falls back to dd-MM-yyyy.
    		strFormat = (StringUtils.isEmpty(format))?EFFECTIVE_DATE_FORMAT:format;
    	}catch(Exception e){
    		strFormat = EFFECTIVE_DATE_FORMAT;
    	}
    	return strFormat;
    }
    
    //We get the date format to present the date to UI front based on defined config file settings
    public static String getFullDateFormat(){
    	String strFormat = EFFECTIVE_DATE_FORMAT;
    	try{
    		String format = RGSUtil.getKeyValue("format.fulldate"); 
    		// A missing value falls back to dd-MM-yyyy HH:mm:ss. The starting value above is
    		// overwritten on every path.
    		strFormat = (StringUtils.isEmpty(format))?EFFECTIVE_DATE_FORMAT+" HH:mm:ss":format;
    	}catch(Exception e){
    		strFormat = EFFECTIVE_DATE_FORMAT+" HH:mm:ss";
    	}
    	return strFormat;
    }
    
    //We get the date with millisecs format for output from file based on config file settings
    public static String getFullDateMilliSecsFormat(){
    	String strFormat = EFFECTIVE_DATE_FORMAT;
    	try{
    		String format = RGSUtil.getKeyValue("format.fulldate.millisec");
    		strFormat = (StringUtils.isEmpty(format))?EFFECTIVE_DATE_FORMAT+" HH:mm:ss:SSS":format;
    	}catch(Exception e){
    		strFormat = EFFECTIVE_DATE_FORMAT+" HH:mm:ss:SSS";
    	}
    	return strFormat;
    }

	/**
	 *this method converts the date from one time zone to another time zone 
	 *
	 * @param sourceDate  			- source Date
	 * @param sourceTimeZoneCode 	- source Time Zone Code
	 * @param targetTimeZoneCode 	- Target Time Zone Code 
	 * @return the date in the target time zone
	 */
	public static Date dateTransformBetweenTimeZone(Date sourceDate, String sourceTimeZoneCode, String targetTimeZoneCode) {

		Date targetDate = null;
		
		if (sourceDate != null) {

			TimeZone sourceTimeZone = TimeZone.getTimeZone(sourceTimeZoneCode);
			TimeZone targetTimeZone = TimeZone.getTimeZone(targetTimeZoneCode);

			// The source offset includes DST, but only the target's raw offset is added here. For
			// example, 12:00 in UTC becomes 13:00 for a +1h target, and 14:00 once the DST check
			// below adds an hour.
			Long targetTime = sourceDate.getTime() - sourceTimeZone.getOffset(sourceDate.getTime()) + targetTimeZone.getRawOffset();
			targetDate = new Date(targetTime);

			// If target time zone in daylight time use DST offset
			if(targetTimeZone.inDaylightTime(targetDate)){
				targetTime = targetTime + targetTimeZone.getDSTSavings();						
				targetDate = new Date(targetTime);
			}
		}
		return targetDate;
	}

	/**
	 *this method gets the offset of the skin time zone from the UTC time zone
	 *
	 * @param sourceDate  			- source Date
	 * @param skinTimeZoneCode 		- skin Time Zone Code
	 * @return offsetTime - time in milliseconds
	 */
	public static int getSkinZoneOffSetInDaylight(Date sourceDate, String skinTimeZoneCode) {
		
		int offsetTime = 0;
		
		if (sourceDate != null) {

			TimeZone skinTimeZone = TimeZone.getTimeZone(skinTimeZoneCode);
			TimeZone utcTimeZone = TimeZone.getTimeZone(UTC_TIMEZONE_CODE);
			// The raw offset of Etc/GMT is 0, so the result is minus the skin zone's full offset.
			// A skin zone at +2h in summer gives -7200000.
			offsetTime = (utcTimeZone.getRawOffset() - skinTimeZone.getOffset(sourceDate.getTime()));
		}
		return offsetTime;
	}

	/**
	 * @return UTC date as string with millisecs
	 */
	public static String GetUTCDateMilliSecsAsString(Date sourceDate) {
	
		// The pattern and GMT zone are fixed and ignore the configured formats; the milliseconds
		// are separated by a dot.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));  
		return (sdf.format(sourceDate));
	}
}
