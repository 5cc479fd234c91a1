/*
 * Stand-in for the custom data store microservice client (com.talrolin.microservice.customer.store),
 * which is not in the repo nor on Maven Central. It keeps the key/value pairs in memory of this
 * JVM, shared by all callers through getInstance(). The RGS facade
 * com.talrolin.framework.customer.store.CustomDataStore delegates to it.
 */
package com.talrolin.microservice.customer.store;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory key/value store. Keys and values must not be null.
 */
public class CustomDataStore {

	private static final CustomDataStore INSTANCE = new CustomDataStore();

	private final Map<String, String> values = new ConcurrentHashMap<String, String>();

	public static CustomDataStore getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns the value stored under key, or null when there is none.
	 */
	public String get(String key) throws CustomDataStoreException {
		return values.get(check(key));
	}

	public void save(String key, String value) throws CustomDataStoreException {
		if (value == null) {
			throw new CustomDataStoreException("null value for key " + key);
		}
		values.put(check(key), value);
	}

	public void saveAll(Map<String, String> keyValues) throws CustomDataStoreException {
		for (Map.Entry<String, String> entry : keyValues.entrySet()) {
			save(entry.getKey(), entry.getValue());
		}
	}

	public void delete(String key) throws CustomDataStoreException {
		values.remove(check(key));
	}

	public void deleteAll(Set<String> keys) throws CustomDataStoreException {
		for (String key : keys) {
			delete(key);
		}
	}

	private static String check(String key) throws CustomDataStoreException {
		if (key == null) {
			throw new CustomDataStoreException("null key");
		}
		return key;
	}
}
