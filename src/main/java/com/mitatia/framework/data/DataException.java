/*
 * A checked exception that accessors, nodes, builders and parsers throw, built from a message, a
 * cause or both, so every caller of the data API must catch or declare it.
 */
package com.mitatia.framework.data;

/**
 * Raised when a data node or accessor cannot read, write, build or parse its data.
 */
public class DataException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public DataException(String message)
    {
        super(message);
    }

    /**
     * @param cause the underlying failure (I/O, XML, transform ...)
     */
    public DataException(Throwable cause)
    {
        super(cause);
    }

    /**
     * @param message what went wrong
     * @param cause the underlying failure
     */
    public DataException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
