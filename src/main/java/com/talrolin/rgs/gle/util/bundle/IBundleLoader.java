package com.talrolin.rgs.gle.util.bundle;

import java.util.Locale;

/**
 * Resource bundle loader implementations provide a means of loading a bundle
 * based on a Locale.
 * 
 */
public interface IBundleLoader<K,V> {
	
	/**
	 * Returns the resource ResourceBundle for the specified Locale or null if
	 * an appropriate bundle cannot be found.
	 *  
	 * @param locale Locale
	 * @return ResourceBundle for the specified Locale or Null
	 */
	public IBundle<K,V> loadBundle(Locale locale);
}
