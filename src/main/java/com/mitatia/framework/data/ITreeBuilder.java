package com.mitatia.framework.data;

import java.util.Map;

/**
 * Builds data nodes from builder nodes; handed to {@link IBuilderNode#buildChildren}.
 */
public interface ITreeBuilder
{
    /**
     * Builds the tree declared by a builder and adds it under its name to the parent.
     * @return the new node
     */
    IDataNode buildChild(IDataNode parent, IBuilderNode builder, Map params) throws DataException;
}
