/*
 * Checked, so filters and handlers must declare it; EventManager logs it like any other Exception
 * a filter throws.
 */
package com.mitatia.framework.event;

/**
 * Thrown when an event cannot be filtered or handled.
 */
public class InternalEventException extends Exception
{
    private static final long serialVersionUID = 1L;

    public InternalEventException(String message)
    {
        super(message);
    }

    public InternalEventException(Throwable cause)
    {
        super(cause);
    }

    public InternalEventException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
