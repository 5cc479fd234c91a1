package com.talrolin.rgs.util.threadlocal;

import com.talrolin.microservice.customer.config.CommonImplConfiguration;
import com.talrolin.microservice.customer.shareddata.CustomNsData;
import com.talrolin.microservice.customer.shareddata.hazelcast.CustomNsHazelcastData;
import com.talrolin.rgs.gle.util.cacheservice.HazelcastCacheClient;

import java.util.Map;

import org.w3c.dom.NodeList;

/*
 * Keeps the parameters of the calling system in shared Hazelcast data, so that they can be stored and
 * retrieved across JVMs by a unique cache id.
 * 
 * {@link CustomNsThreadLocal#HTTP_HEADER_KEY_CACHE_ID} is the HTTP header name that carries the cache id.
 */
public class CustomNsThreadLocal {

    /**
     * Header name under which the cache id is passed between services.
     */
    public static final String HTTP_HEADER_KEY_CACHE_ID = "shared-data-cache-id";

    static {
        //calling method as part of CustomNsThreadLocal as its initialized before invoking other methods from CustomNsThreadLocal.
        //Registering the hazelcastInstance for Hazelcast map operations.
        CommonImplConfiguration.initialize(null, HazelcastCacheClient.getInstance().getHazelcastInstance(), false);
    }

    public static String getCacheId() {
        return CustomNsHazelcastData.getCacheId();
    }

    public static void setCacheId(String cacheId) {
        CustomNsHazelcastData.setCacheId(cacheId);
    }

    /**
     * Unlike setCacheId(String), this asks CustomNsHazelcastData to create the cache id itself.
     */
    public static void setCacheId() {
        CustomNsHazelcastData.initCacheId();
    }

    public static void setParams(Map<String, String[]> map) {
        CustomNsData.setRGSParams(map);
    }

    public static Map<String, String[]> getParams() {
        return CustomNsData.getRGSParams();
    }

    /**
     * The argument must be a Map or null; anything else fails the cast with ClassCastException.
     */
    public static void setInCustomData(Object map) {
        CustomNsData.setInCustomData((Map) map);
    }

    public static Object getInCustomData() {
        return CustomNsData.getInCustomData();
    }

    /**
     * The argument must be a NodeList or null; anything else fails the cast with
     * ClassCastException.
     */
    public static void setOutCustomData(Object nodeList) {
        CustomNsData.setOutCustomData((NodeList) nodeList);
    }

    public static Object getOutCustomData() {
        return CustomNsData.getOutCustomData();
    }

    /**
     * Like setInCustomData, this accepts only a Map or null.
     */
    public static void setErrorCode(Object map) {
        CustomNsData.setErrorCode((Map) map);
    }

    public static Object getErrorCode() {
        return CustomNsData.getErrorCode();
    }

    /**
     * Delegates only to cleanCacheId; no CustomNsData method is called here.
     */
    public static void clear() {
        CustomNsHazelcastData.cleanCacheId();
    }
}
