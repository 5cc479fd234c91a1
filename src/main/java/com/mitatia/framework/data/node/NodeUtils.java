/*
 * Static lookups of child nodes by name. One checks only the direct children and wants exactly one
 * match; the other searches the whole subtree depth first and returns the first match.
 */
package com.mitatia.framework.data.node;

import java.util.List;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.IDataNode;

/**
 * Helpers for finding child nodes.
 */
public final class NodeUtils
{
    private NodeUtils()
    {
    }

    /**
     * @return the one child with the name, or null when there is none or more than one
     */
    public static IDataNode getOnlyChild(IDataNode node, String name)
    {
        IListMultiMap children = node.getChildren().subList(name);
        // Two or more children with the name also give null, so a null result does not tell "none"
        // from "many".
        return (children.size() == 1) ? (IDataNode) children.get(0) : null;
    }

    /**
     * @return the first node with the name below the node, searching depth first, or null
     */
    public static IDataNode findFirstChild(IDataNode node, String name)
    {
        IListMapIterator children = node.getChildren().listMapIterator();
        while (children.hasNext())
        {
            IDataNode child = (IDataNode) children.next();
            // This is a pre-order search: a child's name is tested before its subtree, and an
            // earlier child's whole subtree is searched before later siblings. So a deep match
            // under the first child beats a direct match at the second.
            if (name.equals(children.getName()))
            {
                return child;
            }
            IDataNode found = findFirstChild(child, name);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }
}
