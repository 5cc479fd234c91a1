/*
 * Builds a MaskedWildCompareAccessor from seven accessors, taken either as a function's argument
 * array or popped from an operand stack, and shares one eagerly created instance through
 * getInstance. Both paths pass the same order: literal, payValue, symbols, wilds, wildMask,
 * requiredMatches, mask.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class MaskedWildCompareFactory implements IFunctionFactory, IOperatorFactory {
    private static final MaskedWildCompareFactory gInstance = new MaskedWildCompareFactory();

    public static MaskedWildCompareFactory getInstance()
    {
        return gInstance;
    }

    private MaskedWildCompareFactory()
    {
    }

    public boolean isFunction()
    {
        return true;
    }

    public IAccessor newOperator(Stack operands)
    {
        // Pops in reverse of the constructor order, so mask must be on top and literal seventh
        // down; with fewer than seven operands Stack.pop throws EmptyStackException.
        IAccessor mask = (IAccessor)operands.pop();
        IAccessor requiredMatches = (IAccessor)operands.pop();
        IAccessor wildMask = (IAccessor)operands.pop();
        IAccessor wilds = (IAccessor)operands.pop();
        IAccessor symbols = (IAccessor)operands.pop();
        IAccessor payValue = (IAccessor)operands.pop();
        IAccessor literal = (IAccessor)operands.pop();

        return new MaskedWildCompareAccessor(literal, payValue, symbols, wilds, wildMask, requiredMatches, mask);
    }

    public IAccessor newAccessor(IAccessor[] arguments)
    {
        if (arguments.length != 7) {
            throw new IllegalArgumentException("Expected 7 arguments: " + arguments.length);
        }

        return new MaskedWildCompareAccessor(arguments[0], arguments[1], arguments[2], arguments[3], arguments[4], arguments[5], arguments[6]);
    }
}
