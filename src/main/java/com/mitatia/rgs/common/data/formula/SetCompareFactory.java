/*
 * A single shared instance with no fields creates SetCompareAccessor terms for formulas from a
 * four-element argument array or from four stacked operands, in the order symbols, literals, wild
 * value, pay value.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class SetCompareFactory implements IFunctionFactory, IOperatorFactory
{
    private static final SetCompareFactory gInstance = new SetCompareFactory();
    
    public static SetCompareFactory getInstance()
    {
        return gInstance;
    }
    
    private SetCompareFactory()
    {
    }

    public boolean isFunction()
    {
        return true;
    }
    
    public IAccessor newOperator(Stack operands)
    {
        // Operands are popped last-first, so the first pop is the pay value and the fourth the
        // symbols name.
        IAccessor operand4 = (IAccessor) operands.pop();
        IAccessor operand3 = (IAccessor) operands.pop();
        IAccessor operand2 = (IAccessor) operands.pop();
        IAccessor operand1 = (IAccessor) operands.pop();
        return new SetCompareAccessor(operand1, operand2, operand3, operand4);
    }
    
    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // Any count other than four throws IllegalArgumentException.
        if (arguments.length != 4)
        {
            throw new IllegalArgumentException("Expected 4 arguments: " + arguments.length);
        }
        return new SetCompareAccessor(arguments[0], arguments[1], arguments[2], arguments[3]);
    }
}
