/*
 * Decorates a node but refuses any parent, so it always stays a root whatever it is added under.
 */
package com.mitatia.framework.data.decorator;

import com.mitatia.framework.data.IDataNode;

/**
 * A decorator that stays a root: adding it under a parent does not link it to that parent, so
 * paths from it never reach the parent's context.
 */
public class NoParentContextNode extends DecoratorNode
{
    public NoParentContextNode(IDataNode source)
    {
        super(source);
    }

    /** Ignored: this node has no parent. */
    public void setParent(IDataNode parent)
    {
    }
}
