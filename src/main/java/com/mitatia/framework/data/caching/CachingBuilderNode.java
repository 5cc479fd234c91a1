/*
 * Builds nodes that cache long values: compile wraps each plain long accessor in a
 * CachingLongAccessor with its own slot number and hands the wrapped map and slot count to
 * newBuilder, whose copy then receives this builder's name, attributes and children. Every built
 * node shares its builder's accessor map and one contract, and gets a fresh cache array of the
 * slot count. compile only takes effect when a subclass overrides newBuilder; otherwise this
 * builder is returned with its accessors unwrapped.
 */
package com.mitatia.framework.data.caching;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.collections.ListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IContract;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.LongAccessor;
import com.mitatia.framework.data.node.BuilderNode;
import com.mitatia.framework.data.node.TreeDataNode;

/**
 * A builder of {@link CachingNode}s. Once the parser has read it, {@link #compile()} wraps each
 * long accessor in a {@link CachingLongAccessor} with its own cache slot, so that a built node
 * computes each such value once, and hands the wrapped accessors to a copy of the builder made
 * by {@link #newBuilder(int, IListMultiMap)}.
 */
public class CachingBuilderNode extends BuilderNode
{
    /** The contract shared by every node this builder builds. */
    protected static class Contract implements IContract
    {
        /**
         * Lets built nodes reach their builder; one instance is made per builder and given to
         * every node it builds.
         */
        private final IBuilderNode mBuilder;

        protected Contract(IBuilderNode builder)
        {
            mBuilder = builder;
        }

        public IBuilderNode getBuilder()
        {
            return mBuilder;
        }
    }

    protected final IContract mContract;
    protected final IListMultiMap mAccessorMap;
    /** The number of cache slots a built node needs. */
    protected final int mCacheIndex;

    public CachingBuilderNode()
    {
        // With zero slots, built nodes have an empty cache, so every CachingLongAccessor read on
        // them recomputes from its source.
        this(new ListMultiMap(), 0);
    }

    /**
     * @param accessorMap the accessors (kept, not copied)
     * @param cacheIndex the number of cache slots a built node needs
     */
    protected CachingBuilderNode(IListMultiMap accessorMap, int cacheIndex)
    {
        super(accessorMap);
        mAccessorMap = accessorMap;
        mCacheIndex = cacheIndex;
        mContract = new Contract(this);
    }

    /**
     * @return the builder to use once parsing is done: a copy with cached accessors, or this
     *         builder when it makes no copy
     */
    public IBuilderNode compile() throws DataException
    {
        ListMultiMap wrapped = new ListMultiMap(mAccessorMap.size());
        // Slots are numbered from 0 in map order: long a, string b, long c give a slot 0 and c
        // slot 1, and slots ends at 2.
        int slots = 0;
        IListMapIterator iter = mAccessorMap.listMapIterator();
        while (iter.hasNext())
        {
            IAccessor accessor = (IAccessor) iter.next();
            // Accessors that already cache are kept as they are and take no new slot, so compiling
            // twice does not wrap twice.
            if (accessor instanceof LongAccessor && !(accessor instanceof CachingLongAccessor))
            {
                accessor = new CachingLongAccessor(accessor, slots++);
            }
            wrapped.put(iter.getName(), accessor);
        }
        IBuilderNode copy = newBuilder(slots, wrapped);
        if (copy == null)
        {
            return this;
        }
        if (copy instanceof TreeDataNode)
        {
            ((TreeDataNode) copy).setName(getName());
        }
        IListMultiMap attributes = getAttributes();
        // Attributes are copied only when the copy has a separate map; when it shares this
        // builder's map, it already holds them.
        if (copy.getAttributes() != attributes)
        {
            IListMapIterator attrIter = attributes.listMapIterator();
            while (attrIter.hasNext())
            {
                Object attribute = attrIter.next();
                copy.getAttributes().put(attrIter.getName(), attribute);
            }
        }
        // Children are added by name in order, the same child objects rather than copies.
        IListMapIterator children = getChildren().listMapIterator();
        while (children.hasNext())
        {
            IDataNode child = (IDataNode) children.next();
            copy.addChild(children.getName(), child);
        }
        return copy;
    }

    /**
     * @return a copy of this builder holding the given accessors and cache size, or null to
     *         keep this builder as it is
     */
    protected IBuilderNode newBuilder(int cacheIndex, IListMultiMap accessorMap)
    {
        return null;
    }

    public IDataNode buildNode(Object context, int numPass) throws DataException
    {
        // The map and slot count are the ones this builder was made with, not those compile
        // computes, so cached nodes come from the builder compile returns.
        return new CachingNode(mContract, mAccessorMap, mCacheIndex);
    }
}
