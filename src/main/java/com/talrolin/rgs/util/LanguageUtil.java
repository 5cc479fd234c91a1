package com.talrolin.rgs.util;

import com.talrolin.rgs.gle.util.LocaleUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.ArrayUtils;

public class LanguageUtil {

	/**
	 * Build the language candidates for client language code.
	 *
	 * @param languageCode the language code of the client.
	 *
	 * @return an array containing the candidates sorted by priority with high to low.
	 */
	public static String[] getLanguageCandidates(String languageCode) throws GameException {
		// The order is the priority: candidates built from the locale, then the JVM default
		// language, then the system default language code. Duplicates are kept.
		Locale locale = LocaleUtil.getLocale(languageCode);
		String[] localeLanguageCodes = LocaleUtil.buildCandidates(locale);
		localeLanguageCodes = (String[]) ArrayUtils.add(localeLanguageCodes, Locale.getDefault().getLanguage());
		localeLanguageCodes = (String[]) ArrayUtils.add(localeLanguageCodes, DataManager.gInstance.getSystemSettings().mDefLanguageCode);
		return localeLanguageCodes;
	}
	
    public static String getValidLanguageCode(String languageCode, List<String> validLanguageCodes) throws GameException {
        for (String localeLanguageCode : getLanguageCandidates(languageCode)) {
        	if (isValidLanguageCode(localeLanguageCode, validLanguageCodes)) {
        		return localeLanguageCode;
        	}
		}
        // Null when no candidate is in validLanguageCodes.
        return null;
    }

	private static boolean isValidLanguageCode(String localeLanguageCode, List<String> validLanguageCodes) {
		// Null candidates are skipped; validLanguageCodes must not be null once a non-null
		// candidate is checked.
		if ((localeLanguageCode != null) && (validLanguageCodes.contains(localeLanguageCode))) {
			return true;
		}
		return false;
	}
}
