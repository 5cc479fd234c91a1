/*
 * A tree node that also holds a fixed number of value slots in an array, addressed by index. Reads
 * outside the slots give null, while writes must use a valid index.
 */
package com.mitatia.framework.data.node;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.IDataNode;

/**
 * A node built by a "buffer" builder: its values are kept in an array, one slot per indexed
 * accessor of the builder.
 */
public class BufferNode extends TreeDataNode
{
    protected final Object[] mValues;

    /**
     * @param parent the parent node, or null
     * @param name the name of the node
     * @param accessors the accessors of the node
     * @param size the number of value slots
     */
    public BufferNode(IDataNode parent, String name, IListMultiMap accessors, int size)
    {
        super(parent, name, accessors);
        // The slot count is fixed here, and every slot starts as null until setValue fills it.
        mValues = new Object[size];
    }

    /** @return the value in the slot, or null when the slot is out of range */
    public Object getValue(int index)
    {
        return (index >= 0 && index < mValues.length) ? mValues[index] : null;
    }

    /** Sets the value in the slot. */
    public void setValue(int index, Object value)
    {
        // Unlike getValue, an index outside 0..size-1 is not guarded and throws
        // ArrayIndexOutOfBoundsException.
        mValues[index] = value;
    }

    /** @return the number of slots */
    public int getSize()
    {
        return mValues.length;
    }
}
