/*
 * A single shared instance with no fields builds NthAccessor terms that take a set name and an
 * order, given either as a function argument array or as two operands on a stack.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class NthAccessorFactory implements IFunctionFactory, IOperatorFactory
{
    private static final NthAccessorFactory gInstance = new NthAccessorFactory();
    
    public static NthAccessorFactory getInstance()
    {
        return gInstance;
    }
    
    private NthAccessorFactory()
    {
    }

    public boolean isFunction()
    {
        return true;
    }
    
    public IAccessor newOperator(Stack operands)
    {
        // The first pop is the order and the second the set name, so they are swapped back into
        // the constructor's order.
        IAccessor operand2 = (IAccessor) operands.pop();
        IAccessor operand1 = (IAccessor) operands.pop();
        return new NthAccessor(operand1, operand2);
    }
    
    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // Rejects any call that does not supply exactly the set name and the order.
        if (arguments.length != 2)
        {
            throw new IllegalArgumentException("Expected 2 arguments: " + arguments.length);
        }
        return new NthAccessor(arguments[0], arguments[1]);
    }
}
