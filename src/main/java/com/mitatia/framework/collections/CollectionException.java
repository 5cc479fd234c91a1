/*
 * Checked exception shared by the pool and factory contracts of this package, built either from a
 * message or by wrapping the failure that stopped an object from being made.
 */
package com.mitatia.framework.collections;

/**
 * Raised when a collection, pool or object factory cannot hand out or build an object.
 */
public class CollectionException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public CollectionException(String message)
    {
        super(message);
    }

    /**
     * @param cause the underlying failure
     */
    public CollectionException(Throwable cause)
    {
        super(cause);
    }
}
