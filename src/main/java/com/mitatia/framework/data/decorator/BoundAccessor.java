/*
 * Pins an accessor to one node: every call ignores the node it is given and runs the source
 * accessor on the node fixed at construction. DecoratorNode wraps each accessor of the decorated
 * node this way, so reads and writes through the decorator land on the original node.
 */
package com.mitatia.framework.data.decorator;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.IDataSet;
import com.mitatia.framework.data.IDataType;

/**
 * An accessor of a decorated node: whatever node it is used on, it reads and writes its source
 * accessor on the decorated node.
 */
public class BoundAccessor implements IAccessor
{
    /**
     * The node every call targets, fixed for the life of the accessor.
     */
    protected final IDataNode mNode;
    /**
     * Any accessor; its node-dependent behaviour is what gets pinned.
     */
    protected final IAccessor mSource;

    public BoundAccessor(IDataNode node, IAccessor source)
    {
        mNode = node;
        mSource = source;
    }

    /**
     * For example, new BoundAccessor(a, acc).getString(b) returns acc.getString(a); b is never
     * used.
     */
    public String getString(IDataNode node) throws DataException { return mSource.getString(mNode); }
    /**
     * Setters likewise write the bound node, so a value set through a decorator is seen by the
     * decorated node.
     */
    public void setString(IDataNode node, String value) throws DataException { mSource.setString(mNode, value); }
    public int getInt(IDataNode node) throws DataException { return mSource.getInt(mNode); }
    public void setInt(IDataNode node, int value) throws DataException { mSource.setInt(mNode, value); }
    public long getLong(IDataNode node) throws DataException { return mSource.getLong(mNode); }
    public void setLong(IDataNode node, long value) throws DataException { mSource.setLong(mNode, value); }
    public double getDouble(IDataNode node) throws DataException { return mSource.getDouble(mNode); }
    public void setDouble(IDataNode node, double value) throws DataException { mSource.setDouble(mNode, value); }
    public BigDecimal getBigDecimal(IDataNode node) throws DataException { return mSource.getBigDecimal(mNode); }
    public void setBigDecimal(IDataNode node, BigDecimal value) throws DataException { mSource.setBigDecimal(mNode, value); }
    public Date getDate(IDataNode node) throws DataException { return mSource.getDate(mNode); }
    public void setDate(IDataNode node, Date value) throws DataException { mSource.setDate(mNode, value); }
    public boolean getBoolean(IDataNode node) throws DataException { return mSource.getBoolean(mNode); }
    public void setBoolean(IDataNode node, boolean value) throws DataException { mSource.setBoolean(mNode, value); }
    public Object getObject(IDataNode node) throws DataException { return mSource.getObject(mNode); }
    public void setObject(IDataNode node, Object value) throws DataException { mSource.setObject(mNode, value); }
    public List getArray(IDataNode node) throws DataException { return mSource.getArray(mNode); }
    public byte[] getBytes(IDataNode node) throws DataException { return mSource.getBytes(mNode); }
    public String getClob(IDataNode node) throws DataException { return mSource.getClob(mNode); }
    /**
     * The default value is also computed on the bound node.
     */
    public String getDefaultValue(IDataNode node) { return mSource.getDefaultValue(mNode); }
    /**
     * Data sets and types are taken from the bound node as well, not from the node passed in.
     */
    public IDataSet getDataSet(IDataNode node) throws DataException { return mSource.getDataSet(mNode); }
    public IDataType getType(IDataNode node) throws DataException { return mSource.getType(mNode); }
    /**
     * No node is involved here, so the source's attribute node is returned as is.
     */
    public IDataNode getAttributeNode() { return mSource.getAttributeNode(); }
}
