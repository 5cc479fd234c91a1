/*
 * Reads and writes the value that a stored path names, resolving the path again against each node
 * it is given, so one accessor serves many nodes. Every typed getter and setObject go through
 * resolve, which turns an unresolved path into a DataException with the resolver's reason and then
 * delegates to the accessor and node found. getDataSet alone has a fallback: a path naming a node
 * rather than a value yields all of that node's values. The accessor also reports two attributes,
 * its source name and its path.
 */
package com.mitatia.framework.data.accessor.formula;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.IDataSet;
import com.mitatia.framework.data.IDataType;
import com.mitatia.framework.data.INodeAccessorPair;
import com.mitatia.framework.data.accessor.AbstractAccessor;
import com.mitatia.framework.data.accessor.AccessorUtils;
import com.mitatia.framework.data.accessor.NodeAccessorPair;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.set.SimpleDataSet;

/**
 * Reads and writes the value at a path, resolved against the node it is used on each time (see
 * {@link NodeAccessorPair#resolvePath}).
 */
public class PathAccessor extends AbstractAccessor
{
    /**
     * Kept as given; the proxy factory trims it first, and toString returns it unchanged.
     */
    protected final String mPath;
    /**
     * Holds exactly two constant accessors, under 'source' and 'path', built once here and
     * returned by getAttributes.
     */
    protected final IListMultiMap mAttributes;

    /**
     * @param path the path, names separated by '.' or '/'
     * @param source the name of the source that made this accessor
     */
    public PathAccessor(String path, String source)
    {
        super(null);
        mPath = path;
        mAttributes = AccessorUtils.newAccessorMap(2);
        mAttributes.put("source", ConstantAccessorFactory.newAccessor(source));
        mAttributes.put("path", ConstantAccessorFactory.newAccessor(path));
    }

    /** @return the path */
    public String getPath()
    {
        return mPath;
    }

    /**
     * Shared by every method except getDataSet; the returned pair is always valid, so callers use
     * its accessor and node directly.
     */
    protected INodeAccessorPair resolve(IDataNode node) throws DataException
    {
        INodeAccessorPair pair = NodeAccessorPair.resolvePath(node, mPath);
        if (!pair.isValid())
        {
            throw new DataException(pair.getReason());
        }
        return pair;
    }

    public Object getObject(IDataNode node) throws DataException
    {
        INodeAccessorPair pair = resolve(node);
        return pair.getAccessor().getObject(pair.getNode());
    }

    public void setObject(IDataNode node, Object value) throws DataException
    {
        INodeAccessorPair pair = resolve(node);
        pair.getAccessor().setObject(pair.getNode(), value);
    }

    public String getString(IDataNode node) throws DataException
    {
        INodeAccessorPair pair = resolve(node);
        return pair.getAccessor().getString(pair.getNode());
    }

    public int getInt(IDataNode node) throws DataException
    {
        INodeAccessorPair pair = resolve(node);
        return pair.getAccessor().getInt(pair.getNode());
    }

    public long getLong(IDataNode node) throws DataException
    {
        INodeAccessorPair pair = resolve(node);
        return pair.getAccessor().getLong(pair.getNode());
    }

    public double getDouble(IDataNode node) throws DataException
    {
        INodeAccessorPair pair = resolve(node);
        return pair.getAccessor().getDouble(pair.getNode());
    }

    /**
     * @return the value at the path as a set of one; when the path leads to a node instead,
     *         the set of all the node's values
     */
    public IDataSet getDataSet(IDataNode node) throws DataException
    {
        // Resolved directly rather than through resolve, so an invalid pair falls through to the
        // node lookup instead of throwing.
        INodeAccessorPair pair = NodeAccessorPair.resolvePath(node, mPath);
        if (pair.isValid())
        {
            return pair.getAccessor().getDataSet(pair.getNode());
        }
        // When the path names a node rather than a value, the pair is invalid but resolveNode
        // finds it; if that finds nothing too, the error keeps the reason from the value lookup.
        IDataNode setNode = NodeAccessorPair.resolveNode(node, mPath);
        if (setNode == null)
        {
            throw new DataException(pair.getReason());
        }
        // Each accessor of the node is added with the node itself, in the node's own order; a node
        // with no accessors gives an empty set.
        SimpleDataSet set = new SimpleDataSet();
        IListMapIterator values = setNode.getAccessors().listMapIterator();
        while (values.hasNext())
        {
            set.add(setNode, (IAccessor) values.next());
        }
        return set;
    }

    public IDataType getType(IDataNode node) throws DataException
    {
        INodeAccessorPair pair = resolve(node);
        return pair.getAccessor().getType(pair.getNode());
    }

    protected IListMultiMap getAttributes()
    {
        return mAttributes;
    }

    public String toString()
    {
        return mPath;
    }
}
