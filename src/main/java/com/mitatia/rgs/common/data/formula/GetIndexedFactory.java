/*
 * Singleton that builds GetIndexedAccessor instances in two ways: from a function call's argument
 * array, or from the dotpath operator parser's operand stack. In both cases the first operand is
 * the name and the second is the index.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

/**
 * <P>Creates GetIndexedAccessors from a name and index accessor.</P>
 *
 */
public class GetIndexedFactory
    implements
        IFunctionFactory,
        IOperatorFactory
{
    private static final GetIndexedFactory gInstance = new GetIndexedFactory();

    public static GetIndexedFactory getInstance()
    {
        return gInstance;
    }

    // singleton
    private GetIndexedFactory()
    {
    }

    /** @see com.mitatia.framework.data.accessor.formula.IFunctionFactory#isFunction() */
    public boolean isFunction()
    {
        return true;
    }

    /** @see com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory#newOperator(java.util.Stack) */
    public IAccessor newOperator(Stack operands)
    {
        // Operands come off the stack in reverse order. The index was pushed last, so it is popped
        // before the name; swapping these pops would treat the name as the index.
        IAccessor index = (IAccessor) operands.pop();
        IAccessor name = (IAccessor) operands.pop();
        return new GetIndexedAccessor(name, index);
    }

    /** @see com.mitatia.framework.data.accessor.formula.IFunctionFactory#newAccessor(com.mitatia.framework.data.IAccessor[]) */
    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // Exactly two arguments, name then index; any other count throws IllegalArgumentException.
        if ( arguments.length != 2 )
        {
            throw new IllegalArgumentException( "Expected 2 arguments: " + arguments.length );
        }

        return new GetIndexedAccessor(arguments[0], arguments[1]);
    }
}
