/*
 * Names the node kind "tree" and makes a new, empty BuilderNode on each newBuilder call, ignoring
 * the params. The factory itself is one shared, stateless instance.
 */
package com.mitatia.framework.data.node;

import java.util.Map;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderFactory;
import com.mitatia.framework.data.IBuilderNode;

/**
 * The node kind "tree", the default: a builder of plain TreeDataNodes.
 */
public class TreeBuilderFactory implements IBuilderFactory
{
    public static final String kFactoryName = "tree";

    private static final TreeBuilderFactory gInstance = new TreeBuilderFactory();

    /** @return the shared factory */
    public static TreeBuilderFactory getInstance()
    {
        return gInstance;
    }

    public String getName()
    {
        return kFactoryName;
    }

    public IBuilderNode newBuilder(Map params) throws DataException
    {
        // A new object per call, so separate builders never share accessors or children.
        return new BuilderNode();
    }
}
