/*
 * A general data node that stores named children and named accessors in ordered multimaps and
 * resolves "/"-separated paths against them. Every read and write goes through the accessor found
 * at a path and passes the node owning the last path segment, so one accessor reads its value
 * relative to that node. Getters without a default throw (primitives) or return null (objects)
 * when the accessor is missing. Getters with a default also fall back when the value is null or
 * blank. Writing to a name with no accessor adds a new constant on the owning node.
 */
package com.mitatia.framework.data.node;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.collections.ListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.decorator.DecoratorNode;

/**
 * The plain data node: a name, a parent, and ordered multimaps of child nodes and accessors.
 * Values set through {@link #addAccessor} are usually constants, which hold their value
 * themselves; nodes built by a builder share the builder's accessors instead.
 */
public class TreeDataNode implements IDataNode
{
    /** Separator of the names in a path. */
    protected static final String kPathSeparators = "/";

    protected IDataNode mParent;
    protected String mName;
    /**
     * Final and created in the constructor, so the child map always belongs to this node alone,
     * unlike mAccessors.
     */
    protected final IListMultiMap mChildren;
    /**
     * Kept exactly as passed to the constructor, so any other holder of the same map sees
     * accessors added through addAccessor.
     */
    protected IListMultiMap mAccessors;
    /**
     * Created lazily by getAttributes, so it stays null on nodes that never use attributes.
     */
    protected IListMultiMap mAttributes;
    /** The named sources of the build that made this node, or null. */
    protected Map mBuildContext;
    /** The builder that made this node, or null. */
    protected IDataNode mBuilder;

    /**
     * A root node with no name.
     */
    public TreeDataNode()
    {
        this(null, null);
    }

    /**
     * @param parent the parent node, or null
     * @param name the name of the node
     */
    public TreeDataNode(IDataNode parent, String name)
    {
        this(parent, name, new ListMultiMap());
    }

    /**
     * @param parent the parent node, or null
     * @param name the name of the node
     * @param accessors the accessors of the node (kept, not copied)
     */
    protected TreeDataNode(IDataNode parent, String name, IListMultiMap accessors)
    {
        mParent = parent;
        mName = name;
        mChildren = new ListMultiMap();
        mAccessors = accessors;
    }

    public String getName()
    {
        return mName;
    }

    /** Renames the node. */
    public void setName(String name)
    {
        mName = name;
    }

    public IDataNode getParent()
    {
        return mParent;
    }

    /** Sets the parent node. */
    public void setParent(IDataNode parent)
    {
        mParent = parent;
    }

    /**
     * @return the named sources (build parameters) that paths may start from, or null
     */
    public Map getBuildContext()
    {
        return mBuildContext;
    }

    /** Sets the named sources that paths from this node and its descendants may start from. */
    public void setBuildContext(Map context)
    {
        mBuildContext = context;
    }

    /** @return the builder that made this node, or null */
    public IDataNode getBuilder()
    {
        return mBuilder;
    }

    /** Sets the builder that made this node. */
    public void setBuilder(IDataNode builder)
    {
        mBuilder = builder;
    }

    public IListMultiMap getChildren()
    {
        return mChildren;
    }

    public IListMultiMap getChildren(String name)
    {
        // Only the last segment names the children; the part before it is resolved with getChild.
        // Example: "a/b/c" looks up node "a/b" and collects its children named "c".
        int split = lastSeparator(name);
        IDataNode node = this;
        if (split >= 0)
        {
            node = getChild(name.substring(0, split));
            name = name.substring(split + 1);
        }
        ListMultiMap result = new ListMultiMap();
        // A parent path that does not resolve yields an empty map, not null.
        if (node != null)
        {
            IListMultiMap children = node.getChildren().subList(name);
            for (int i = 0, n = children.size(); i < n; i++)
            {
                // Copied into a new map so callers can change the result without touching this
                // node's children.
                result.put(name, children.get(i));
            }
        }
        return result;
    }

    public IDataNode getChild(String path)
    {
        if (path == null)
        {
            return null;
        }
        IDataNode node = this;
        int start = 0;
        int length = path.length();
        // The check start <= length gives a path ending in a separator one more empty step. Empty
        // segments from "//" or a leading "/" are skipped, so "a//b/" resolves like "a/b" and ""
        // returns this node. A missing segment makes node null and ends the walk.
        while (node != null && start <= length)
        {
            int end = nextSeparator(path, start);
            String name = path.substring(start, end);
            if (name.length() > 0)
            {
                node = (IDataNode) node.getChildren().get(name);
            }
            start = end + 1;
        }
        return node;
    }

