package com.talrolin.rgs.gle.util.bundle;

import java.util.Locale;

/**
 * Base implementation of a resource bundle.
 * 
 */
public abstract class AbstractBundle<K,V> implements IBundle<K,V> {
	
	private Locale locale;
	
	protected AbstractBundle(Locale locale) {
		// Stored as given, with no null check.
		this.locale = locale;
	}

	/**
	 * Returns the locale
	 * 
	 * @return the locale
	 */
	public Locale getLocale() {
		return locale;
	}	
	
}
