/*
 * Stand-in for the customer microservice library's shared data
 * (com.talrolin.microservice.customer.shareddata), which is not in the repo nor on Maven Central.
 * The operator parameters, the incoming custom data and the error codes are kept under the current
 * cache id (CustomNsHazelcastData) in the Hazelcast map "customNsData" when CommonImplConfiguration
 * has a Hazelcast instance, else in a map of this JVM. The outgoing custom data is a DOM node list,
 * which cannot be shared, so it is kept per thread.
 */
package com.talrolin.microservice.customer.shareddata;

import com.talrolin.microservice.customer.config.CommonImplConfiguration;
import com.talrolin.microservice.customer.shareddata.hazelcast.CustomNsHazelcastData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.w3c.dom.NodeList;

/**
 * Customer data of the current request, shared across JVMs by cache id.
 */
public class CustomNsData {

	private static final String MAP_NAME = "customNsData";
	private static final String RGS_PARAMS = "rgsParams";
	private static final String IN_CUSTOM_DATA = "inCustomData";
	private static final String ERROR_CODE = "errorCode";

	private static final ConcurrentMap<String, HashMap<String, Object>> LOCAL = new ConcurrentHashMap<String, HashMap<String, Object>>();
	private static final ThreadLocal<HashMap<String, Object>> NO_ID = new ThreadLocal<HashMap<String, Object>>();
	private static final ThreadLocal<NodeList> OUT_CUSTOM_DATA = new ThreadLocal<NodeList>();

	public static void setRGSParams(Map<String, String[]> map) {
		put(RGS_PARAMS, map == null ? null : new HashMap<String, String[]>(map));
	}

	@SuppressWarnings("unchecked")
	public static Map<String, String[]> getRGSParams() {
		return (Map<String, String[]>) get(RGS_PARAMS);
	}

	public static void setInCustomData(Map<?, ?> map) {
		put(IN_CUSTOM_DATA, map == null ? null : new HashMap<Object, Object>(map));
	}

	public static Map<?, ?> getInCustomData() {
		return (Map<?, ?>) get(IN_CUSTOM_DATA);
	}

	public static void setOutCustomData(NodeList nodeList) {
		OUT_CUSTOM_DATA.set(nodeList);
	}

	public static NodeList getOutCustomData() {
		return OUT_CUSTOM_DATA.get();
	}

	public static void setErrorCode(Map<?, ?> map) {
		put(ERROR_CODE, map == null ? null : new HashMap<Object, Object>(map));
	}

	public static Map<?, ?> getErrorCode() {
		return (Map<?, ?>) get(ERROR_CODE);
	}

	/**
	 * Drops the data of a request that no other JVM can read: the JVM-local record of the id, or
	 * the thread's record when there is no id.
	 */
	public static void release(String cacheId) {
		if (cacheId == null) {
			NO_ID.remove();
		} else if (CommonImplConfiguration.getSharingInstance() == null) {
			LOCAL.remove(cacheId);
		}
		OUT_CUSTOM_DATA.remove();
	}

	private static Object get(String field) {
		HashMap<String, Object> record = read();
		return record == null ? null : record.get(field);
	}

	private static void put(String field, Object value) {
		HashMap<String, Object> record = read();
		record = (record == null) ? new HashMap<String, Object>() : new HashMap<String, Object>(record);
		if (value == null) {
			record.remove(field);
		} else {
			record.put(field, value);
		}
		write(record);
	}

	private static ConcurrentMap<String, HashMap<String, Object>> store() {
		if (CommonImplConfiguration.getSharingInstance() != null) {
			return CommonImplConfiguration.getSharingInstance().getMap(MAP_NAME);
		}
		return LOCAL;
	}

	private static HashMap<String, Object> read() {
		String id = CustomNsHazelcastData.getCacheId();
		return (id == null) ? NO_ID.get() : store().get(id);
	}

	private static void write(HashMap<String, Object> record) {
		String id = CustomNsHazelcastData.getCacheId();
		if (id == null) {
			NO_ID.set(record);
		} else {
			store().put(id, record);
		}
	}
}
