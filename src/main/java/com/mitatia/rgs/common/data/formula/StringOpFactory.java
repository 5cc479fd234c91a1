/*
 * Builds StringOpAccessor instances for one fixed string operation, rejecting codes outside
 * kStr..kTrim when the factory is constructed, so every accessor it creates has a known operation.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;

public class StringOpFactory implements IFunctionFactory
{
    private final int mOperation;

    public StringOpFactory( int aOperation )
    {
        if ( aOperation < StringOpAccessor.kStr || aOperation > StringOpAccessor.kTrim )
            throw new IllegalArgumentException( "Invalid operation [" + aOperation + "]" );
        
        mOperation = aOperation;
    }

    public boolean isFunction()
    {
        return true;
    }

    /**
     * The operand count is checked by the StringOpAccessor constructor, which throws
     * IllegalArgumentException on a mismatch.
     */
    public IAccessor newAccessor( IAccessor[] aOperands )
    {
        return new StringOpAccessor( aOperands, mOperation );
    }
}
