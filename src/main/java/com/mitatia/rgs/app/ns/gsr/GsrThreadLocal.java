/*
 * Keeps a per-thread invokeNss flag; a thread that never set it reads false, and a set value stays
 * on that thread until set again.
 */
package com.mitatia.rgs.app.ns.gsr;

/**
 * save data in thread local variable
 * 
 *
 */
public class GsrThreadLocal {
    private static ThreadLocal<Boolean> invokeNss = new ThreadLocal<Boolean>();

    public static boolean isInvokeNss() {
        Boolean res = invokeNss.get();
        if (res == null) {
            return false;
        } else {
            return res.booleanValue();
        }
    }

    public static void setInvokeNss(boolean callNss) {
        invokeNss.set(callNss);
    }

}
