/*
 * Unchecked exception for system faults, so it can leave methods that declare no throws clause;
 * its constructors pass the message, cause or both straight to RuntimeException.
 */
package com.mitatia.framework.util.exception;

/**
 * An unchecked exception for a system fault (a missing algorithm or encoding, a failed resource)
 * that the caller cannot recover from.
 */
public class SysException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public SysException(String message)
    {
        super(message);
    }

    public SysException(Throwable cause)
    {
        super(cause);
    }

    public SysException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
