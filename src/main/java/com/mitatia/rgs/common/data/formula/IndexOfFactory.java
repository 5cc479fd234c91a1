/*
 * Supplies IndexOfAccessor instances through one shared instance, from either a two-element
 * argument array or the top two operands of the parser's stack. Both paths keep the written order:
 * the text to find, then the text to search.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class IndexOfFactory implements IFunctionFactory, IOperatorFactory
{
    private static final IndexOfFactory gInstance = new IndexOfFactory();

    public static IndexOfFactory getInstance()
    {
        return gInstance;
    }

    private IndexOfFactory()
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
        // The stack top is the search text, so it is popped first. With fewer than two operands,
        // Stack.pop throws.
        IAccessor operand2 = (IAccessor) operands.pop();
        IAccessor operand1 = (IAccessor) operands.pop();

        return new IndexOfAccessor(operand1, operand2);
    }

    @Override
    public IAccessor newAccessor(IAccessor[] arguments)
    {
    	if (arguments.length != 2)
            throw new IllegalArgumentException("Expected 2 argument: " + arguments.length);

    	return new IndexOfAccessor(arguments[0], arguments[1]);
    }
}
