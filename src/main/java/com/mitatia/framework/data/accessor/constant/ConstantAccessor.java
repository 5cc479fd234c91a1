/*
 * Holds one value in the accessor itself and ignores the node passed to every method. setObject
 * overwrites that single field, so one instance used for several nodes shows each of them the last
 * value written.
 */
package com.mitatia.framework.data.accessor.constant;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.IDataType;
import com.mitatia.framework.data.accessor.AbstractAccessor;
import com.mitatia.framework.data.accessor.DataType;

/**
 * An accessor that holds its value itself, whatever node it is read against. Writing replaces
 * the value, so a constant belongs to one node.
 */
public class ConstantAccessor extends AbstractAccessor
{
    protected Object mValue;
    protected final DataType mType;

    /**
     * @param value the value held
     * @param type its type
     */
    public ConstantAccessor(Object value, DataType type)
    {
        // No default value is passed, since the held value is always returned.
        super(null);
        mValue = value;
        mType = type;
    }

    public Object getObject(IDataNode node) throws DataException
    {
        return mValue;
    }

    public void setObject(IDataNode node, Object value) throws DataException
    {
        // An OBJECT constant keeps written values as they are. Any other type converts them first,
        // so the held value stays of the declared type.
        mValue = (mType == DataType.OBJECT) ? value : mType.convert(value);
    }

    public IDataType getType(IDataNode node) throws DataException
    {
        return mType;
    }

    /** @return a new constant with the same value and type */
    public ConstantAccessor copy()
    {
        // The copy refers to the same value object; only the accessor is new.
        return new ConstantAccessor(mValue, mType);
    }

    public String toString()
    {
        return String.valueOf(mValue);
    }
}
