package com.mitatia.rgs.util;

import com.mitatia.framework.dao.DaoException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;

public class RGSUtil {
	private static final String ERR_INVALID_NUMERIC_VALUE = "30100";
	
	private static final String iso8601DateFormat = "yyyy-MM-dd'T'HH:mm:ssz";

	/**
	 * Walks the cause chain to the first SQLException and parses its code as an int. Returns -1
	 * when there is none or the code is not numeric, such as an LDAP name or an empty result.
	 */
	public static int getErrorCode(DaoException e) {
		int errorCode = -1;
		Throwable t = e;
		while (t != null && !(t instanceof SQLException)) {
			t = t.getCause();
		}
		if (t != null) {
			String errorCodeString = parseCode(t.getMessage());
			try {
				// An ORA code keeps its dash, so ORA-12345 yields -12345 as a negative number.
				errorCode = Integer.valueOf(errorCodeString);
			} catch (NumberFormatException e1) {
				// returns -1
			}
		}
		return errorCode;
	}
	
	/**
	 * Parses Error Code from SQLException.getMessage()
	 * 
	 * @param message
	 * @return returns error code if found else returns empty string
	 */
	public static String parseCode(String message) {
		String code = "";
		if (message == null) {
			return code;
		}
		// Tried in order: six characters from the dash after ORA-, then nine from the dash after
		// DSID-, then the word after ldap.custom.AD. For example, ORA-12345 gives -12345, and
		// ldap.custom.AD.locked gives locked.
		int index = message.indexOf("ORA-");
		if (index > -1) {
			code = message.substring(index + 3, index + 9);
		}
		if (code.equals("")) {
			index = message.indexOf("DSID-");
			if (index > -1) {
				code = message.substring(index + 4, index + 13);
			} else {
				Matcher m = ldapPattern.matcher(message);
				if(m.find()){
					code = m.group(2);
				}
			}
		} 
		return code;
	}
	
	private static Pattern ldapPattern = Pattern.compile("(ldap\\.custom\\.AD\\.(\\w+))");
	
	private static String getSQLErrorCode(Exception e) {
		String errorCode = null;
		Throwable t = e;
		while (t != null && !(t instanceof SQLException)) {
			t = t.getCause();
		}
		if (t != null) {
			errorCode = parseCode(t.getMessage());
		}
		return errorCode;
	}
	
	
	/**
	 * Returns ERR_INVALID_NUMERIC_VALUE when a NumberFormatException is anywhere in the cause
	 * chain, otherwise an empty string.
	 */
	private static String getFormattedError(Exception e) {
		String errorCode = "";
		Throwable t = e;
		while (t != null && !(t instanceof NumberFormatException)) {
			t = t.getCause();
		}
		if (t != null && t instanceof NumberFormatException) {
			errorCode = ERR_INVALID_NUMERIC_VALUE;
		} 
		return errorCode;
	}
	
	/**
	 * Get corresponding message from error code associated with the exception
	 * 
	 * @param e
	 * @return corresponding error message associated with the error code, or
	 *         the exception message if no code is found
	 */
	public static String getErrorMessage(Exception e) {
		//Getting the error message for SQL errors occurred during DAO call.
		String errorCode = getSQLErrorCode(e);
		//Getting the error message for Numeric format exceptions during parsing.
		if(StringUtils.isEmpty(errorCode)){
			errorCode = getFormattedError(e);
		}
		//This could be ldap or any other error.
		if(StringUtils.isEmpty(errorCode)){
			errorCode = parseCode(e.getMessage());
		}
		// A found code is mapped through SQLErrorEnum. The raw exception message is returned only
		// when no code was found.
		return !StringUtils.isEmpty(errorCode) ? SQLErrorEnum.errorFromCode(errorCode) : e.getMessage();
	}
		
	/**
	 * Gets the error message for the SQL error code combined with the given suffix
	 * @param e
	 * @param ex_name
	 * @return error message
	 */
	public static String getErrorMessage(Exception e, String ex_name) {
		//Getting the error message for SQL errors occurred during DAO call.
		String errorCode = getSQLErrorCode(e);		
		// The lookup key joins the code and the suffix: ORA-12345 with suffix insert gives
		// -12345_insert.
		return !StringUtils.isEmpty(errorCode) ? SQLErrorEnum.errorFromCode(errorCode + "_" + ex_name) : e.getMessage();
	}

