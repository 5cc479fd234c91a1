/*
 * Unchecked, so it needs no throws clause, and abstract, so each failure is thrown as a concrete
 * subclass of its own.
 */
package com.mitatia.framework.exception;

/**
 * Base class of the framework's unchecked exceptions (those without a number).
 */
public abstract class AException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public AException(String message)
    {
        super(message);
    }

    public AException(Throwable cause)
    {
        super(cause);
    }

    public AException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
