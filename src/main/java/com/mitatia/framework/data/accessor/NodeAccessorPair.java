/*
 * Resolves dotted or slashed paths from a starting data node to a node and an accessor, and
 * returns an immutable pair that also carries the reason when resolution fails. The first name is
 * found by findStart, which climbs the scopes through nextScope. walk then follows child names.
 * resolvePath looks up the last name as an accessor, while resolveNode treats every name as a
 * child. Lookups that find nothing give an invalid pair or null rather than throwing.
 */
package com.mitatia.framework.data.accessor;

import java.util.Map;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.INodeAccessorPair;
import com.mitatia.framework.data.node.TreeDataNode;

/**
 * A node and an accessor found by a path. A path is a list of names separated by '.' or '/':
 * the first name is looked up on the start node, then on each of its ancestors: among its
 * children, then among the named sources of the build that made it (such as "Randoms"); the
 * following names lead through child nodes, and the last one names an accessor. A path of one
 * name is an accessor of the start node or of its nearest ancestor that has it. Above the root
 * of a built tree the search goes on from the parent of the builder that built it.
 */
public class NodeAccessorPair implements INodeAccessorPair
{
    protected final IDataNode mNode;
    protected final IAccessor mAccessor;
    /**
     * Set only when the accessor is null; getString throws it as the message.
     */
    protected final String mReason;

    public NodeAccessorPair(IDataNode node, IAccessor accessor, String reason)
    {
        mNode = node;
        mAccessor = accessor;
        mReason = reason;
    }

    public boolean isValid()
    {
        // Validity depends only on the accessor; an invalid pair still holds a node, either the
        // start node or the last node reached.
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

    public String getString() throws DataException
    {
        if (mAccessor == null)
        {
            throw new DataException(mReason);
        }
        return mAccessor.getString(mNode);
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
            // A single name is searched as an accessor up the scope chain, and the first scope
            // that has it becomes the pair's node.
            for (IDataNode scope = node; scope != null; scope = nextScope(scope))
            {
                IAccessor accessor = scope.getAccessor(last);
                if (accessor != null)
                {
                    return new NodeAccessorPair(scope, accessor, null);
                }
            }
            return new NodeAccessorPair(node, null, "No value [" + path + "]");
        }
        // For "Randoms.seed" the names are [Randoms, seed]: findStart gives the Randoms node, walk
        // with end 1 takes no step, and seed is looked up on that node; for "a/b/c", walk moves
        // from a to its child b.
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
        for (IDataNode scope = node; scope != null; scope = nextScope(scope))
        {
            // Within one scope the order is children, then the build context, then the root's own
            // name, so a child hides a source of the same name.
            IDataNode child = (IDataNode) scope.getChildren().get(first);
            if (child != null)
            {
                return child;
            }
            if (scope instanceof TreeDataNode)
            {
                Map context = ((TreeDataNode) scope).getBuildContext();
                if (context != null && context.get(first) instanceof IDataNode)
                {
                    return (IDataNode) context.get(first);
                }
            }
            // A root matches by its own name, so a path may start with the name of the tree's top
            // node.
            if (first.equals(scope.getName()) && scope.getParent() == null)
            {
                return scope;
            }
        }
        return null;
    }

    /**
     * @return the parent of the node; for the root of a built tree, the parent of the builder
     *         that built it, so that paths reach the rest of the builder tree (a game's tables)
     */
    private static IDataNode nextScope(IDataNode scope)
    {
        IDataNode parent = scope.getParent();
        if (parent == null && scope instanceof TreeDataNode)
        {
            IDataNode builder = ((TreeDataNode) scope).getBuilder();
            // Only a root whose builder is another node climbs into the builder tree; otherwise
            // the chain ends at null.
            if (builder != null && builder != scope)
            {
                parent = builder.getParent();
            }
        }
        return parent;
    }

    /** @return the node reached from start through names[1 .. end-1], or null */
    private static IDataNode walk(IDataNode start, String[] names, int end) throws DataException
    {
        IDataNode current = start;
        // Starts at 1 because findStart has already resolved names[0]; a missing child ends the
        // loop with null.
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
        // The two separators may be mixed; String.split drops trailing empty names, so "a.b."
        // gives [a, b], while "a..b" keeps an empty middle name.
        return trimmed.split("[./]");
    }
}
