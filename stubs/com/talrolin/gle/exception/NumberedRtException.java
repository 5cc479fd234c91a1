/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * engine's unchecked numbered exception.
 */
package com.talrolin.gle.exception;

/**
 * An unchecked engine failure carrying its number.
 */
public class NumberedRtException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    private final NumberedExceptionEnum mNumber;

    public NumberedRtException(NumberedExceptionEnum number, String message)
    {
        super(number + ": " + message);
        mNumber = number;
    }

    public NumberedRtException(NumberedExceptionEnum number, Throwable cause)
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
