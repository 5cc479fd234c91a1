/*
 * Holds a fixed array of cache slots beside the accessors it shares with its builder; caching
 * accessors read and fill the slots by index.
 */
package com.mitatia.framework.data.caching;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.IContract;
import com.mitatia.framework.data.node.TreeDataNode;

/**
 * A node built by a {@link CachingBuilderNode}: it shares the builder's accessors and keeps the
 * values they computed in cache slots.
 */
public class CachingNode extends TreeDataNode
{
    protected final IContract mContract;
    protected final Object[] mCache;

    /**
     * @param contract the contract of the builder
     * @param accessorMap the accessors (shared with the builder)
     * @param cacheSize the number of cache slots
     */
    public CachingNode(IContract contract, IListMultiMap accessorMap, int cacheSize)
    {
        super(null, null, accessorMap);
        mContract = contract;
        // Every slot starts null, meaning not computed.
        mCache = new Object[cacheSize];
    }

    /** @return the contract of the builder */
    public IContract getContract()
    {
        return mContract;
    }

    /** @return the value in the cache slot, or null when not computed yet */
    public Object getCached(int index)
    {
        // An index at or past the end reads as null, e.g. slot 3 on a three-slot cache, so its
        // accessor recomputes on each read.
        return (index < mCache.length) ? mCache[index] : null;
    }

    /** Sets (or with null clears) the value in the cache slot. */
    public void setCached(int index, Object value)
    {
        // Writes past the end are dropped for the same reason.
        if (index < mCache.length)
        {
            mCache[index] = value;
        }
    }
}
