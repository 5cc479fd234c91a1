/*
 * Function factory that fixes one bitwise operation at construction and creates a new
 * BitwiseAccessor for each argument list it is given.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;

public class BitwiseFactory implements IFunctionFactory
{
    private final int mOperation;

    public BitwiseFactory(int operation)
    {
        // Rejects codes outside kAnd to kXor when the factory is built.
        if ((operation < BitwiseAccessor.kAnd) ||
            (operation > BitwiseAccessor.kXor))
            throw new IllegalArgumentException("Invalid operation [" + operation + "]");

        mOperation = operation;
    }

    public boolean isFunction()
    {
        return true;
    }

    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // The BitwiseAccessor constructor checks that the argument count matches the fixed
        // operation.
        return new BitwiseAccessor(arguments, mOperation);
    }
}
