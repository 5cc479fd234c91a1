/*
 * Raised by Broker when the settings file is missing or unreadable, or when a registered class
 * cannot be loaded, made or cast to its type.
 */
package com.mitatia.framework.services;

/**
 * Thrown when the {@link Broker} or one of its services cannot be set up.
 */
public class ServiceInitException extends ServiceException
{
    private static final long serialVersionUID = 1L;

    public ServiceInitException(String message)
    {
        super(message);
    }

    public ServiceInitException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
