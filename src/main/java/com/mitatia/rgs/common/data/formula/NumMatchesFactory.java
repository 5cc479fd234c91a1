/*
 * A single shared instance with no fields creates NumMatchesAccessor terms for formulas, taking
 * symbols, literals and wild value from a three-element argument array or from three operands on a
 * stack.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class NumMatchesFactory implements IFunctionFactory, IOperatorFactory
{
    private static final NumMatchesFactory gInstance = new NumMatchesFactory();
    
    public static NumMatchesFactory getInstance()
    {
        return gInstance;
    }
    
    private NumMatchesFactory()
    {
    }

    public boolean isFunction()
    {
        return true;
    }
    
    public IAccessor newOperator(Stack operands)
    {
        // Pops come out last-first, wild then literals then symbols, and are passed back in
        // constructor order.
        IAccessor operand3 = (IAccessor) operands.pop();
        IAccessor operand2 = (IAccessor) operands.pop();
        IAccessor operand1 = (IAccessor) operands.pop();
        return new NumMatchesAccessor(operand1, operand2, operand3);
    }
    
    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // Exactly three arguments are needed; any other count throws IllegalArgumentException.
        if (arguments.length != 3)
        {
            throw new IllegalArgumentException("Expected 3 arguments: " + arguments.length);
        }
        return new NumMatchesAccessor(arguments[0], arguments[1], arguments[2]);
    }
}
