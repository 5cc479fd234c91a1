/*
 * Creates StringOpIntAccessor instances for one operation code, refusing codes outside
 * kStartsWith..kLastIndexOf when the factory is built, while the accessor itself enforces two
 * operands.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;

public class StringOpIntFactory implements IFunctionFactory
{
    private final int mOperation;

    public StringOpIntFactory( int aOperation )
    {
        if ( aOperation < StringOpIntAccessor.kStartsWith || aOperation > StringOpIntAccessor.kLastIndexOf )
            throw new IllegalArgumentException( "Invalid operation [" + aOperation + "]" );
        
        mOperation = aOperation;
    }

    public boolean isFunction()
    {
        return true;
    }

    public IAccessor newAccessor( IAccessor[] aOperands )
    {
        return new StringOpIntAccessor( aOperands, mOperation );
    }
}
