package com.mitatia.framework.data.accessor.basetype;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.IDataType;
import com.mitatia.framework.data.accessor.AbstractAccessor;
import com.mitatia.framework.data.accessor.DataType;

/**
 * Base of the accessors that hold double values: a subclass writes getDouble (and setDouble if it can be
 * written), and every other type is converted from it.
 */
public class DoubleAccessor extends AbstractAccessor
{
    /**
     * @param defaultValue the value given when the node holds none (may be null)
     */
    public DoubleAccessor(Double defaultValue)
    {
        super(defaultValue);
    }

    /** Reads the value; this base holds none. */
    public double getDouble(IDataNode node) throws DataException
    {
        throw new DataException("Getting data is not supported by this accessor.");
    }

    /** Writes the value; this base cannot. */
    public void setDouble(IDataNode node, double value) throws DataException
    {
        throw new DataException("Setting data is not supported by this accessor.");
    }

    public Object getObject(IDataNode node) throws DataException
    {
        return Double.valueOf(getDouble(node));
    }

    public void setObject(IDataNode node, Object value) throws DataException
    {
        // Conversion happens before setDouble, so the text "2.5" arrives as 2.5 and true as 1.0,
        // while null throws "No value" before the subclass is reached.
        setDouble(node, DataType.toDouble(value));
    }

    public IDataType getType(IDataNode node) throws DataException
    {
        return DataType.DOUBLE;
    }
}
