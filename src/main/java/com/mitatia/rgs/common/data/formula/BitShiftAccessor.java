/*
 * Long-valued formula accessor that evaluates two operand accessors and shifts the first by the
 * second. The operation code picks Java's left shift, arithmetic right shift or logical right
 * shift.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.LongAccessor;

public class BitShiftAccessor extends LongAccessor
{
    /**
     * Operation codes; BitShiftFactory accepts only values from 1 to 3.
     */
    public static final int kShiftLeft = 1;
    public static final int kShiftRight = 2;
    public static final int kShiftURight = 3;

    private final IAccessor[] mOperands;
    private final int mOperation;

    public BitShiftAccessor(IAccessor[] operands, int operation)
    {
        super(null);

        // Arity is checked once at construction, so getLong can index both operands without
        // further checks.
        int numOperands = operands.length;
        if (numOperands != 2)
            throw new IllegalArgumentException("Function takes 2 parameters, found " + numOperands);

        mOperands = operands;
        mOperation = operation;
    }

    @Override
    public final long getLong(IDataNode data)
        throws DataException
    {
        switch (mOperation)
        {
            case kShiftLeft:
                // The count is cast to int, and Java uses only its low six bits for a long. A
                // count of 65 therefore shifts by 1, and 64 leaves the value unchanged.
                return mOperands[0].getLong(data) << (int)mOperands[1].getLong(data);

            case kShiftRight:
                // Arithmetic shift keeps the sign: -8 >> 1 is -4.
                return mOperands[0].getLong(data) >> (int)mOperands[1].getLong(data);

            case kShiftURight:
                // Logical shift fills with zeros: -1 >>> 60 is 15.
                return mOperands[0].getLong(data) >>> (int)mOperands[1].getLong(data);

            default:
                throw new DataException("Invalid operation [" + mOperation + "]");
        }
    }
}
