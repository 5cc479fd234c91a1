/*
 * Adds a fixed error code to a checked exception. The shorter constructors delegate to the
 * three-argument one, so the code is set in one place and a message alone gets SYSTEM_ERROR.
 */
package com.mitatia.rgs.common.admin.exception;

/**
 * An error reported to the Flex console. It carries a code (the kind of error the console shows)
 * and a message, usually a message key of the console's resource bundles. AdminExceptionTranslator
 * sends the code, the message and the wrapped throwable to the client.
 */
public class FlexException extends Exception
{
    private static final long serialVersionUID = 1L;

    /** Code used when none is given. */
    public static final String DEFAULT_CODE = "SYSTEM_ERROR";

    /**
     * Set once at construction; it is null if a caller passes null as the code.
     */
    private final String mCode;

    /**
     * Constructs an exception with the default code.
     *
     * @param message the message (key)
     */
    public FlexException(String message)
    {
        this(DEFAULT_CODE, message, null);
    }

    /**
     * Constructs an exception with a code.
     *
     * @param code the error code
     * @param message the message (key)
     */
    public FlexException(String code, String message)
    {
        this(code, message, null);
    }

    /**
     * Constructs an exception with a code and its cause.
     *
     * @param code the error code
     * @param message the message (key)
     * @param cause the cause
     */
    public FlexException(String code, String message, Throwable cause)
    {
        super(message, cause);
        mCode = code;
    }

    /**
     * @return the error code
     */
    public String getCode()
    {
        return mCode;
    }

    /**
     * @return the wrapped throwable (the cause), or this exception when there is none
     */
    public Throwable getThrowable()
    {
        // Returning this instead of null means callers always get a throwable to send, even when
        // there is no cause.
        return getCause() != null ? getCause() : this;
    }
}
