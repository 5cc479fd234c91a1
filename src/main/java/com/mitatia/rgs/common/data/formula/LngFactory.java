/*
 * Wraps exactly one formula argument in an LngAccessor through one shared instance. It implements
 * only the function-call form, so there is no operand-stack path for this function.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;

/**
 * The lng factory is for creating function calls which ensures a long result.
 *
 */
public class LngFactory implements IFunctionFactory
{
    private static final LngFactory gInstance = new LngFactory();

    public static LngFactory getInstance()
    {
        return gInstance;
    }

    private LngFactory()
    {
    }

    @Override
    public boolean isFunction()
    {
        return true;
    }

    @Override
    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // Any argument count other than one is rejected.
        if (arguments.length != 1)
            throw new IllegalArgumentException("Expected 1 argument, found: " + arguments.length);

        return new LngAccessor(arguments[0]);
    }
}
