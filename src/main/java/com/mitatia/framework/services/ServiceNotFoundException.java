/*
 * Raised by Broker.newService when the settings give no class, or only blanks, for the type.
 */
package com.mitatia.framework.services;

/**
 * Thrown when no service is registered for the type asked for.
 */
public class ServiceNotFoundException extends ServiceException
{
    private static final long serialVersionUID = 1L;

    public ServiceNotFoundException(String message)
    {
        super(message);
    }
}
