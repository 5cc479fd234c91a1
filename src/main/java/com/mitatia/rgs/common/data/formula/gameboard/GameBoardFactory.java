/*
 * Singleton factory that builds GameBoardAccessor from six operands: rows, columns, run length,
 * remove list, run index and return selector. The operands come either from an argument array or
 * from entries popped off an operator stack.
 */
package com.mitatia.rgs.common.data.formula.gameboard;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class GameBoardFactory implements IFunctionFactory, IOperatorFactory
{
    private static final GameBoardFactory gInstance = new GameBoardFactory();
    
    public static GameBoardFactory getInstance()
    {
        return gInstance;
    }
    
    private GameBoardFactory()
    {
    }
    
    public boolean isFunction()
    {
        return true;
    };
    
    public IAccessor newOperator( Stack aOperands )
    {
        // Pops yield operands last-first, so operand0 is the return selector, and the constructor
        // call reverses all six back to source order.
        IAccessor operand0 = (IAccessor)aOperands.pop();
        IAccessor operand1 = (IAccessor)aOperands.pop();
        IAccessor operand2 = (IAccessor)aOperands.pop();
        IAccessor operand3 = (IAccessor)aOperands.pop();
        IAccessor operand4 = (IAccessor)aOperands.pop();
        IAccessor operand5 = (IAccessor)aOperands.pop();
        
        return new GameBoardAccessor( operand5, operand4, operand3, operand2, operand1, operand0 );
    }
    
    public IAccessor newAccessor( IAccessor[] aOperands )
    {
        // There is no length check: fewer than six elements throws ArrayIndexOutOfBoundsException,
        // and extra elements are ignored.
        return new GameBoardAccessor( aOperands[0], aOperands[1], aOperands[2], aOperands[3], aOperands[4], aOperands[5] );
    }
}
