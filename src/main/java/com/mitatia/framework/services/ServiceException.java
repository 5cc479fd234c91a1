/*
 * The base checked exception of the broker's failures, so callers can catch ServiceInitException
 * and ServiceNotFoundException together.
 */
package com.mitatia.framework.services;

/**
 * Thrown when a service of the {@link Broker} cannot be had.
 */
public class ServiceException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ServiceException(String message)
    {
        super(message);
    }

    public ServiceException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