    public IListMultiMap getAccessors()
    {
        return mAccessors;
    }

    public IAccessor getAccessor(String path) throws DataException
    {
        if (path == null)
        {
            return null;
        }
        // For "a/b/x" node "a/b" is found and asked for accessor "x" through its own getAccessor.
        // A missing node gives null instead of an exception.
        int split = lastSeparator(path);
        if (split < 0)
        {
            return (IAccessor) mAccessors.get(path);
        }
        IDataNode node = getChild(path.substring(0, split));
        return (node == null) ? null : node.getAccessor(path.substring(split + 1));
    }

    public IListMultiMap getAttributes()
    {
        if (mAttributes == null)
        {
            mAttributes = new ListMultiMap(2);
        }
        return mAttributes;
    }

    public IAccessor getAttribute(String name) throws DataException
    {
        return (IAccessor) getAttributes().get(name);
    }

    public IDataNode addChild(IDataNode child) throws DataException
    {
        // Uses the child's own name, which addChild(name, child) then writes back onto a
        // TreeDataNode child unchanged.
        return addChild(child.getName(), child);
    }

    public IDataNode addChild(String name, IDataNode child) throws DataException
    {
        if (child instanceof TreeDataNode)
        {
            TreeDataNode treeChild = (TreeDataNode) child;
            treeChild.setParent(this);
            // The name given here replaces the child's own name. Parent and name are set only on
            // TreeDataNode children; other IDataNode kinds are stored unchanged.
            treeChild.mName = name;
        }
        mChildren.put(name, child);
        return child;
    }

    public void addAccessor(String name, IAccessor accessor) throws DataException
    {
        mAccessors.put(name, accessor);
    }

    public IDataNode newContext(String name, Map params) throws DataException
    {
        // The decorator wraps this node and carries the given name; params are not used.
        DecoratorNode context = new DecoratorNode(this);
        context.setName(name);
        return context;
    }

    /**
     * @return the node that holds the last name of the path, or null
     */
    protected IDataNode getPathNode(String path) throws DataException
    {
        int split = lastSeparator(path);
        // Same split as getAccessor, so the value calls below pass the node that owns the
        // accessor; for "a/b/x" that is node "a/b".
        return (split < 0) ? this : getChild(path.substring(0, split));
    }

    /**
     * @return the accessor of the path; throws when there is none
     */
    protected IAccessor getRequiredAccessor(String path) throws DataException
    {
        IAccessor accessor = getAccessor(path);
        if (accessor == null)
        {
            throw new DataException("No data at [" + path + "] in node [" + mName + "]");
        }
        return accessor;
    }

    /**
     * @return true when there is no accessor at the path, or it holds null or blank text
     */
    protected boolean isUnset(IAccessor accessor, String path) throws DataException
    {
        if (accessor == null)
        {
            return true;
        }
        Object value = accessor.getObject(getPathNode(path));
        // Blank means whitespace only, so a value of "  " counts as unset and the typed getters
        // return their default.
        return value == null || (value instanceof String && ((String) value).trim().length() == 0);
    }

    public String getString(String path) throws DataException
    {
        IAccessor accessor = getAccessor(path);
        return (accessor == null) ? null : accessor.getString(getPathNode(path));
    }

    public String getString(String path, String defaultValue) throws DataException
    {
        String value = getString(path);
        // A null from the accessor also gives the default, not only a missing accessor.
        return (value == null) ? defaultValue : value;
    }

    public int getInt(String path) throws DataException
    {
        // Without a default, only a missing accessor throws here; an accessor whose value is null
        // is left to convert it as it does.
        return getRequiredAccessor(path).getInt(getPathNode(path));
    }

    public int getInt(String path, int defaultValue) throws DataException
    {
        IAccessor accessor = getAccessor(path);
        // A missing accessor, a null value or a blank value returns the default; anything else
        // goes to the accessor's getInt.
        if (isUnset(accessor, path))
        {
            return defaultValue;
        }
        return accessor.getInt(getPathNode(path));
    }

    public long getLong(String path) throws DataException
    {
        return getRequiredAccessor(path).getLong(getPathNode(path));
    }

