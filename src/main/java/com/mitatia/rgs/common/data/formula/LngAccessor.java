/*
 * Reads a formula value as a double and yields it as a long by a Java cast.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.LongAccessor;

/**
 * Accessor to return a double value as a long.
 *
 */
public class LngAccessor extends LongAccessor
{
    private final IAccessor mOperand;

    public LngAccessor(IAccessor operand)
    {
        super(null);

        mOperand = operand;
    }

    public final long getLong(IDataNode node) throws DataException
    {
        // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. NaN gives 0.
        return (long)mOperand.getDouble(node);
    }
}
