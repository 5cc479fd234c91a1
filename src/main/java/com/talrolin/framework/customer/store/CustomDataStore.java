package com.talrolin.framework.customer.store;

import java.util.Map;
import java.util.Set;

/**
 * Facade over the microservice store of the same simple name. Every call delegates to that store
 * and rewraps its exception in this package's CustomDataStoreException, so callers never handle a
 * microservice type.
 */
public class CustomDataStore {
	private com.talrolin.microservice.customer.store.CustomDataStore stroe;

	/**
	 * Returns a singleton instance of type {@link CustomDataStore}
	 * 
	 * @return the singleton instance
	 */
	public static CustomDataStore getInstance() {
		return INSTANCE;
	}

	/**
	 * This field is initialised at class load, so getInstance never returns null even though the
	 * field is declared after it. The constructor fetches the delegate's own singleton exactly
	 * once.
	 */
	private static final CustomDataStore INSTANCE = new CustomDataStore();

	private CustomDataStore() {
		super();
		stroe = com.talrolin.microservice.customer.store.CustomDataStore.getInstance();
	}

	/**
	 * Returns the value corresponding to the parameter "key" from the custom
	 * datastore.
	 * 
	 * @param key
	 * @return value corresponding to key, if any.
	 * @throws CustomDataStoreException
	 */
	public String get(String key) throws CustomDataStoreException {
		try {
			return stroe.get(key);
		} catch (com.talrolin.microservice.customer.store.CustomDataStoreException e) {
			// The original exception is kept as the cause, so the delegate's failure stays in the
			// stack trace.
			throw new CustomDataStoreException(e);
		}
	}

	/**
	 * Saves a value corresponding to the parameter "key" to the custom data
	 * store.
	 * 
	 * @param key
	 * @param value
	 * @throws CustomDataStoreException
	 */
	public void save(String key, String value) throws CustomDataStoreException {
		try {
			stroe.save(key, value);
		} catch (com.talrolin.microservice.customer.store.CustomDataStoreException e) {
			throw new CustomDataStoreException(e);
		}
	}

	/**
	 * Batches the saving of key values to the custom datastore.
	 * 
	 * @param keyValues
	 *            Map of key values to save in the custom datastore.
	 * @throws CustomDataStoreException
	 */
	public void saveAll(Map<String, String> keyValues) throws CustomDataStoreException {
		try {
			stroe.saveAll(keyValues);
		} catch (com.talrolin.microservice.customer.store.CustomDataStoreException e) {
			throw new CustomDataStoreException(e);
		}
	}

	/**
	 * Batches the deleting of key values from the custom datastore.
	 * 
	 * @param keys
	 * @throws CustomDataStoreException
	 */
	public void deleteAll(Set<String> keys) throws CustomDataStoreException {
		try {
			stroe.deleteAll(keys);
		} catch (com.talrolin.microservice.customer.store.CustomDataStoreException e) {
			throw new CustomDataStoreException(e);
		}
	}

	/**
	 * Deletes the value corresponding to the parameter "key" from the custom
	 * data store.
	 * 
	 * @param key
	 * @throws CustomDataStoreException
	 */
	public void delete(String key) throws CustomDataStoreException {
		try {
			stroe.delete(key);
		} catch (com.talrolin.microservice.customer.store.CustomDataStoreException e) {
			throw new CustomDataStoreException(e);
		}
	}

}
