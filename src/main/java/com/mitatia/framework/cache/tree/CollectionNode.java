/*
 * Marks a JBoss node as a collection and carries its stale flag. CacheController sets the flag
 * when an item is flushed, and nothing clears it, since a reload stores a fresh CollectionNode
 * instead.
 */
package com.mitatia.framework.cache.tree;

/**
 * A collection node: its children are the items of the value objects of one class, as loaded.
 */
public class CollectionNode extends ANode
{
    private static final long serialVersionUID = 1L;

    private boolean mStale;

    /**
     * @param valueClassName the class of the collection's value objects
     */
    public CollectionNode(String valueClassName)
    {
        super(valueClassName);
    }

    /**
     * @return whether an item was flushed from the collection, so that it must be loaded again
     */
    public boolean isStale()
    {
        return mStale;
    }

    /**
     * Marks the collection to be loaded again on its next read.
     */
    public void setStale()
    {
        mStale = true;
    }
}
