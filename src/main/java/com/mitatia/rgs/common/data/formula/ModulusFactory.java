/*
 * A single shared instance with no fields builds ModulusAccessor terms for formulas, either from a
 * function call's argument array or from two operands taken off a stack.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class ModulusFactory implements IFunctionFactory, IOperatorFactory
{
    private static final ModulusFactory gInstance = new ModulusFactory();
    
    public static ModulusFactory getInstance()
    {
        return gInstance;
    }
    
    private ModulusFactory()
    {
    }

    public boolean isFunction()
    {
        return true;
    }
    
    /**
     * Operands come off the stack in reverse, so the first pop is the right-hand value; a stack
     * holding a with b on top builds a % b.
     */
    public IAccessor newOperator(Stack operands)
    {
        IAccessor operand2 = (IAccessor) operands.pop();
        IAccessor operand1 = (IAccessor) operands.pop();
        return new ModulusAccessor(operand1, operand2);
    }
    
    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // Any count other than exactly two throws IllegalArgumentException before an accessor is
        // made.
        if (arguments.length != 2)
        {
            throw new IllegalArgumentException("Expected 2 arguments found " + arguments.length);
        }
        return new ModulusAccessor(arguments[0], arguments[1]);
    }
}
