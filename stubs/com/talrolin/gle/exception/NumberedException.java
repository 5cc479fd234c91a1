/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * engine's checked numbered exception.
 */
package com.talrolin.gle.exception;

/**
 * A checked engine failure carrying its number.
 */
public class NumberedException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final NumberedExceptionEnum mNumber;

    public NumberedException(NumberedExceptionEnum number, String message)
    {
        super(number + ": " + message);
        mNumber = number;
    }

    public NumberedException(NumberedExceptionEnum number, Throwable cause)
    {
        super(number + ": " + cause, cause);
        mNumber = number;
    }

    /**
     * @return the failure
     */
    public NumberedExceptionEnum getNumberedExceptionEnum()
    {
        return mNumber;
    }
}
