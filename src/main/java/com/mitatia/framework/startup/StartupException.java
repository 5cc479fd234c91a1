/*
 * A NumberedException for startup-class failures. StartupListener catches it like any other
 * throwable and logs it, and the other classes go on.
 */
package com.mitatia.framework.startup;

import com.mitatia.framework.util.exception.NumberedException;

/**
 * Thrown when a startup class cannot start, restart or stop its process.
 */
public class StartupException extends NumberedException
{
    private static final long serialVersionUID = 1L;

    public StartupException(String message)
    {
        super(message);
    }

    public StartupException(Throwable cause)
    {
        super(cause);
    }
}
