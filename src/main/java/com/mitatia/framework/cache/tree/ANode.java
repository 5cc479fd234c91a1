/*
 * Base of CollectionNode and ItemNode, the two kinds of data TreeCache stores per node; it keeps
 * only the tag, which is set once at construction and never changed.
 */
package com.mitatia.framework.cache.tree;

import java.io.Serializable;

/**
 * What a node of the tree cache holds under the data key {@link TreeCache#kNodeKey}: a
 * collection of value objects of one class, or one item of such a collection.
 */
public abstract class ANode implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String mTag;

    /**
     * @param tag the node's name: the value objects' class for a collection, the id for an item
     */
    protected ANode(String tag)
    {
        mTag = tag;
    }

    /**
     * @return the node's name: the value objects' class for a collection, the id for an item
     */
    public String getTag()
    {
        return mTag;
    }
}
