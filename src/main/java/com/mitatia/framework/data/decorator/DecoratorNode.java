/*
 * Creates a node that mirrors another: its accessors are rebound to the source node, its children
 * are the same objects, and its attributes are a new map seeded from the source's, so adding or
 * removing entries here leaves the source alone.
 */
package com.mitatia.framework.data.decorator;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.collections.ListMultiMap;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeDataNode;

/**
 * A node over another one: it starts with the other node's name, children, attributes and
 * accessors (each still reading the other node), and changes to its own maps leave the other
 * node as it is.
 */
public class DecoratorNode extends TreeDataNode
{
    protected final IDataNode mSource;

    /**
     * @param source the node decorated
     */
    public DecoratorNode(IDataNode source)
    {
        super(null, (source == null) ? null : source.getName());
        mSource = source;
        // A null source gives an empty node with a null name.
        if (source == null)
        {
            return;
        }
        IListMapIterator accessors = source.getAccessors().listMapIterator();
        while (accessors.hasNext())
        {
            IAccessor accessor = (IAccessor) accessors.next();
            // Each accessor becomes a BoundAccessor, so values still live on the source node.
            mAccessors.put(accessors.getName(), new BoundAccessor(source, accessor));
        }
        IListMapIterator children = source.getChildren().listMapIterator();
        while (children.hasNext())
        {
            Object child = children.next();
            mChildren.put(children.getName(), child);
        }
        mAttributes = new ListMultiMap(source.getAttributes());
        // Only tree nodes expose a build context; for other sources it stays as the superclass set
        // it.
        if (source instanceof TreeDataNode)
        {
            mBuildContext = ((TreeDataNode) source).getBuildContext();
        }
    }

    /** @return the node decorated */
    public IDataNode getSource()
    {
        return mSource;
    }
}
