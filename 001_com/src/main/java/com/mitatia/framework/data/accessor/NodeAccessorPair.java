package com.mitatia.framework.data.accessor;

import java.util.Map;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.INodeAccessorPair;
import com.mitatia.framework.data.node.TreeDataNode;

/**
 * A node and an accessor found by a path. A path is a list of names separated by '.' or '/':
 * the first name is looked up on the start node, then on each of its ancestors, and last among
 * the named sources of the build that made the tree (such as "Randoms"); the following names
 * lead through child nodes, and the last one names an accessor.
 */
public class NodeAccessorPair implements INodeAccessorPair
{
    protected final IDataNode mNode;
    protected final IAccessor mAccessor;
    protected final String mReason;

    public NodeAccessorPair(IDataNode node, IAccessor accessor, String reason)
    {
        mNode = node;
        mAccessor = accessor;
        mReason = reason;
    }

    public boolean isValid()
    {
        return mAccessor != null;
    }

    public String getReason()
    {
        return mReason;
    }

    public IDataNode getNode()
    {
        return mNode;
    }

    public IAccessor getAccessor()
    {
        return mAccessor;
    }

    /**
     * @return the node and accessor at the path; when there is none the pair is not valid and
     *         gives the reason
     */
    public static INodeAccessorPair resolvePath(IDataNode node, String path) throws DataException
    {
        String[] names = split(path);
        if (names.length == 0)
        {
            return new NodeAccessorPair(node, null, "Empty path");
        }
        String last = names[names.length - 1];
        if (names.length == 1)
        {
            for (IDataNode scope = node; scope != null; scope = scope.getParent())
            {
                IAccessor accessor = scope.getAccessor(last);
                if (accessor != null)
                {
                    return new NodeAccessorPair(scope, accessor, null);
                }
            }
            return new NodeAccessorPair(node, null, "No value [" + path + "]");
        }
        IDataNode holder = walk(findStart(node, names[0]), names, names.length - 1);
        if (holder == null)
        {
            return new NodeAccessorPair(node, null, "No node for [" + path + "]");
        }
        IAccessor accessor = holder.getAccessor(last);
        if (accessor == null)
        {
            return new NodeAccessorPair(holder, null, "No value [" + last + "] in [" + path + "]");
        }
        return new NodeAccessorPair(holder, accessor, null);
    }

    /**
     * @return the node at the path (every name leads to a child), or null
     */
    public static IDataNode resolveNode(IDataNode node, String path) throws DataException
    {
        String[] names = split(path);
        if (names.length == 0)
        {
            return node;
        }
        return walk(findStart(node, names[0]), names, names.length);
    }

    /** @return the node named first in a path: a child of the node or of an ancestor, or a source */
    private static IDataNode findStart(IDataNode node, String first) throws DataException
    {
        IDataNode root = node;
        for (IDataNode scope = node; scope != null; scope = scope.getParent())
        {
            IDataNode child = (IDataNode) scope.getChildren().get(first);
            if (child != null)
            {
                return child;
            }
            if (first.equals(scope.getName()) && scope.getParent() == null)
            {
                return scope;
            }
            root = scope;
        }
        if (root instanceof TreeDataNode)
        {
            Map context = ((TreeDataNode) root).getBuildContext();
            if (context != null && context.get(first) instanceof IDataNode)
            {
                return (IDataNode) context.get(first);
            }
        }
        return null;
    }

    /** @return the node reached from start through names[1 .. end-1], or null */
    private static IDataNode walk(IDataNode start, String[] names, int end) throws DataException
    {
        IDataNode current = start;
        for (int i = 1; current != null && i < end; i++)
        {
            current = (IDataNode) current.getChildren().get(names[i]);
        }
        return current;
    }

    private static String[] split(String path)
    {
        if (path == null)
        {
            return new String[0];
        }
        String trimmed = path.trim();
        if (trimmed.length() == 0)
        {
            return new String[0];
        }
        return trimmed.split("[./]");
    }
}
