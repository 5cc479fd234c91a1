/*
 * Builds nodes for the default kind in the order TreeBuilder calls it: prepare, buildNode,
 * buildChildren, postBuild. prepare returns a null context, and postProcess and postBuild do
 * nothing. buildNode makes a fresh TreeDataNode with this builder's name and a copied accessor
 * map. buildChildren walks this builder's own children: child builders are handed back to the
 * ITreeBuilder to be built recursively, and plain data nodes are attached directly.
 */
package com.mitatia.framework.data.node;

import java.util.Map;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.collections.ListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.ITreeBuilder;
import com.mitatia.framework.data.accessor.constant.ConstantAccessor;

/**
 * The builder of the builder language's default node kind ("tree"): it builds a TreeDataNode
 * with its own accessors, each constant copied so that every built node holds its own values,
 * and a child built by each child builder.
 */
public class BuilderNode extends TreeDataNode implements IBuilderNode
{
    public BuilderNode()
    {
        // No name and an empty accessor map of its own; a parser names the builder and fills it
        // afterwards.
        super(null, null);
    }

    /**
     * @param accessors the accessors (kept, not copied)
     */
    protected BuilderNode(IListMultiMap accessors)
    {
        super(null, null, accessors);
    }

    public void postProcess() throws DataException
    {
    }

    public Object prepare(Map params) throws DataException
    {
        // This null becomes the context passed to buildNode and postBuild, and neither of them
        // reads it here.
        return null;
    }

    public IDataNode buildNode(Object context, int numPass) throws DataException
    {
        // Copying the map keeps values written into a built node's constants out of the builder
        // and out of sibling builds. Non-constant accessors are still the same objects in the
        // builder and in every built node.
        return new TreeDataNode(null, mName, copyAccessors(mAccessors));
    }

    public void buildChildren(IDataNode parentNode, Map params, ITreeBuilder builder)
        throws DataException
    {
        IListMapIterator children = getChildren().listMapIterator();
        while (children.hasNext())
        {
            Object child = children.next();
            if (child instanceof IBuilderNode)
            {
                builder.buildChild(parentNode, (IBuilderNode) child, params);
            }
            else
            {
                // A plain data child is added by reference, not copied; when it is a TreeDataNode,
                // addChild sets its parent to the node being built and its name to this entry's
                // name.
                parentNode.addChild(children.getName(), (IDataNode) child);
            }
        }
    }

    public void postBuild(IDataNode node, Object context, int numPass, Map params)
        throws DataException
    {
    }

    /**
     * @return a copy of the map in which each constant is copied and other accessors are shared
     */
    protected static IListMultiMap copyAccessors(IListMultiMap accessors)
    {
        // Each entry is put under its own name in iteration order, so the copy lists the same
        // names in the same order as the source.
        ListMultiMap copy = new ListMultiMap(accessors.size());
        IListMapIterator iter = accessors.listMapIterator();
        while (iter.hasNext())
        {
            IAccessor accessor = (IAccessor) iter.next();
            if (accessor instanceof ConstantAccessor)
            {
                accessor = ((ConstantAccessor) accessor).copy();
            }
            copy.put(iter.getName(), accessor);
        }
        return copy;
    }
}
