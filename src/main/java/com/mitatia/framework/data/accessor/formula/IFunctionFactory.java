package com.mitatia.framework.data.accessor.formula;

import com.mitatia.framework.data.IAccessor;

/**
 * A function of the formula language, registered under a name with
 * {@link FormulaAccessorFactory#addFunction}: {@code name(arg, ...)} becomes the accessor this
 * factory makes from the accessors of the arguments.
 */
public interface IFunctionFactory
{
    /** @return true when the name is called with an argument list */
    boolean isFunction();

    /**
     * @param arguments the accessors of the arguments, in order
     * @return the accessor computing the function
     */
    IAccessor newAccessor(IAccessor[] arguments);
}
