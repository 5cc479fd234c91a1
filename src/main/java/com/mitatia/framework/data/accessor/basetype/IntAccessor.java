/*
 * Gives int-valued accessors a common shape. getObject boxes getInt, setObject narrows any
 * incoming value through DataType.toInt before calling setInt, and getType always reports INT. A
 * subclass supplies the reads and, if it can be written, the writes; the base versions throw.
 */
package com.mitatia.framework.data.accessor.basetype;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.IDataType;
import com.mitatia.framework.data.accessor.AbstractAccessor;
import com.mitatia.framework.data.accessor.DataType;

/**
 * Base of the accessors that hold int values: a subclass writes getInt (and setInt if it can be
 * written), and every other type is converted from it.
 */
public class IntAccessor extends AbstractAccessor
{
    /**
     * @param defaultValue the value given when the node holds none (may be null)
     */
    public IntAccessor(Integer defaultValue)
    {
        super(defaultValue);
    }

    /** Reads the value; this base holds none. */
    public int getInt(IDataNode node) throws DataException
    {
        throw new DataException("Getting data is not supported by this accessor.");
    }

    /** Writes the value; this base cannot. */
    public void setInt(IDataNode node, int value) throws DataException
    {
        throw new DataException("Setting data is not supported by this accessor.");
    }

    public Object getObject(IDataNode node) throws DataException
    {
        // Each read boxes a fresh result from getInt, so a subclass without its own getInt throws
        // on every read.
        return Integer.valueOf(getInt(node));
    }

    public void setObject(IDataNode node, Object value) throws DataException
    {
        // A Double 3.9 arrives as 3 through intValue and the text "7" as 7; null throws before
        // setInt runs.
        setInt(node, DataType.toInt(value));
    }

    public IDataType getType(IDataNode node) throws DataException
    {
        return DataType.INT;
    }
}
