package com.talrolin.rgs.gle.util;

import java.util.Locale;

import org.apache.commons.lang.ArrayUtils;

/**
 * Utility class for java.util.Locale objects
 * 
 */
public class LocaleUtil {
	
	/**
	 * Create base names by appending Locale specific details to base name.
	 * 
	 * @param baseName
	 *            base name
	 * @param locale
	 *            Locale
	 * @return array of locale specific names in preference order based on the
	 *         specified Locale
	 */
	public static String[] buildCandidates(String baseName, Locale locale) {

		// create candidates
		String[] rtn = buildCandidates(locale);
		// Null when the locale is null or has no language.
		if (rtn == null) {
			return null;
		}
		// Each candidate gets the base name and "_" in front, e.g. "msg" with en_US gives
		// msg_en-US, msg_en_US, msg_en. A null base name becomes the text "null".
		for (int i = 0; i < rtn.length; i++) {
			rtn[i] = new StringBuilder(String.valueOf(baseName)).append("_").append(rtn[i])
					.toString();
		}

		return rtn;
	}

	/**
	 * Build array of Locale specific strings based on the specified Locale
	 * ordered in Locale preference. (ex. if locale = en_US_WIN then output is
	 * [en_US_WIN, en-US, en_US, en])
	 * 
	 * @param locale
	 *            Locale
	 * @return array of locale specific strings in preference order based on the
	 *         specified Locale
	 */
	public static String[] buildCandidates(Locale locale) {

		// check arg
		if (locale == null) {
			return null;
		}

		// build candidates
		String[] rtn = new String[0];
		// Locale returns empty strings, not null, for missing parts, so the length checks below
		// are enough.
		String language = locale.getLanguage();
		String country = locale.getCountry();
		String variant = locale.getVariant();

		// The variant is used only together with both language and country. A locale with a
		// variant but no country gets no variant candidate.
		if (language.length() > 0 && country.length() > 0
				&& variant.length() > 0) {
			rtn = (String[]) ArrayUtils.add(
					rtn,
					new StringBuilder(language).append("_").append(country)
							.append("_").append(variant).toString());
		}
		// The hyphen form is listed before the underscore form, so it is tried first.
		if (language.length() > 0 && country.length() > 0) {
			rtn = (String[]) ArrayUtils.add(
					rtn,
					new StringBuilder(language).append("-").append(country)
							.toString());
			rtn = (String[]) ArrayUtils
					.add(rtn, new StringBuilder(language).append("_")
							.append(country).toString());
		}
		if (language.length() > 0) {
			rtn = (String[]) ArrayUtils.add(rtn, language);
		}
		// Callers get null, not an empty array, when nothing could be built.
		return rtn.length > 0 ? rtn : null;
	}

	/**
	 * Append array of locale specific Strings based on specified Locale ordered
	 * in Locale preference. @see #buildCandidates(Locale locale). Strings are
	 * appended to the end of a copy of the specified String[] and the copy is
	 * returned.
	 * 
	 * @param candidates
	 *            array of Strings to append Locale specific Strings
	 * @param local
	 *            Locale
	 * @return array of locale specific strings in preference order based on the
	 *         specified Locale
	 */
	public static String[] appendCandidates(String[] candidates, Locale local) {
		// check arg
		if (local == null) {
			// With a null locale the caller's own array comes back, not a copy.
			return candidates;
		}

		// build names
		String[] rtn = new String[0];
		// The input array is copied and never modified. A null input adds nothing.
		if (candidates != null) {
			rtn = (String[]) ArrayUtils.addAll(rtn, candidates);
		}
		String[] c = buildCandidates(local);
		if (c != null) {
			rtn = (String[]) ArrayUtils.addAll(rtn, c);
		}

		// Null when both the input and the locale candidates are empty.
		return rtn.length > 0 ? rtn : null;
	}

	/**
	 * Append array of locale specific Strings based on specified Locale ordered
	 * in Locale preference. @see #buildCandidates(String, Locale). Strings are
	 * appended to the end of a copy of the specified String[] and the copy is
	 * returned.
	 * 
	 * @param candidates
	 *            array of Strings to append Locale specific Strings
	 * @param baseName
	 *            base name
	 * @param local
	 *            Locale
	 * @return array of locale specific strings in preference order based on the
	 *         specified Locale
	 */
	public static String[] appendCandidates(String[] candidates,
			String baseName, Locale local) {

		// check arg
		if (local == null) {
			return candidates;
		}

		// build names
		String[] rtn = new String[0];
		if (candidates != null) {
			rtn = (String[]) ArrayUtils.addAll(rtn, candidates);
		}
		String[] c = buildCandidates(baseName, local);
		if (c != null) {
			rtn = (String[]) ArrayUtils.addAll(rtn, c);
		}

		return rtn.length > 0 ? rtn : null;
	}

	/**
	 * Get Locale for the specified language code.
	 * 
	 * @param languageCode
	 * @return Locale for the specified language code
	 */
	public static Locale getLocale(String languageCode) {
		Locale locale;

		// Null or one-character codes fall back to the JVM default. Five characters are read as
		// language, separator, country: "en-us" gives en_US. Any other length uses only the first
		// two letters as the language.
		if (languageCode == null || languageCode.length() < 2) {
			locale = Locale.getDefault();
		} else if (languageCode.length() == 5) { // language_country
			locale = new Locale(languageCode.substring(0, 2).toLowerCase(),
					languageCode.substring(3).toUpperCase());
		} else { // language
			locale = new Locale(languageCode.substring(0, 2).toLowerCase());
		}

		return locale;
	}

}
