/*
 * Gives long-valued accessors a common shape. getObject boxes getLong, setObject converts any
 * incoming value through DataType.toLong before calling setLong, and getType always reports LONG.
 * A subclass overrides getLong, and setLong only if it can be written; otherwise both throw.
 */
package com.mitatia.framework.data.accessor.basetype;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.IDataType;
import com.mitatia.framework.data.accessor.AbstractAccessor;
import com.mitatia.framework.data.accessor.DataType;

/**
 * Base of the accessors that hold long values: a subclass writes getLong (and setLong if it can be
 * written), and every other type is converted from it.
 */
public class LongAccessor extends AbstractAccessor
{
    /**
     * @param defaultValue the value given when the node holds none (may be null)
     */
    public LongAccessor(Long defaultValue)
    {
        super(defaultValue);
    }

    /**
     * @param defaultValue the value given when the node holds none
     */
    public LongAccessor(long defaultValue)
    {
        // Boxes the primitive so that both constructors store the default in the same form.
        super(Long.valueOf(defaultValue));
    }

    /** Reads the value; this base holds none. */
    public long getLong(IDataNode node) throws DataException
    {
        throw new DataException("Getting data is not supported by this accessor.");
    }

    /** Writes the value; this base cannot. */
    public void setLong(IDataNode node, long value) throws DataException
    {
        throw new DataException("Setting data is not supported by this accessor.");
    }

    public Object getObject(IDataNode node) throws DataException
    {
        return Long.valueOf(getLong(node));
    }

    public void setObject(IDataNode node, Object value) throws DataException
    {
        // Dates become epoch milliseconds and text such as "1e3" becomes 1000 through
        // DataType.toLong before setLong sees it.
        setLong(node, DataType.toLong(value));
    }

    public IDataType getType(IDataNode node) throws DataException
    {
        return DataType.LONG;
    }
}
