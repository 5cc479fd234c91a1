/*
 * Checked exception for a mail that could not be sent, built from a message alone or from a
 * message with its underlying cause.
 */
package com.mitatia.framework.util.exception;

/**
 * Thrown when a mail cannot be sent.
 */
public class SendMailException extends Exception
{
    private static final long serialVersionUID = 1L;

    public SendMailException(String message)
    {
        super(message);
    }

    public SendMailException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
