package com.mitatia.rgs.common.admin.exception;

/**
 * The base exception for Admin.
 * 
 */
public class AdminRuntimeException extends RuntimeException
{

    /** Instantiates this Exception without any message or cause */
    public AdminRuntimeException()
    {
    }

    /** Instantiates this Exception with the specified message */
    public AdminRuntimeException(String message)
    {
        // Unchecked base for admin errors. Unless its message is the session-expired key, the
        // translator reports it as SYSTEM_ERROR with the general error key.
        super(message);
    }

    /**
     * Instantiates this exception with the specified description and cause
     * 
     * @param message
     *            The exception description
     * @param cause
     *            The cause
     */
    public AdminRuntimeException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /** Instantiates this exception with the specified cause */
    public AdminRuntimeException(Throwable cause)
    {
        super(cause);
    }
}
