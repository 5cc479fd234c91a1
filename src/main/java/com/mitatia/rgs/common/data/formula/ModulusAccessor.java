/*
 * Evaluates a formula term as the remainder of two sub-formulas, each read as a long from the same
 * data node on every call.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.LongAccessor;

public class ModulusAccessor extends LongAccessor
{
    private final IAccessor mLeftOperand;
    private final IAccessor mRightOperand;

    public ModulusAccessor(IAccessor leftOperand, IAccessor rightOperand)
    {
        super(null);
        mLeftOperand = leftOperand;
        mRightOperand = rightOperand;
    }
    
    public final long getLong(IDataNode node) throws DataException
    {
        long left = mLeftOperand.getLong(node);
        long right = mRightOperand.getLong(node);
        
        // Java's % keeps the sign of the left value, so -7 % 3 gives -1, and a right value of 0
        // makes it throw ArithmeticException.
        return left % right;
    }
}
