/*
 * Exposes a single operand accessor as a double-typed accessor by delegating every read to the
 * operand's getDouble.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.DoubleAccessor;

/**
 * Accessor that reads its operand and returns it as a double value
 *
 *
 */
public class DblAccessor extends DoubleAccessor
{
    private final IAccessor mOperand;

    public DblAccessor(IAccessor operand)
    {
        super(null);

        mOperand = operand;
    }

    @Override
    public final double getDouble(IDataNode data)
        throws DataException
    {
        // Any conversion is left to the operand's own getDouble. Nothing is cached, so each read
        // evaluates the operand again.
        return mOperand.getDouble(data);
    }
}
