/*
 * Counts the value slots a buffer node needs while its definition is read, then builds each
 * BufferNode with that many slots.
 */
package com.mitatia.framework.data.node;

import com.mitatia.framework.collections.ListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;

/**
 * The builder of node='buffer': it builds a {@link BufferNode} with one value slot per indexed
 * accessor. With autoindex='true' the slots are numbered in the order the accessors are read.
 */
public class BufferBuilderNode extends BuilderNode
{
    protected final boolean mAutoIndex;
    /**
     * Always one past the highest slot handed out or reserved.
     */
    protected int mSize = 0;

    /**
     * @param autoIndex true to number the slots in order
     */
    public BufferBuilderNode(boolean autoIndex)
    {
        mAutoIndex = autoIndex;
    }

    /**
     * @return the next free slot; fails unless the builder numbers its slots
     */
    public int nextIndex() throws DataException
    {
        // Without autoindex, an indexed value lacking an index is an error naming the node.
        if (!mAutoIndex)
        {
            throw new DataException("Node [" + mName + "] needs an index on each indexed value");
        }
        return mSize++;
    }

    /**
     * Reserves a given slot. @return the slot
     */
    public int useIndex(int index)
    {
        // With mSize 2, useIndex(4) makes mSize 5, so slot 4 fits and a later nextIndex returns 5;
        // smaller indexes leave the size alone.
        if (index >= mSize)
        {
            mSize = index + 1;
        }
        return index;
    }

    public IDataNode buildNode(Object context, int numPass) throws DataException
    {
        return new BufferNode(null, mName, copyAccessors(mAccessors), mSize);
    }
}
