/*
 * Function factory that fixes one shift operation at construction and creates a new
 * BitShiftAccessor for each argument list it is given.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;

public class BitShiftFactory implements IFunctionFactory
{
    private final int mOperation;

    public BitShiftFactory(int operation)
    {
        // Rejects codes outside kShiftLeft to kShiftURight when the factory is built, not when a
        // formula is evaluated.
        if ((operation < BitShiftAccessor.kShiftLeft) ||
            (operation > BitShiftAccessor.kShiftURight))
            throw new IllegalArgumentException("Invalid operation [" + operation + "]");

        mOperation = operation;
    }

    public boolean isFunction()
    {
        return true;
    }

    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // The BitShiftAccessor constructor validates the argument count and throws
        // IllegalArgumentException unless there are exactly two.
        return new BitShiftAccessor(arguments, mOperation);
    }
}
