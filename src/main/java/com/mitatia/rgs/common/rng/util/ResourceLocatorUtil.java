/*
 * Finds a resource through the current thread's context class loader and returns its URL path, or
 * null when the loader cannot find it.
 */
package com.mitatia.rgs.common.rng.util;

import java.net.URL;

public class ResourceLocatorUtil
{
    ///////////////////////////
    // PUBLIC METHODS
    ///////////////////////////

    /**
     * Gets the resource path for a resource
     *
     */
    public static String getResourcePath(String resource)
    {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        URL resourceURL = cl.getResource(resource);

        if (resourceURL != null)
        {
            // The path keeps URL escapes, so a space appears as %20.
            return resourceURL.getPath();
        }
        else
        {
            return null;
        }
    }
}
