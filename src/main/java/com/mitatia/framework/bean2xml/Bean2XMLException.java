/*
 * Checked exception through which Bean2XML reports reflection and XML-writing failures, carrying
 * either a message or a cause.
 */
package com.mitatia.framework.bean2xml;

/**
 * Thrown when a bean cannot be written to XML or read from it.
 */
public class Bean2XMLException extends Exception
{
    private static final long serialVersionUID = 1L;

    public Bean2XMLException(String message)
    {
        super(message);
    }

    public Bean2XMLException(Throwable cause)
    {
        super(cause);
    }
}
