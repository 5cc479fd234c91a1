/*
 * A checked exception whose four constructors pass an optional message and cause unchanged to
 * Exception.
 */
package com.mitatia.rgs.common.rng.exception;

public class RNGException
        extends Exception
{
    public RNGException()
    {
    }

    public RNGException( String message )
    {
        super( message );
    }

    public RNGException( Throwable cause )
    {
        super( cause );
    }

    public RNGException( String message, Throwable cause )
    {
        super( message, cause );
    }
}
