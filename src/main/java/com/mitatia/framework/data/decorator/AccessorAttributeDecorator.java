/*
 * Wraps an accessor so that it reports a different attribute node while every read and write still
 * goes to the wrapped accessor on the very node it is called with. Only getAttributeNode answers
 * from this class; values, defaults, data sets and types all come from the source.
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
 * An accessor that reads and writes as its source but describes itself with another attribute
 * node.
 */
public class AccessorAttributeDecorator implements IAccessor
{
    /**
     * Receives every call except getAttributeNode, with the node argument passed on unchanged.
     */
    protected final IAccessor mSource;
    /**
     * Replaces the source's attribute node outright; the source's own is never consulted or
     * merged.
     */
    protected final IDataNode mAttributeNode;

    /**
     * @param source the accessor doing the work
     * @param attributeNode the attributes to report
     */
    public AccessorAttributeDecorator(IAccessor source, IDataNode attributeNode)
    {
        mSource = source;
        mAttributeNode = attributeNode;
    }

    public IDataNode getAttributeNode()
    {
        // The source's attribute node is hidden: whatever it describes, callers see only the node
        // given here, while values still come through the source.
        return mAttributeNode;
    }

    /**
     * Each typed getter and setter delegates unchanged, so conversions between types and the
     * DataExceptions they raise are exactly the source's.
     */
    public String getString(IDataNode node) throws DataException { return mSource.getString(node); }
    public void setString(IDataNode node, String value) throws DataException { mSource.setString(node, value); }
    public int getInt(IDataNode node) throws DataException { return mSource.getInt(node); }
    public void setInt(IDataNode node, int value) throws DataException { mSource.setInt(node, value); }
    public long getLong(IDataNode node) throws DataException { return mSource.getLong(node); }
    public void setLong(IDataNode node, long value) throws DataException { mSource.setLong(node, value); }
    public double getDouble(IDataNode node) throws DataException { return mSource.getDouble(node); }
    public void setDouble(IDataNode node, double value) throws DataException { mSource.setDouble(node, value); }
    public BigDecimal getBigDecimal(IDataNode node) throws DataException { return mSource.getBigDecimal(node); }
    public void setBigDecimal(IDataNode node, BigDecimal value) throws DataException { mSource.setBigDecimal(node, value); }
    public Date getDate(IDataNode node) throws DataException { return mSource.getDate(node); }
    public void setDate(IDataNode node, Date value) throws DataException { mSource.setDate(node, value); }
    public boolean getBoolean(IDataNode node) throws DataException { return mSource.getBoolean(node); }
    public void setBoolean(IDataNode node, boolean value) throws DataException { mSource.setBoolean(node, value); }
    public Object getObject(IDataNode node) throws DataException { return mSource.getObject(node); }
    public void setObject(IDataNode node, Object value) throws DataException { mSource.setObject(node, value); }
    public List getArray(IDataNode node) throws DataException { return mSource.getArray(node); }
    public byte[] getBytes(IDataNode node) throws DataException { return mSource.getBytes(node); }
    public String getClob(IDataNode node) throws DataException { return mSource.getClob(node); }
    /**
     * Unlike the others, it declares no DataException.
     */
    public String getDefaultValue(IDataNode node) { return mSource.getDefaultValue(node); }
    public IDataSet getDataSet(IDataNode node) throws DataException { return mSource.getDataSet(node); }
    /**
     * The type also comes from the source, so a different attribute node does not change the
     * reported type.
     */
    public IDataType getType(IDataNode node) throws DataException { return mSource.getType(node); }
}
