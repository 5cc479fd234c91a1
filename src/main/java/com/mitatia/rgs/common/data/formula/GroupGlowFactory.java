/*
 * Creates GroupGlowAccessor instances through one shared instance, either from an array of exactly
 * three accessors or by popping three operands off the parser's stack. Both paths pass the
 * symbol-list name, the wild symbol and the group size in that order.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class GroupGlowFactory implements IFunctionFactory, IOperatorFactory
{
    private static final GroupGlowFactory gInstance = new GroupGlowFactory();

    public static GroupGlowFactory getInstance()
    {
        return gInstance;
    }

    private GroupGlowFactory()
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
        // The stack top is the last written operand, so it becomes the size accessor.
        IAccessor operand3 = (IAccessor) operands.pop();
        IAccessor operand2 = (IAccessor) operands.pop();
        IAccessor operand1 = (IAccessor) operands.pop();

        return new GroupGlowAccessor(operand1, operand2, operand3);
    }

    @Override
    public IAccessor newAccessor(IAccessor[] arguments)
    {
        if (arguments.length != 3)
            throw new IllegalArgumentException("Expected 3 arguments: " + arguments.length);

        return new GroupGlowAccessor(arguments[0], arguments[1], arguments[2]);
    }
}
