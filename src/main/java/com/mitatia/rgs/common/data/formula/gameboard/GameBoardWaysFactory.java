/*
 * Singleton factory building GameBoardWaysAccessor from four operands: rows, columns, run length
 * and remove list. They are taken either from an argument array or popped off an operator stack.
 */
package com.mitatia.rgs.common.data.formula.gameboard;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class GameBoardWaysFactory implements IFunctionFactory, IOperatorFactory
{
    private static final GameBoardWaysFactory gInstance = new GameBoardWaysFactory();
    
    public static GameBoardWaysFactory getInstance()
    {
        return gInstance;
    }
    
    private GameBoardWaysFactory()
    {
    }
    
    public boolean isFunction()
    {
        return true;
    };
    
    public IAccessor newOperator( Stack aOperands )
    {
        // Popping yields operands last-first, so operand3 is the rows operand, and the constructor
        // call reverses them back to source order.
        IAccessor operand0 = (IAccessor)aOperands.pop();
        IAccessor operand1 = (IAccessor)aOperands.pop();
        IAccessor operand2 = (IAccessor)aOperands.pop();
        IAccessor operand3 = (IAccessor)aOperands.pop();
        
        return new GameBoardWaysAccessor( operand3, operand2, operand1, operand0 );
    }
    
    public IAccessor newAccessor( IAccessor[] aOperands )
    {
        // There is no length check: fewer than four elements throws
        // ArrayIndexOutOfBoundsException, and extra elements are ignored.
        return new GameBoardWaysAccessor( aOperands[0], aOperands[1], aOperands[2], aOperands[3] );
    }
}
