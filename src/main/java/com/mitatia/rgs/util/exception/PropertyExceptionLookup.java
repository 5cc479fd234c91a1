package com.mitatia.rgs.util.exception;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.exception.IExceptionLookup;
import com.mitatia.framework.util.exception.NumberedException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds, for each error code, a message and button text per language plus one next URL, all copied
 * from a data tree at construction. A code or language not found falls back to the constants
 * below.
 */
public class PropertyExceptionLookup implements IExceptionLookup {
	public static final String kDefaultMessage = "An error has occurred.";
	public static final String kDefaultURL = "refresh";
	public static final String kDefaultButtonText = "OK";

	public static final String kErrorCodeName = "code";
	public static final String kErrorMessageName = "message";
	public static final String kNextURLName = "nextURL";
	public static final String kButtonTextName = "buttonText";

	public static final String kMessageLang = "lang";

	// Map of Integer to String Map
	protected final Map<Integer, Map<String, String>> mClientMap = new HashMap<Integer, Map<String, String>>();
	protected final Map<Integer, String> mNextURLMap = new HashMap<Integer, String>();
	protected final Map<Integer, Map<String, String>> mButtonTextMap = new HashMap<Integer, Map<String, String>>();

	/**
	 * Construct a PropertyExceptionLookup from an IDataNode representing an ExceptionData tree.
	 * 
	 * @param exceptionNode
	 */
	public PropertyExceptionLookup(final IDataNode exceptionNode)
	throws DataException 
	{
		// deep copy the Data into 3 maps, for easier access by facilitators.
		final Iterator childIter = exceptionNode.getChildren().values().iterator();
		while (childIter.hasNext()) {
			final Map<String, String> messageMap = new HashMap<String, String>();
			final Map<String, String> buttonMap = new HashMap<String, String>();
			final IDataNode node = (IDataNode) childIter.next();
			// Codes are keyed by value. A later child with the same code replaces the earlier
			// message and button maps, but keeps the earlier next URL if it has none of its own.
			final Integer key = new Integer(node.getInt(kErrorCodeName));

			final Iterator locaIter = node.getChildren().values().iterator();
			while (locaIter.hasNext()) {
				final IDataNode localeNode = (IDataNode) locaIter.next();
				final String langStr = localeNode.getString(kMessageLang);
				final String message = localeNode.getString(kErrorMessageName);
				// Button text is optional, so a language may have a message without button text.
				final String buttonText = localeNode.getString(kButtonTextName, null);

				// Map the language Strings to their messages.
				messageMap.put(langStr, message);
				// A repeated language within one code keeps the last entry.
				if (buttonText != null) {
					buttonMap.put(langStr, buttonText);
				}
			}
			// map of maps, string->message for a single number.
			mClientMap.put(key, messageMap);

			// button text map of maps, string->message for a single number.
			mButtonTextMap.put(key, buttonMap);

			// one URL per number.
			final String nextURL = node.getString(kNextURLName, null);
			if (null != nextURL) {
				mNextURLMap.put(key, nextURL);
			}
		}
	}

	/**
	 * Get the exception message in the specified language, or the default message.
	 * 
	 * @param exceptionNumber
	 * @param lang
	 * @return
	 */
	public String getString(final int exceptionNumber, String lang) {
		// Use the default language when none is supplied.
		if (lang == null)
			lang = NumberedException.gLoggingLang;

		// There is no fallback to another language: a code that has messages only in other
		// languages still yields kDefaultMessage.
		final Map messMap = (Map) mClientMap.get(new Integer(exceptionNumber));
		String result = (messMap == null) ? null : (String) messMap.get(lang);
		if (result == null) {
			result = kDefaultMessage;
		}
		return result;
	}

	/**
	 * Get the exception message in the specified language.
	 * 
	 * @param exceptionNumber
	 * @param lang
	 * @return
	 */
	public String getExceptionMessage(final int exceptionNumber, final String lang) {
		return getString(exceptionNumber, lang);
	}

	/**
	 * Get the exception message, substituting the arguments referred to by the %%n indicators in the messages.
	 * 
	 * @param exceptionNumber
	 * @param lang
	 * @param msgParams
	 * @return
	 */
	public String getExceptionMessage(final int exceptionNumber, final String lang, final String msgParams[]) {
		final String clientString = getExceptionMessage(exceptionNumber, lang);
		return performSubstitutions(clientString, msgParams);
	}

	/***********************************************************************************************
	 * Helper to replace instances of '%%x' in s with the values in vals[x]. NOTE! All replacement goes back to the
	 * original string. No rescanning.
	 * 
	 * @param s
	 * @param vals
	 * @return String with '%%' variables replaced.
	 */
	private static String performSubstitutions(final String s, final String vals[]) {
		// Quick out when there are no replacement values
		if (vals == null)
			return s;

		// Markers are "%%" plus one digit, so only vals[0] to vals[9] are reachable. Example:
		// "Wait %%0 hours" with {"2"} gives "Wait 2 hours". "%%12" inserts vals[1] followed by a
		// literal "2". A null vals returns s with its markers intact.
		final StringBuffer sb = new StringBuffer();

		int startIndx = 0;
		int nextIndx;

		// The search restarts on the remaining suffix, so the index it finds is relative to that
		// suffix and is shifted back by startIndx.
		while ((nextIndx = s.substring(startIndx).indexOf("%%")) >= 0) {
			nextIndx += startIndx;

			// Append the message up to the next indicator.
			sb.append(s.substring(startIndx, nextIndx));

			// Get the value index ('x' in %%x) and append the corresponding value to it.
			final int valFlag = Integer.parseInt(s.substring(nextIndx + 2, nextIndx + 3));
			// An index beyond vals, a non-digit after "%%", or "%%" at the very end throws a
			// runtime exception. A null element is appended as "null".
			sb.append(vals[valFlag]);

			// Scanning resumes in s after the marker, so "%%" inside an inserted value is never
			// expanded.
			startIndx = nextIndx + 3;
		}
		// Append the tail end of the message.
		if (startIndx < s.length()) {
			// The text after the last marker is appended here. When the string ends with a marker,
			// nothing remains to append.
			sb.append(s.substring(startIndx));
		}

		return sb.toString();
	}

	/**
	 * Get the URL that should follow this error message. If there is none or it is not defined, return the default
	 * (same) URL.
	 * 
	 * @param exceptionNumber
	 * @return
	 */
	public String getNextURL(final int exceptionNumber) {
		// A code with no configured next URL gets "refresh".
		final String result = mNextURLMap.get(new Integer(exceptionNumber));
		if (result == null)
			return kDefaultURL;
		else
			return result;
	}

	/**
	 * Get the button text in the specified language, or the default button text.
	 * 
	 * @param exceptionNumber
	 * @param lang
	 * @return
	 */
	public String getButtonText(final int exceptionNumber, String lang) {
		// Use the default language when none is supplied.
		if (lang == null)
			lang = NumberedException.gLoggingLang;

		// Same fallback as getString: a missing code or language gives kDefaultButtonText, with no
		// fallback to another language.
		final Map buttMap = (Map) mButtonTextMap.get(new Integer(exceptionNumber));
		final String result = (buttMap == null) ? null : (String) buttMap.get(lang);
		if (result == null) {
			return kDefaultButtonText;
		}
		return result;
	}
}