    public long getLong(String path, long defaultValue) throws DataException
    {
        IAccessor accessor = getAccessor(path);
        if (isUnset(accessor, path))
        {
            return defaultValue;
        }
        return accessor.getLong(getPathNode(path));
    }

    public double getDouble(String path) throws DataException
    {
        return getRequiredAccessor(path).getDouble(getPathNode(path));
    }

    public double getDouble(String path, double defaultValue) throws DataException
    {
        IAccessor accessor = getAccessor(path);
        if (isUnset(accessor, path))
        {
            return defaultValue;
        }
        return accessor.getDouble(getPathNode(path));
    }

    public BigDecimal getBigDecimal(String path) throws DataException
    {
        // BigDecimal, Date and the other object getters return null for a missing accessor rather
        // than throwing.
        IAccessor accessor = getAccessor(path);
        return (accessor == null) ? null : accessor.getBigDecimal(getPathNode(path));
    }

    public Date getDate(String path) throws DataException
    {
        IAccessor accessor = getAccessor(path);
        return (accessor == null) ? null : accessor.getDate(getPathNode(path));
    }

    public boolean getBoolean(String path) throws DataException
    {
        return getRequiredAccessor(path).getBoolean(getPathNode(path));
    }

    public boolean getBoolean(String path, boolean defaultValue) throws DataException
    {
        IAccessor accessor = getAccessor(path);
        if (isUnset(accessor, path))
        {
            return defaultValue;
        }
        return accessor.getBoolean(getPathNode(path));
    }

    public Object getObject(String path) throws DataException
    {
        IAccessor accessor = getAccessor(path);
        return (accessor == null) ? null : accessor.getObject(getPathNode(path));
    }

    public List getArray(String path) throws DataException
    {
        IAccessor accessor = getAccessor(path);
        return (accessor == null) ? null : accessor.getArray(getPathNode(path));
    }

    public byte[] getBytes(String path) throws DataException
    {
        IAccessor accessor = getAccessor(path);
        return (accessor == null) ? null : accessor.getBytes(getPathNode(path));
    }

    public String getClob(String path) throws DataException
    {
        IAccessor accessor = getAccessor(path);
        return (accessor == null) ? null : accessor.getClob(getPathNode(path));
    }

    /**
     * Writes through the accessor of the path; a name with no accessor yet gets a new constant.
     */
    public void setObject(String path, Object value) throws DataException
    {
        IAccessor accessor = getAccessor(path);
        if (accessor != null)
        {
            accessor.setObject(getPathNode(path), value);
            return;
        }
        // No accessor yet: the value goes into a new constant on the node owning the last segment.
        // For "a/x" with no child "a", this throws.
        IDataNode node = getPathNode(path);
        if (node == null)
        {
            throw new DataException("No node for [" + path + "] in node [" + mName + "]");
        }
        int split = lastSeparator(path);
        // A fresh constant for each new name; its value is set against the owning node before it
        // is added.
        IAccessor constant = ConstantAccessorFactory.nullAccessor();
        constant.setObject(node, value);
        // split is -1 for a plain name, so substring(0) keeps the whole name.
        node.addAccessor(path.substring(split + 1), constant);
    }

    public void setString(String path, String value) throws DataException
    {
        setObject(path, value);
    }

    public void setInt(String path, int value) throws DataException
    {
        // The typed setters box their value and follow setObject's rules, including the new
        // constant for an unknown name.
        setObject(path, Integer.valueOf(value));
    }

    public void setLong(String path, long value) throws DataException
    {
        setObject(path, Long.valueOf(value));
    }

    public void setDouble(String path, double value) throws DataException
    {
        setObject(path, Double.valueOf(value));
    }

    public String toString()
    {
        return getClass().getSimpleName() + "[" + mName + "]";
    }

    private static int nextSeparator(String path, int from)
    {
        for (int i = from, n = path.length(); i < n; i++)
        {
            // kPathSeparators is treated as a set of characters, so any character added to it also
            // splits paths.
            if (kPathSeparators.indexOf(path.charAt(i)) >= 0)
            {
                return i;
            }
        }
        return path.length();
    }

    private static int lastSeparator(String path)
    {
        // Scanning from the end finds the last separator, so only the final segment is the name
        // and everything before it is the parent path.
        for (int i = path.length() - 1; i >= 0; i--)
        {
            if (kPathSeparators.indexOf(path.charAt(i)) >= 0)
            {
                return i;
            }
        }
        return -1;
    }
}
