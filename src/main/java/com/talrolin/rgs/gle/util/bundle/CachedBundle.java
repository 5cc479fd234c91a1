package com.talrolin.rgs.gle.util.bundle;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Cached implementation of a resource bundle that caches previously loaded
 * bundles.
 * 
 */
public class CachedBundle<K,V> {

	private IBundleLoader<K,V> loader;

	/**
	 * HashMap accepts a null key, so a null locale is passed to the loader like any other.
	 */
	private Map<Locale, IBundle<K,V>> map = new HashMap<Locale, IBundle<K,V>>();

	/**
	 * Constructor
	 * 
	 * @param loader
	 *            bundle loader
	 */
	public CachedBundle(IBundleLoader<K,V> loader) {
		this.loader = loader;
	}

	/**
	 * Returns the resource bundle for the specified Locale.
	 * 
	 * @param locale
	 *            Locale
	 * @return resource bundle for the specified Locale
	 */
	public IBundle<K,V> getBundle(Locale locale) {

		// check cached bundles
		IBundle<K,V> rtn = map.get(locale);
		// Only non-null results are cached. A locale with no bundle reaches the loader again on
		// every call.
		if (rtn == null) {
			// load bundle and cache if found
			rtn = loader.loadBundle(locale);
			if (rtn != null) {
				map.put(locale, rtn);
			}
		}
		return rtn;
	}
}
