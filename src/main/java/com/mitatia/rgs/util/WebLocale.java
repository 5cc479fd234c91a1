package com.mitatia.rgs.util;

import java.util.Locale;

/**
 * Holds a Locale per thread so it can be set and read dynamically
 * during request handling.
 */
public class WebLocale {
	/**
	 * Each thread sees only its own value. get returns null until set is called on that thread,
	 * and a reused thread keeps its last value.
	 */
	private static ThreadLocal<Locale> tLocale = new ThreadLocal<Locale>();
	
	public static void set(Locale locale) {
		tLocale.set(locale);
	}

	public static Locale get() {
		return tLocale.get();
	}
}
