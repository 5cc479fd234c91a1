/*
 * Binds an accessor to one numbered slot of a buffer node. Reads fall back to the default whenever
 * there is no buffer or the slot holds null, and writes convert the value to the declared type
 * before storing it. The constructor also records the attributes that describe the accessor, and
 * getAttributes returns them.
 */
package com.mitatia.framework.data.accessor;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.IDataType;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.BufferNode;

/**
 * Reads and writes one slot of a {@link BufferNode}, converting to the type of the slot. On any
 * other node (a builder, for one) it reads its default value.
 */
public class IndexedAccessor extends AbstractAccessor
{
    protected final int mIndex;
    protected final DataType mType;
    protected final IListMultiMap mAttributes;

    /**
     * @param index the slot
     * @param type the value type
     * @param defaultValue the value read while the slot is empty
     * @param showIndex true to list the index among the attributes (not auto-indexed)
     */
    public IndexedAccessor(int index, DataType type, Object defaultValue, boolean showIndex)
    {
        super(defaultValue);
        mIndex = index;
        mType = type;
        mAttributes = AccessorUtils.newAccessorMap(3);
        // Source and type are always listed; the index is listed only when it was given
        // explicitly, so auto-indexed slots do not repeat a number the buffer chose.
        mAttributes.put(AbstractAccessorFactory.kSourceParam,
                        ConstantAccessorFactory.newAccessor(IndexedAccessorFactory.kFactoryName));
        mAttributes.put(AbstractAccessorFactory.kTypeParam,
                        ConstantAccessorFactory.newAccessor(type.getName()));
        if (showIndex)
        {
            mAttributes.put(IndexedAccessorFactory.kIndexParam,
                            ConstantAccessorFactory.newAccessor(index));
        }
    }

    /** @return the slot */
    public int getIndex()
    {
        return mIndex;
    }

    public Object getObject(IDataNode node) throws DataException
    {
        Object value = null;
        if (node instanceof BufferNode)
        {
            value = ((BufferNode) node).getValue(mIndex);
        }
        // A slot holding null reads as the default, and so does any node that is not a BufferNode.
        return (value == null) ? mDefaultValue : value;
    }

    public void setObject(IDataNode node, Object value) throws DataException
    {
        // Unlike reads, writes need a buffer; the message guards the name lookup because node may
        // be null.
        if (!(node instanceof BufferNode))
        {
            throw new DataException("Node [" + (node == null ? null : node.getName())
                                    + "] holds no indexed data");
        }
        ((BufferNode) node).setValue(mIndex, mType.convert(value));
    }

    public IDataType getType(IDataNode node) throws DataException
    {
        return mType;
    }

    protected IListMultiMap getAttributes()
    {
        return mAttributes;
    }
}
