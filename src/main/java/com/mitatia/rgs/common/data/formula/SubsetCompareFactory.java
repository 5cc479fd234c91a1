/*
 * Singleton factory that builds SubsetCompareAccessor from five operands. They come either as a
 * function call with an argument array or as an operator taking operands off a stack. Both paths
 * pass them in the order symbols node name, literals node name, wild symbol, required matches, pay
 * value.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class SubsetCompareFactory implements IFunctionFactory, IOperatorFactory
{
    private static final SubsetCompareFactory gInstance = new SubsetCompareFactory();
    public static SubsetCompareFactory getInstance()
    {
        return gInstance;
    }

    private SubsetCompareFactory()
    {
    }

    public boolean isFunction()
    {
        return true;
    };
    
    public IAccessor newOperator( Stack aOperands )
    {
        // The stack yields the last pushed operand first, so operand0 is the pay value and the
        // constructor call reverses the five to restore source order. A stack with fewer than five
        // entries makes pop throw EmptyStackException.
        IAccessor operand0 = (IAccessor)aOperands.pop();
        IAccessor operand1 = (IAccessor)aOperands.pop();
        IAccessor operand2 = (IAccessor)aOperands.pop();
        IAccessor operand3 = (IAccessor)aOperands.pop();
        IAccessor operand4 = (IAccessor)aOperands.pop();
        
        return new SubsetCompareAccessor( operand4, operand3, operand2, operand1, operand0 );
      }

    public IAccessor newAccessor( IAccessor[] aOperands )
    {
        // Exactly five arguments are required; any other count is refused before construction.
        if ( aOperands.length != 5 )
            throw new IllegalArgumentException( "Expected 5 arguments: " + aOperands.length );
        
        return new SubsetCompareAccessor(
            aOperands[0], aOperands[1], aOperands[2], aOperands[3], aOperands[4] );
    }
}
