/*
 * Checked exception for a transaction used out of order; each constructor passes either a text
 * message or the wrapped cause to Exception.
 */
package com.mitatia.framework.transaction;

/**
 * Thrown when a user transaction is used out of order (begun twice, committed when not begun).
 */
public class TransactionException extends Exception
{
    private static final long serialVersionUID = 1L;

    public TransactionException(String message)
    {
        super(message);
    }

    public TransactionException(Throwable cause)
    {
        super(cause);
    }
}
