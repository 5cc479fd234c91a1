package com.mitatia.framework.data;

import java.util.Map;

/**
 * A node of a builder tree, as parsed from the builder language, that builds fresh data nodes
 * of its shape. A builder is itself a data node: its accessors are those of the nodes it builds,
 * its children are the builders of their children, and its constant values read through it.
 * {@link com.mitatia.framework.data.node.TreeBuilder} runs a builder in this order:
 * prepare, buildNode, buildChildren, postBuild.
 */
public interface IBuilderNode extends IDataNode
{
    /**
     * Called once the parser has read the whole element and its children.
     */
    void postProcess() throws DataException;

    /**
     * Called first on each build. @return a context handed to the later steps
     */
    Object prepare(Map params) throws DataException;

    /**
     * @return the new node, with this builder's accessors
     */
    IDataNode buildNode(Object context, int numPass) throws DataException;

    /**
     * Builds the child nodes of a new node, each with its own builder.
     */
    void buildChildren(IDataNode parentNode, Map params, ITreeBuilder builder) throws DataException;

    /**
     * Called last on each build, once the children are built.
     */
    void postBuild(IDataNode node, Object context, int numPass, Map params) throws DataException;
}