	public static String getSQLErrorMessageKey(Exception e) {
		String errorCode = getSQLErrorCode(e);
		return StringUtils.isNotEmpty(errorCode) ? SQLErrorEnum.errorFromCode(errorCode) : null;
	}
	
	/**
	 * Gives Java.sql.Timestamp with nanoseconds
	 * 
	 * @return
	 */
	public static Timestamp getTimestampWithNanos() {
		long milliseconds = System.currentTimeMillis();
		// setNanos replaces the whole fractional second, so the milliseconds from
		// currentTimeMillis are dropped and the fraction comes from nanoTime.
		int nanos = getNanos();
		Timestamp timestamp = new Timestamp(milliseconds);
		timestamp.setNanos(nanos);
		return timestamp;
	}

	/**
	 * Returns the last nine digits of nanoTime, kept within 1..999999998. Zero, 999999999 and
	 * negative results are drawn again; Math.abs(Long.MIN_VALUE) stays negative.
	 */
	private static int getNanos() {
		long nanoseconds = System.nanoTime();
		int nanos = 0;
		nanos = (int) (Math.abs(nanoseconds) % 1000000000);
		while (nanos >= 999999999 || nanos <= 0) {
			nanos = (int) (Math.abs(System.nanoTime()) % 1000000000);
		}
		return nanos;
	}
	
	/**
	 * Gives timestamp with nanoseconds value after subtracting the given seconds; negative seconds are treated as 0.
	 * 
	 * @param seconds
	 * @return
	 */
	public static Timestamp getTimestampWithNanosMinusSeconds(long seconds) {
		if (seconds < 0) {
			seconds = 0;
		}
		LocalDateTime localDateTime = LocalDateTime.now();
		int nanos = getNanos();
		localDateTime = localDateTime.minusSeconds(seconds);
		// The nanos replace the whole fraction of the second, as in getTimestampWithNanos.
		localDateTime = localDateTime.withNano(nanos);
		return Timestamp.valueOf(localDateTime);
	}

	/**
	 * Converts a Java date into an ISO8601-compliant date time
	 * 
	 * @param d the Date object to convert into an ISO8601 DateTime string
	 * @return the resulting ISO8601 date time string, empty string if d is null
	 */
	public static String getISO8601Time(Date d) {
		if (d == null)
			return "";
		
		SimpleDateFormat dateFormat = new SimpleDateFormat(iso8601DateFormat);
		// Note: For ISO8601 zulu time support, you must specify TimeZone, 
		// otherwise it will assume the server's timezones.
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		// The z pattern prints UTC for this zone, so ...T10:15:30UTC becomes ...T10:15:30Z.
		String s = dateFormat.format(d);
		// Make sure GMT-0 is represented as Zulu ("Z").
		return s.replace("UTC", "Z");
	}
	
	public static Date getISO8601Date(String s) throws ParseException {
		if (StringUtils.isEmpty(s))
			return null;
		
		SimpleDateFormat dateFormat = new SimpleDateFormat(iso8601DateFormat);
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		// Every Z is turned back into UTC so that the z pattern can parse it.
		return dateFormat.parse(s.replace("Z", "UTC"));
	}
	
	public static String getKeyValue(String key) {
		String value = null;
		ResourceBundle bundle = null;
		// A missing bundle or key yields null. Without a web locale, the default locale is used.
		try{
			if (WebLocale.get() == null) {
				bundle = ResourceBundle.getBundle("AppMessages");
			} else {
				bundle = ResourceBundle.getBundle("AppMessages", WebLocale.get());
			}
			if (bundle != null) {
				value = bundle.getString(key);
			}
		}
		catch (Exception e) {
			// returns null
		}
		return value;
	}
		
	public static String getMessageKey(String message){
		String errorCode = parseCode(message);
		return SQLErrorEnum.errorFromCode(errorCode);
	}
	
	
	public static String getMessageKeyFromRootCause(Throwable t) {
    	// Returns null when the throwable has no cause; otherwise the root cause's message is
    	// mapped to a key.
    	Throwable tt = ExceptionUtils.getRootCause(t);
    	if (tt == null) {
    		return(null);
    	}
    	return(RGSUtil.getMessageKey(tt.getMessage()));
    }
}
