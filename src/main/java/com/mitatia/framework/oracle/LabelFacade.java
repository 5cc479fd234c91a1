/*
 * Stores one label-data map per thread in a ThreadLocal. A request sets it, the statement layer
 * reads it through getStatementParams, and unsetLabelData removes it so that a pooled thread does
 * not pass it on.
 */
package com.mitatia.framework.oracle;

import java.util.Map;

/**
 * Holds, per thread, the label data that the database statements of the current request run
 * with: the signed-in administrator ({adminId, adminUsername}) or the skin ({skinCode}).
 */
public final class LabelFacade {

    /** The label data of the current thread. */
    private static final ThreadLocal<Map> gLabelData = new ThreadLocal<Map>();

    /** No instances. */
    private LabelFacade() {
    }

    /**
     * Sets the label data of the current thread.
     *
     * @param aLabelData the values, by name
     */
    public static void setLabelData(Map aLabelData) {
        // The map is stored by reference, so later changes the caller makes to it show in the
        // statement parameters.
        gLabelData.set(aLabelData);
    }

    /**
     * Removes the label data of the current thread.
     */
    public static void unsetLabelData() {
        gLabelData.remove();
    }

    /**
     * Returns the label data of the current thread, as the statement parameters that go with
     * every statement; null when none is set.
     *
     * @return the values by name, or null
     */
    public static Map getStatementParams() {
        return gLabelData.get();
    }
}
