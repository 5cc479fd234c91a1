/*
 * Caches a computed long per node: on a CachingNode the first read stores the source's value in
 * this accessor's slot and later reads return it, while writes go to the source and clear the
 * slot.
 */
package com.mitatia.framework.data.caching;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.LongAccessor;

/**
 * A long accessor that computes its source once per {@link CachingNode} and keeps the value in
 * the node's cache slot.
 */
public class CachingLongAccessor extends LongAccessor
{
    protected final IAccessor mSource;
    protected final int mIndex;

    /**
     * @param source the accessor computing the value
     * @param index the cache slot
     */
    public CachingLongAccessor(IAccessor source, int index)
    {
        // The cast picks the constructor taking a Long.
        super((Long) null);
        mSource = source;
        mIndex = index;
    }

    /** @return the accessor computing the value */
    public IAccessor getSource()
    {
        return mSource;
    }

    public long getLong(IDataNode node) throws DataException
    {
        // Other nodes have no slots, so the source is asked on every read.
        if (!(node instanceof CachingNode))
        {
            return mSource.getLong(node);
        }
        CachingNode cachingNode = (CachingNode) node;
        Object cached = cachingNode.getCached(mIndex);
        // A stored value is a Long and never null, so null always means not computed yet or
        // cleared.
        if (cached == null)
        {
            cached = Long.valueOf(mSource.getLong(node));
            cachingNode.setCached(mIndex, cached);
        }
        return ((Long) cached).longValue();
    }

    public void setLong(IDataNode node, long value) throws DataException
    {
        mSource.setLong(node, value);
        // Written first, then cleared, so the next read recomputes from the newly written source
        // value.
        if (node instanceof CachingNode)
        {
            ((CachingNode) node).setCached(mIndex, null);
        }
    }

    public IDataNode getAttributeNode()
    {
        return mSource.getAttributeNode();
    }
}
