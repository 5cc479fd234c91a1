/*
 * Keeps one player's unique id per thread in a ThreadLocal, so the log lines written while that
 * thread serves a request can name the player.
 */
package com.mitatia.framework.log;

/**
 * Holds the unique id of the player whose request the current thread serves, for the log lines
 * written while serving it.
 */
public class RGSLogThreadLocal
{
    private static final ThreadLocal<String> gUniqueId = new ThreadLocal<String>();

    /**
     * Sets the unique id of the current thread's player.
     */
    public static void setUniqueId(String uniqueId)
    {
        gUniqueId.set(uniqueId);
    }

    /**
     * @return the unique id set on the current thread, or null
     */
    public static String getUniqueId()
    {
        return gUniqueId.get();
    }

    /**
     * Removes the unique id from the current thread.
     */
    public static void clear()
    {
        // Removing the entry rather than setting null keeps a pooled thread from carrying the id
        // into its next request.
        gUniqueId.remove();
    }
}
