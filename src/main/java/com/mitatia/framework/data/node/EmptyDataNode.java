/*
 * Hands out one shared TreeDataNode with no name, children or accessors; every caller gets the
 * same object.
 */
package com.mitatia.framework.data.node;

import com.mitatia.framework.data.IDataNode;

/**
 * The shared node with no name, values or children.
 */
public final class EmptyDataNode
{
    private static final IDataNode gInstance = new TreeDataNode();

    private EmptyDataNode()
    {
    }

    /** @return the empty node */
    public static IDataNode getInstance()
    {
        return gInstance;
    }
}
