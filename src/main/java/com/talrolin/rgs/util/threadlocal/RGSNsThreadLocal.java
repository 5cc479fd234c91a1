/*
 * Holds one mutable parameter map per thread, which CustomClassUtil fills and reads; setParams
 * ignores null, so only clear removes the map.
 */
package com.talrolin.rgs.util.threadlocal;

import java.util.Map;

public class RGSNsThreadLocal {

    private static final ThreadLocal<Map<String, Object>> thThreadLocal = new ThreadLocal<Map<String, Object>>();

    public static void setParams(Map<String, Object> map) {
        if (map != null) {
            thThreadLocal.set(map);
        }
    }

    public static Map<String, Object> getParams() {
        return thThreadLocal.get();
    }

    public static void clear() {
        thThreadLocal.remove();
    }
}
