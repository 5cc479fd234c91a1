/*
 * Base class of accessors that funnels every typed read and write into getObject and setObject.
 * mDefaultValue is fixed at construction and stands in for a null value. getString, getBigDecimal,
 * getDate, getBoolean and getClob pass the default on even when it is null, while getInt, getLong
 * and getDouble go through getRequired and throw. A subclass that overrides neither getObject nor
 * setObject fails on every read and write. The attribute node is built on demand from
 * getAttributes unless a subclass sets mAttributeNode.
 */
package com.mitatia.framework.data.accessor;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.IDataSet;
import com.mitatia.framework.data.IDataType;
import com.mitatia.framework.data.set.SimpleDataSet;

/**
 * Base of every accessor: each typed getter and setter goes through getObject/setObject and the
 * conversions of {@link DataType}, so a subclass writes only the pair it holds natively.
 */
public abstract class AbstractAccessor implements IAccessor
{
    /** Attributes of an accessor that declares none. */
    protected static final IListMultiMap gNoAttributes = AccessorUtils.newAccessorMap(0);

    /** The value given when the node holds none. */
    protected final Object mDefaultValue;

    /** The attribute node describing this accessor, or null to make one from getAttributes(). */
    protected IDataNode mAttributeNode;

    /**
     * @param defaultValue the value given when the node holds none (may be null)
     */
    protected AbstractAccessor(Object defaultValue)
    {
        mDefaultValue = defaultValue;
    }

    /** Reads the value in its own type. */
    public Object getObject(IDataNode node) throws DataException
    {
        // Throws by default, so a read-only subclass overrides only getObject and a write-only one
        // only setObject.
        throw new DataException("Getting data is not supported by this accessor.");
    }

    /** Writes the value. */
    public void setObject(IDataNode node, Object value) throws DataException
    {
        throw new DataException("Setting data is not supported by this accessor.");
    }

    /** @return the value, or the default when the node holds none; throws when neither is set */
    protected Object getRequired(IDataNode node) throws DataException
    {
        // Example: getObject returns null and the default is "5", so getInt passes "5" to
        // DataType.toInt; with both null it throws "No value set".
        Object value = getObject(node);
        if (value == null)
        {
            value = mDefaultValue;
        }
        if (value == null)
        {
            throw new DataException("No value set");
        }
        return value;
    }

    public String getString(IDataNode node) throws DataException
    {
        Object value = getObject(node);
        // When both the value and the default are null, null itself goes to DataType.toString;
        // there is no "No value set" error here.
        return DataType.toString(value != null ? value : mDefaultValue);
    }

    public void setString(IDataNode node, String value) throws DataException
    {
        setObject(node, value);
    }

    public int getInt(IDataNode node) throws DataException
    {
        // Goes through getRequired because an int cannot represent a missing value.
        return DataType.toInt(getRequired(node));
    }

    public void setInt(IDataNode node, int value) throws DataException
    {
        // Boxes the primitive so that a subclass's setObject always receives an Integer.
        setObject(node, Integer.valueOf(value));
    }

    public long getLong(IDataNode node) throws DataException
    {
        return DataType.toLong(getRequired(node));
    }

    public void setLong(IDataNode node, long value) throws DataException
    {
        setObject(node, Long.valueOf(value));
    }

    public double getDouble(IDataNode node) throws DataException
    {
        return DataType.toDouble(getRequired(node));
    }

    public void setDouble(IDataNode node, double value) throws DataException
    {
        setObject(node, Double.valueOf(value));
    }

    public BigDecimal getBigDecimal(IDataNode node) throws DataException
    {
        Object value = getObject(node);
        return DataType.toBigDecimal(value != null ? value : mDefaultValue);
    }

    public void setBigDecimal(IDataNode node, BigDecimal value) throws DataException
    {
        setObject(node, value);
    }

    public Date getDate(IDataNode node) throws DataException
    {
        Object value = getObject(node);
        return DataType.toDate(value != null ? value : mDefaultValue);
    }

    public void setDate(IDataNode node, Date value) throws DataException
    {
        setObject(node, value);
    }

    public boolean getBoolean(IDataNode node) throws DataException
    {
        Object value = getObject(node);
        return DataType.toBoolean(value != null ? value : mDefaultValue);
    }

    public void setBoolean(IDataNode node, boolean value) throws DataException
    {
        setObject(node, Boolean.valueOf(value));
    }

    public List getArray(IDataNode node) throws DataException
    {
        // Unlike getString, this read ignores the default value.
        return DataType.toList(getObject(node));
    }

    public byte[] getBytes(IDataNode node) throws DataException
    {
        Object value = getObject(node);
        // A null comes back as null, and a byte array is returned as is, not copied.
        if (value == null || value instanceof byte[])
        {
            return (byte[]) value;
        }
        if (value instanceof java.sql.Blob)
        {
            java.sql.Blob blob = (java.sql.Blob) value;
            try
            {
                // Blob positions start at 1, so reading blob.length() bytes from position 1
                // returns the whole blob.
                return blob.getBytes(1, (int) blob.length());
            }
            catch (java.sql.SQLException e)
            {
                // Wraps the SQLException so that callers only deal with DataException.
                throw new DataException(e);
            }
        }
        // Any other value is turned into a string first, then into UTF-8 bytes; for example, the
        // String "é" gives two bytes.
        return DataType.toString(value).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public String getClob(IDataNode node) throws DataException
    {
        // There is no separate CLOB handling: the value reads as getString does, including the
        // fall back to the default.
        return getString(node);
    }

    public String getDefaultValue(IDataNode node)
    {
        // The node argument is not used; the result depends only on the default given at
        // construction.
        return DataType.toString(mDefaultValue);
    }

    public IDataSet getDataSet(IDataNode node) throws DataException
    {
        // A set holding one value: this accessor read on the given node.
        return new SimpleDataSet(node, this);
    }

    public IDataType getType(IDataNode node) throws DataException
    {
        // Reports OBJECT unless a subclass overrides it with its own type.
        return DataType.OBJECT;
    }

    public IDataNode getAttributeNode()
    {
        // Builds a new AccessorAttributeNode on each call when none is set; the node is not
        // cached.
        return (mAttributeNode != null) ? mAttributeNode : new AccessorAttributeNode(this);
    }

    /**
     * @return the attributes that describe this accessor in the builder language (source,
     *         type, formula ...), read against {@link #getAttributeNode()}
     */
    protected IListMultiMap getAttributes()
    {
        // Returns the shared empty map; subclasses override it to report their source, type and
        // similar attributes.
        return gNoAttributes;
    }

    /** Gives AccessorAttributeNode the attributes of any accessor. */
    static IListMultiMap attributesOf(AbstractAccessor accessor)
    {
        // Calls the subclass's override of getAttributes through virtual dispatch.
        return accessor.getAttributes();
    }
}
