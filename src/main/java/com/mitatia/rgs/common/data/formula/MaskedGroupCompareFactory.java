/*
 * Supplies MaskedGroupCompareAccessor instances through one shared instance, from either a
 * seven-element argument array or seven operands popped off the parser's stack. Both paths pass,
 * in written order, the literal-list name, pay value, symbol-list name, wild-list name, wild
 * allowance, required matches and mask.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

/**
 * Factory for the masked group compare function.
 *
 */
public class MaskedGroupCompareFactory implements IFunctionFactory, IOperatorFactory
{
    private static final MaskedGroupCompareFactory gInstance = new MaskedGroupCompareFactory();

    public static MaskedGroupCompareFactory getInstance()
    {
        return gInstance;
    }

    private MaskedGroupCompareFactory()
    {
    }

    @Override
    public boolean isFunction()
    {
        return true;
    }

    /**
     * Create a operator.
     * @param operands      The stack of operands.
     * @return              The new accessor.
     */
    @Override
    public IAccessor newOperator(Stack operands)
    {
        // Operands sit on the stack in written order, so the mask is popped first and the
        // literal-list name last. With fewer than seven operands, java.util.Stack.pop throws
        // EmptyStackException.
        IAccessor operand7 = (IAccessor)operands.pop();
        IAccessor operand6 = (IAccessor)operands.pop();
        IAccessor operand5 = (IAccessor)operands.pop();
        IAccessor operand4 = (IAccessor)operands.pop();
        IAccessor operand3 = (IAccessor)operands.pop();
        IAccessor operand2 = (IAccessor)operands.pop();
        IAccessor operand1 = (IAccessor)operands.pop();

        return new MaskedGroupCompareAccessor(operand1, operand2, operand3, operand4, operand5, operand6, operand7);
    }

    /**
     * Create a function.
     * @param arguments     The array of arguments.
     * @return              The new accessor.
     */
    @Override
    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // Only the array form validates arity; any count other than seven is rejected.
        if (arguments.length != 7)
            throw new IllegalArgumentException("Expected 7 arguments: " + arguments.length);

        return new MaskedGroupCompareAccessor(arguments[0], arguments[1], arguments[2], arguments[3],arguments[4], arguments[5], arguments[6]);
    }
}
