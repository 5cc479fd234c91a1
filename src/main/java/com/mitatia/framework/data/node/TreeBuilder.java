/*
 * Turns a builder tree into a new data tree by running each builder's prepare, buildNode,
 * buildChildren and postBuild in that order. Child builders come back through buildChild, which
 * recurses into buildTree and attaches the result. The same params map goes to every builder and
 * is stored as the build context of every TreeDataNode, which also records the builder that made
 * it. buildForced then copies values from a second tree onto matching names. One stateless shared
 * instance serves as the ITreeBuilder callback.
 */
package com.mitatia.framework.data.node;

import java.util.HashMap;
import java.util.Map;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.ITreeBuilder;

/**
 * Builds fresh data trees from builder trees. The build parameters are the named sources that
 * the built tree's formulas and proxies read (for example "Randoms" or "Current"): each
 * IDataNode among them is reachable by its name from any node of the built tree.
 */
public final class TreeBuilder implements ITreeBuilder
{
    private static final TreeBuilder gInstance = new TreeBuilder();

    private TreeBuilder()
    {
    }

    /**
     * @return a new tree built by the builder, with no parameters
     */
    public static IDataNode build(IBuilderNode builder) throws DataException
    {
        // A fresh map for each build, because the map is stored in the built nodes as their build
        // context.
        return build(builder, new HashMap());
    }

    /**
     * @return a new tree built by the builder with the given parameters
     */
    public static IDataNode build(IBuilderNode builder, Map params) throws DataException
    {
        if (params == null)
        {
            // A null params map is treated as an empty one, so builders never receive null.
            params = new HashMap();
        }
        return gInstance.buildTree(builder, params);
    }

    /**
     * Builds the tree, then overwrites its values with those of the forcing node: each accessor
     * of a node of the forcing tree sets the value of the same name at the same place of the
     * built tree (used to force random outcomes while debugging).
     * @return the built tree
     */
    public static IDataNode buildForced(IBuilderNode builder, Map params, IDataNode forced)
        throws DataException
    {
        IDataNode root = build(builder, params);
        force(root, forced);
        return root;
    }

    private static void force(IDataNode target, IDataNode forced) throws DataException
    {
        // Values are carried as strings: each accessor of the forcing node is read as text and
        // written through the target's accessor of the same name. Names the target lacks are
        // skipped without error.
        IListMapIterator names =
            forced.getAccessors().listMapIterator();
        while (names.hasNext())
        {
            IAccessor source = (IAccessor) names.next();
            IAccessor dest = target.getAccessor(names.getName());
            if (dest != null)
            {
                dest.setString(target, source.getString(forced));
            }
        }
        IListMapIterator children =
            forced.getChildren().listMapIterator();
        while (children.hasNext())
        {
            IDataNode forcedChild = (IDataNode) children.next();
            // Forced children are matched by name through getChild, so repeated names in the
            // forcing tree are all applied to the one target child that getChild returns. A forced
            // child with no counterpart is skipped.
            IDataNode targetChild = target.getChild(children.getName());
            if (targetChild != null)
            {
                force(targetChild, forcedChild);
            }
        }
    }

    /**
     * Runs prepare, buildNode, buildChildren and postBuild of one builder.
     */
    private IDataNode buildTree(IBuilderNode builder, Map params) throws DataException
    {
        Object context = builder.prepare(params);
        // Pass number 0 is given to both buildNode and postBuild; this builder runs a single pass.
        IDataNode node = builder.buildNode(context, 0);
        if (node instanceof TreeDataNode)
        {
            TreeDataNode treeNode = (TreeDataNode) node;
            // Every TreeDataNode of one build gets the same params map object, not a copy.
            treeNode.setBuildContext(params);
            treeNode.setBuilder(builder);
            // A name set by buildNode is kept; only a nameless node takes the builder's name.
            if (treeNode.getName() == null)
            {
                treeNode.setName(builder.getName());
            }
        }
        // Children are built after the node exists and before postBuild, so postBuild sees the
        // complete subtree.
        builder.buildChildren(node, params, this);
        builder.postBuild(node, context, 0, params);
        return node;
    }

    public IDataNode buildChild(IDataNode parent, IBuilderNode builder, Map params)
        throws DataException
    {
        IDataNode child = buildTree(builder, params);
        // buildTree has already named a nameless TreeDataNode, so the builder's name is the
        // fallback only for other node kinds that come back unnamed.
        String name = (child.getName() != null) ? child.getName() : builder.getName();
        parent.addChild(name, child);
        return child;
    }
}
