/*
 * Fixes the type to INT and boxes the given int, so callers need not name a DataType.
 */
package com.mitatia.framework.data.accessor.constant;

import com.mitatia.framework.data.accessor.DataType;

/**
 * A constant int.
 */
public class ConstantIntAccessor extends ConstantAccessor
{
    public ConstantIntAccessor(int value)
    {
        super(Integer.valueOf(value), DataType.INT);
    }
}
