/*
 * Cache exception for setup and loading failures, always carrying number 1303 in place of the base
 * class's 1300.
 */
package com.mitatia.framework.cache;

/**
 * Thrown when the cache cannot be set up or cannot load a collection.
 */
public class CacheInitException extends CacheException
{
    private static final long serialVersionUID = 1L;

    public CacheInitException(String message)
    {
        super(message, 1303);
    }

    public CacheInitException(String message, Throwable cause)
    {
        super(message, cause, 1303);
    }
}
