/*
 * Implements Map<String, Object> by forwarding every call to one backing map, fetched from the
 * data grid under a fixed name when the object is built. If the data grid throws
 * DataGridException, the backing map is instead a new HashMap held only by this instance, so other
 * instances never see its entries. The keySet, values and entrySet views come straight from the
 * backing map.
 */
package com.talrolin.rgs.gle.impt.proxy;

import com.talrolin.framework.datagrid.DataGridProxy;
import com.talrolin.framework.datagrid.exception.DataGridException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class IMPTProxyGameSessionIdAndCookieMap implements Map<String, Object> {

	private static final String MPTPROXY_GAME_SESSION_ID_AND_COOKIE_MAP = "MPTPROXY_GAME_SESSION_ID_AND_COOKIE_MAP";
	/**
	 * Set once in the constructor and never replaced; every method reads it.
	 */
	private Map<String, Object> concreteMap;

	public IMPTProxyGameSessionIdAndCookieMap() {
		super();
		try {
			this.concreteMap = DataGridProxy.getInstance().getMap(
					MPTPROXY_GAME_SESSION_ID_AND_COOKIE_MAP);
		} catch (DataGridException e) {
			// This fallback keeps the map usable without the grid, and the exception is dropped
			// without being logged.
			this.concreteMap = new HashMap<String, Object>();
		}
	}

	@Override
	public int size() {
		return this.concreteMap.size();
	}

	@Override
	public boolean isEmpty() {
		return this.concreteMap.isEmpty();
	}

	@Override
	public boolean containsKey(Object key) {
		return this.concreteMap.containsKey(key);
	}

	@Override
	public boolean containsValue(Object value) {
		return this.concreteMap.containsValue(value);
	}

	@Override
	public Object get(Object key) {
		return this.concreteMap.get(key);
	}

	@Override
	public Object put(String key, Object value) {
		return this.concreteMap.put(key, value);
	}

	@Override
	public Object remove(Object key) {
		return this.concreteMap.remove(key);
	}

	@Override
	public void putAll(Map<? extends String, ? extends Object> m) {
		this.concreteMap.putAll(m);

	}

	@Override
	public void clear() {
		this.concreteMap.clear();
	}

	@Override
	public Set<String> keySet() {
		return this.concreteMap.keySet();
	}

	@Override
	public Collection<Object> values() {
		return this.concreteMap.values();
	}

	@Override
	public Set<Entry<String, Object>> entrySet() {
		return this.concreteMap.entrySet();
	}

}
