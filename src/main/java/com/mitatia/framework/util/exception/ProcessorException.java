/*
 * Checked exception for a failed request processor; each constructor passes its message, cause or
 * both unchanged to Exception, and NumberedException builds on it.
 */
package com.mitatia.framework.util.exception;

/**
 * Thrown when a request processor fails.
 */
public class ProcessorException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ProcessorException(String message)
    {
        super(message);
    }

    public ProcessorException(Throwable cause)
    {
        super(cause);
    }

    public ProcessorException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
