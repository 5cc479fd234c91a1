package com.talrolin.rgs.gle.util;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Map implementation that contains a single key/value pair and therefore only
 * the last added value will be accessible and present.
 * 
 */
public class SingleValueMap<K, V> implements Map<K, V>, Serializable {

	private static final long serialVersionUID = -3334104631941057073L;

	private K key;

	private V value;

	/**
	 * @see java.util.Map#clear()
	 */
	public void clear() {
		key = null;
		value = null;
	}

	/**
	 * @see java.util.Map#containsKey(java.lang.Object)
	 */
	public boolean containsKey(Object obj) {
		// A null key is never reported as present, so the map cannot be looked up by null.
		return key != null ? key.equals(obj) : false;
	}

	/**
	 * @see java.util.Map#containsValue(java.lang.Object)
	 */
	public boolean containsValue(Object obj) {
		return value != null ? value.equals(obj) : false;
	}

	/*-----------------------------------------------------------------------
	 * Inner Classes
	 *-----------------------------------------------------------------------*/
	/**
	 * Set implementation that contains a single value.
	 * 
	 */
	protected class Set<T> extends AbstractSet<T> {
		/**
		 * A null element means an empty set, so this set cannot hold null as a real member.
		 */
		private T value;

		public Set(T value) {
			this.value = value;
		}

		/**
		 * @see java.util.Set#iterator()
		 */
		public Iterator<T> iterator() {
			return new Itr<T>(value);
		}

		/**
		 * @see java.util.Set#size()
		 */
		public int size() {
			return value != null ? 1 : 0;
		}

	}

	/**
	 * Iterator implementation that returns the specified value once.
	 * 
	 */
	protected class Itr<T> implements Iterator<T> {
		private T value;

		private boolean retrieved = false;

		public Itr(T value) {
			this.value = value;
		}

		/**
		 * @see java.util.Iterator#hasNext()
		 */
		public boolean hasNext() {
			// Returns the single value at most once. A null value yields nothing.
			return !retrieved && value != null ? true : false;
		}

		/**
		 * @see java.util.Iterator#next()
		 */
		public T next() {
			if (!hasNext()) {
				return null;
			}
			retrieved = true;
			return value;
		}

		/**
		 * @see java.util.Iterator#remove()
		 */
		public void remove() {
			throw new UnsupportedOperationException();
		}
		
	}

	/**
	 * Map.Entry implementation that contains the single key/value pair.
	 * 
	 */
	protected class SingleEntry implements Map.Entry<K, V> {

		public K getKey() {
			// Reads the map's fields live, so a later put or clear changes what this entry
			// returns.
			return SingleValueMap.this.key;
		}

		public V getValue() {
			return SingleValueMap.this.value;
		}

		public V setValue(V value) {
			throw new UnsupportedOperationException();
		}
		
	}

	/**
	 * @see java.util.Map#entrySet()
	 */
	public SingleValueMap<K, V>.Set<Entry<K, V>> entrySet() {
		// Empty while no key is set.
		return key != null ? new Set<Map.Entry<K, V>>(new SingleEntry())
				: new Set<Map.Entry<K, V>>(null);
	}

	/**
	 * @see java.util.Map#get(java.lang.Object)
	 */
	public V get(Object obj) {
		return containsKey(obj) ? value : null;
	}

	/**
	 * @see java.util.Map#isEmpty()
	 */
	public boolean isEmpty() {
		return value == null ? true : false;
	}

	/**
	 * @see java.util.Map#keySet()
	 */
	public SingleValueMap<K, V>.Set<K> keySet() {
		return new Set<K>(key);
	}

	/**
	 * @see java.util.Map#put(java.lang.Object, java.lang.Object)
	 */
	public V put(K key, V value) {
		// Any previous pair is dropped whatever its key. The returned old value may belong to a
		// different key.
		V rtn = this.value;
		this.key = key;
		this.value = value;
		return rtn;
	}
	
	/**
	 * @see java.util.Map#putAll(java.util.Map)
	 */
	public void putAll(Map<? extends K, ? extends V> m) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see java.util.Map#remove(java.lang.Object)
	 */
	public V remove(Object key) {
		// Clears only when the given key matches the stored one.
		if (!containsKey(key)) {
			return null;
		}

		V rtn = value;
		clear();
		return rtn;
	}

	/**
	 * @see java.util.Map#size()
	 */
	public int size() {
		// The size follows the key, so a non-null key with a null value still counts as 1.
		return key != null ? 1 : 0;
	}

	/**
	 * @see java.util.Map#values()
	 */
	public Collection<V> values() {
		return new Set<V>(value);
	}
	
}
