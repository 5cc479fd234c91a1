/*
 * A single shared instance with no fields builds RemoveRandomAccessor terms with a variable
 * argument count, from an argument array in function form or from the operand stack in operator
 * form.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class RemoveRandomFactory implements IFunctionFactory, IOperatorFactory
{
    private static final RemoveRandomFactory gInstance = new RemoveRandomFactory();
    
    public static RemoveRandomFactory getInstance()
    {
        return gInstance;
    }
    
    private RemoveRandomFactory()
    {
    }

    public boolean isFunction()
    {
        return true;
    }
    
    public IAccessor newOperator(Stack operands)
    {
        // The whole stack is drained rather than a fixed count, so every operand present becomes
        // an argument.
        int opSize = operands.size();
        IAccessor[] passValues = new IAccessor[opSize];
        
        // Filling from the last slot down undoes the stack's reversal: a stack of a, b, c with c
        // on top gives {a, b, c}.
        for (int numOps = opSize - 1; numOps >= 0; numOps--)
        {
            passValues[numOps] = (IAccessor) operands.pop();
        }

        return new RemoveRandomAccessor(passValues);
    }
    
    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // Requires a number to map plus at least one data set of removed numbers.
        if (arguments.length < 2)
        {
            throw new IllegalArgumentException("Expected at least" + 2 + " arguments: " + arguments.length);
        }
        return new RemoveRandomAccessor(arguments);
    }
}
