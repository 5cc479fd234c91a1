/*
 * Stand-in for the customer microservice library's configuration
 * (com.talrolin.microservice.customer.config), which is not in the repo nor on Maven Central.
 * It registers the Hazelcast instance that the shared customer data (CustomNsData) is kept in.
 */
package com.talrolin.microservice.customer.config;

import java.util.Properties;

import com.hazelcast.core.HazelcastInstance;

/**
 * Holds the settings of the customer library.
 */
public class CommonImplConfiguration {

	private static volatile Properties properties;
	private static volatile HazelcastInstance hazelcastInstance;
	private static volatile boolean localOnly;

	/**
	 * @param props settings of the library; may be null
	 * @param instance the Hazelcast instance that shares data across JVMs; may be null
	 * @param local true to keep the shared data in this JVM even when an instance is given
	 */
	public static void initialize(Properties props, HazelcastInstance instance, boolean local) {
		properties = props;
		hazelcastInstance = instance;
		localOnly = local;
	}

	public static Properties getProperties() {
		return properties;
	}

	/**
	 * The instance to share data in, or null when data stays in this JVM.
	 */
	public static HazelcastInstance getSharingInstance() {
		return localOnly ? null : hazelcastInstance;
	}
}
