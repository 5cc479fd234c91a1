/*
 * Creates GlowPatternAccessor instances for the formula parser through one shared instance. It
 * builds them either from a parsed function call's argument array or from the parser's operand
 * stack, and both paths pass the five operands in the order they were written.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class GlowPatternFactory implements IFunctionFactory, IOperatorFactory
{
    private static final GlowPatternFactory gInstance = new GlowPatternFactory();

    public static GlowPatternFactory getInstance()
    {
        return gInstance;
    }

    private GlowPatternFactory()
    {
    }

    @Override
    public boolean isFunction()
    {
        return true;
    }

    @Override
    public IAccessor newOperator(Stack operands)
    {
        // The stack holds the operands in written order, so the first pop is the fifth argument.
        // With fewer than five operands, java.util.Stack.pop throws EmptyStackException.
        IAccessor operand5 = (IAccessor) operands.pop();
        IAccessor operand4 = (IAccessor) operands.pop();
        IAccessor operand3 = (IAccessor) operands.pop();
        IAccessor operand2 = (IAccessor) operands.pop();
        IAccessor operand1 = (IAccessor) operands.pop();

        return new GlowPatternAccessor(operand1, operand2, operand3, operand4, operand5);
    }

    @Override
    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // Only the array form checks arity.
        if (arguments.length != 5)
            throw new IllegalArgumentException("Expected 5 arguments: " + arguments.length);

        return new GlowPatternAccessor(arguments[0], arguments[1], arguments[2], arguments[3], arguments[4]);
    }
}
