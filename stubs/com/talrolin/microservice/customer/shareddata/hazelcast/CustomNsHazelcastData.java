/*
 * Stand-in for the customer microservice library's shared-data id
 * (com.talrolin.microservice.customer.shareddata.hazelcast), which is not in the repo nor on Maven
 * Central. The cache id names the shared record of the current request; it is held per thread.
 */
package com.talrolin.microservice.customer.shareddata.hazelcast;

import com.talrolin.microservice.customer.shareddata.CustomNsData;

import java.util.UUID;

/**
 * The cache id of the current thread's shared customer data.
 */
public class CustomNsHazelcastData {

	private static final ThreadLocal<String> CACHE_ID = new ThreadLocal<String>();

	public static String getCacheId() {
		return CACHE_ID.get();
	}

	/**
	 * Uses an id received from another service.
	 */
	public static void setCacheId(String cacheId) {
		CACHE_ID.set(cacheId);
	}

	/**
	 * Starts a new shared record with a fresh random id.
	 */
	public static void initCacheId() {
		CACHE_ID.set(UUID.randomUUID().toString());
	}

	/**
	 * Forgets the id of this thread. A record shared through Hazelcast stays for other services;
	 * one kept in this JVM only is dropped.
	 */
	public static void cleanCacheId() {
		CustomNsData.release(CACHE_ID.get());
		CACHE_ID.remove();
	}
}
