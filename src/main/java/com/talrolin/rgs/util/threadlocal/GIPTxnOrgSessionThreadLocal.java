/*
 * Keeps a read-only map of Long values for the current thread. setParams ignores a null or empty
 * map and leaves any earlier value in place, so clear is the way to drop it; the stored view still
 * reflects later changes to the caller's map.
 */
package com.talrolin.rgs.util.threadlocal;

import com.talrolin.rgs.gle.util.session.ISessionConstants;

import java.util.Collections;
import java.util.Map;

public class GIPTxnOrgSessionThreadLocal implements ISessionConstants {
    
    private static final ThreadLocal<Map<String, Long>> threadLocal = new ThreadLocal<>();

    public static void setParams(final Map<String, Long> params) {
        if (params != null && !params.isEmpty()) {
            threadLocal.set(Collections.unmodifiableMap(params));
        }
    }

    public static Map<String, Long> getParams() {
        return threadLocal.get();
    }

    public static void clear() {
        threadLocal.remove();
    }
}
