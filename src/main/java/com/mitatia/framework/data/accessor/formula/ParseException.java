/*
 * Signals text, such as a formula, that cannot be parsed, as a DataException, so callers that
 * catch data failures also catch it; it carries either a message or a cause.
 */
package com.mitatia.framework.data.accessor.formula;

import com.mitatia.framework.data.DataException;

/**
 * Raised when a formula, or any other text, cannot be parsed.
 */
public class ParseException extends DataException
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what is wrong and where
     */
    public ParseException(String message)
    {
        super(message);
    }

    /**
     * @param cause the underlying failure
     */
    public ParseException(Throwable cause)
    {
        super(cause);
    }
}
