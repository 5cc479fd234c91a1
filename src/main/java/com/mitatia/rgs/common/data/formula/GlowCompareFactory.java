/*
 * Singleton that builds GlowCompareAccessor instances from either a function call's argument array
 * or the dotpath operator parser's operand stack, always keeping the first pattern first.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

/**
 * <P>Creates GlowCompareAccessors from 2 glow accessors.</P>
 *
 *
 */
public class GlowCompareFactory
    implements
        IFunctionFactory,
        IOperatorFactory
{
    /**
     * The factory holds no state, so one shared instance serves every formula.
     */
    private static final GlowCompareFactory gInstance = new GlowCompareFactory();

    public static GlowCompareFactory getInstance()
    {
        return gInstance;
    }

    // singleton
    private GlowCompareFactory()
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
        // The second pattern was pushed last, so it is popped first; reversing the pops would swap
        // which pattern sets the loop length.
        IAccessor glowTwo = (IAccessor) operands.pop();
        IAccessor glowOne = (IAccessor) operands.pop();
        return new GlowCompareAccessor(glowOne, glowTwo);
    }

    /** @see com.mitatia.framework.data.accessor.formula.IFunctionFactory#newAccessor(com.mitatia.framework.data.IAccessor[]) */
    public IAccessor newAccessor(IAccessor[] arguments)
    {
        // Exactly two pattern arguments are required; any other count throws
        // IllegalArgumentException.
        if ( arguments.length != 2 )
        {
            throw new IllegalArgumentException( "Expected 2 arguments: " + arguments.length );
        }

        return new GlowCompareAccessor(arguments[0], arguments[1]);
    }
}
