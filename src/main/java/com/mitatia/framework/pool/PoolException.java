/*
 * A checked exception that carries only a message, for failures to hand out or take back a pooled
 * object.
 */
package com.mitatia.framework.pool;

/**
 * Thrown when an object pool cannot hand out or take back an object.
 */
public class PoolException extends Exception
{
    private static final long serialVersionUID = 1L;

    public PoolException(String message)
    {
        super(message);
    }
}
