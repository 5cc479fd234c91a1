/*
 * Long-valued formula accessor that applies AND, OR or XOR to two operand accessors, or NOT to
 * one. The operation is chosen by a code fixed at construction.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.LongAccessor;

public class BitwiseAccessor extends LongAccessor
{
    /**
     * Operation codes; BitwiseFactory accepts only values from 1 to 4.
     */
    public static final int kAnd = 1;
    public static final int kOr  = 2;
    public static final int kNot = 3;
    public static final int kXor = 4;

    private final IAccessor[] mOperands;
    private final int mOperation;

    public BitwiseAccessor(IAccessor[] operands, int operation)
    {
        super(null);

        int numOperands = operands.length;
        // Each operation has its own arity. A code matching none of the cases passes construction
        // and only fails in getLong.
        switch (operation)
        {
        case kAnd:
            if (numOperands != 2)
                throw new IllegalArgumentException("And takes 2 parameters, found " + numOperands);
            break;

        case kOr:
            if (numOperands != 2)
                throw new IllegalArgumentException("Or takes 2 parameters, found " + numOperands);
            break;

        case kNot:
            if (numOperands != 1)
                throw new IllegalArgumentException("Not takes 1 parameter, found " + numOperands);
            break;

        case kXor:
            if (numOperands != 2)
                throw new IllegalArgumentException("Xor takes 2 parameters, found " + numOperands);
            break;
        }

        mOperands = operands;
        mOperation = operation;
    }

    @Override
    public final long getLong(IDataNode data)
        throws DataException
    {
        switch (mOperation)
        {
            case kAnd:
                // Example: 12 & 10 is 8, 12 | 10 is 14, and 12 ^ 10 is 6.
                return mOperands[0].getLong(data) & mOperands[1].getLong(data);

            case kOr:
                return mOperands[0].getLong(data) | mOperands[1].getLong(data);

            case kNot:
                // NOT flips all 64 bits, so ~0 is -1 and ~5 is -6.
                return ~mOperands[0].getLong(data);

            case kXor:
                return mOperands[0].getLong(data) ^ mOperands[1].getLong(data);

            default:
                // Reached only for codes outside 1 to 4.
                throw new DataException("Invalid operation [" + mOperation + "]");
        }
    }
}
