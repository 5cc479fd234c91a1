/*
 * A single shared instance with no fields creates NamedCountAccessor terms for formulas, from an
 * argument array in function form or from two stacked operands in operator form.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class NamedCountFactory implements IFunctionFactory, IOperatorFactory
{
    private static final NamedCountFactory gInstance = new NamedCountFactory();
    
    public static NamedCountFactory getInstance()
    {
        return gInstance;
    }
    
    private NamedCountFactory()
    {
    }

    public boolean isFunction()
    {
        return true;
    }
    
    /**
     * The top of the stack is the accessor name and the entry below it the node name, so the pops
     * are reversed when passed to the constructor.
     */
    public IAccessor newOperator(Stack operands)
    {
        IAccessor operand2 = (IAccessor) operands.pop();
        IAccessor operand1 = (IAccessor) operands.pop();
        return new NamedCountAccessor(operand1, operand2);
    }
    
    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // Exactly two arguments are accepted; any other count throws IllegalArgumentException.
        if (arguments.length != 2)
        {
            throw new IllegalArgumentException("Expected 2 arguments: " + arguments.length);
        }
        return new NamedCountAccessor(arguments[0], arguments[1]);
    }
}
