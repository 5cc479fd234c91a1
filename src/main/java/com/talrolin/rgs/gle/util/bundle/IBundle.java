package com.talrolin.rgs.gle.util.bundle;

import java.util.Collection;
import java.util.Set;

/**
 * Resource bundle implementations provide mapping capability based on the
 * locale.
 * 
 */
public interface IBundle<K,V> {

	/**
	 * Get the Keys of the bundle
	 * 
	 * @return inferred keys for all the resources in the bundled file
	 */
	public Set<K> getKeys();

	/**
	 * Returns the mapped value based on the specified key.
	 * 
	 * @return mapped value
	 */
	public V getValue(K key);

	/**
	 * Get the values of the bundle
	 * 
	 * @return inferred values for all the resources in the bundled file 
	 */
	public Collection<V> getValues();
}
