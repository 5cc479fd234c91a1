/*
 * Singleton factory that wraps exactly one operand, the reel name, in a WeightedStopsAccessor. The
 * operand comes either from an argument array whose length must be 1 or from one entry popped off
 * an operator stack.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class WeightedStopsFactory implements IFunctionFactory, IOperatorFactory
{
    private static final WeightedStopsFactory gInstance = new WeightedStopsFactory();
    public static WeightedStopsFactory getInstance()
    {
        return gInstance;
    }

    private WeightedStopsFactory()
    {
    }

    public boolean isFunction()
    {
        return true;
    };
    
    public IAccessor newOperator( Stack aOperands )
    {
        // Only the top entry is taken, so operands below it stay on the stack for the caller; an
        // empty stack makes pop throw EmptyStackException.
        IAccessor operand0 = (IAccessor)aOperands.pop();
        
        return new WeightedStopsAccessor( operand0 );
      }

    public IAccessor newAccessor( IAccessor[] aOperands )
    {
        if ( aOperands.length != 1 )
            throw new IllegalArgumentException( "Expected 1 argument: " + aOperands.length );
        
        return new WeightedStopsAccessor( aOperands[0] );
    }
}
