/*
 * Singleton function factory that wraps its one argument in a DblAccessor.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;

/**
 * Factory to create DblAccessors
 *
 *
 */
public class DblFactory
    implements
        IFunctionFactory
{
    /**
     * The factory holds no state, so one shared instance serves every formula.
     */
    private static final DblFactory gInstance = new DblFactory();

    public static DblFactory getInstance()
    {
        return gInstance;
    }

    private DblFactory()
    {
    }

    public boolean isFunction()
    {
        return true;
    }

    public IAccessor newAccessor( IAccessor[] arguments )
    {
        // Exactly one argument is allowed. Zero or several arguments throw
        // IllegalArgumentException while the formula is being built.
        if ( arguments.length != 1 )
        {
            throw new IllegalArgumentException( "Expected 1 argument, found: " + arguments.length );
        }

        return new DblAccessor( arguments[ 0 ] );
    }
}
