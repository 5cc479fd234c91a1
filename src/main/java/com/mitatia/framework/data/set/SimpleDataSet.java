/*
 * A set of values held as (node, accessor) pairs in two parallel lists kept in step by add; each
 * value is read by calling the pair's accessor on its node. Membership compares values by their
 * string form. equals and hashCode compare the pairs themselves by identity and order. The set's
 * type is taken from its first pair alone.
 */
package com.mitatia.framework.data.set;

import java.util.ArrayList;
import java.util.List;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.IDataSet;
import com.mitatia.framework.data.IDataType;

/**
 * A data set kept as two parallel lists of nodes and accessors; values compare by their
 * string form.
 */
public class SimpleDataSet implements IDataSet
{
    protected final List mNodes = new ArrayList();
    protected final List mAccessors = new ArrayList();

    public SimpleDataSet()
    {
    }

    /**
     * A set of one value.
     */
    public SimpleDataSet(IDataNode node, IAccessor accessor)
    {
        add(node, accessor);
    }

    public int size()
    {
        return mNodes.size();
    }

    public IDataNode getNode(int index)
    {
        return (IDataNode) mNodes.get(index);
    }

    public IAccessor getAccessor(int index)
    {
        return (IAccessor) mAccessors.get(index);
    }

    public int getInt(int index) throws DataException
    {
        return getAccessor(index).getInt(getNode(index));
    }

    public void add(IDataNode node, IAccessor accessor)
    {
        mNodes.add(node);
        // Both lists grow together, so index i in each always refers to the same pair.
        mAccessors.add(accessor);
    }

    public void add(IDataSet set)
    {
        for (int i = 0, n = set.size(); i < n; i++)
        {
            add(set.getNode(i), set.getAccessor(i));
        }
    }

    public boolean contains(IDataSet set) throws DataException
    {
        // Every value of the other set must match some value here; an empty other set is always
        // contained.
        for (int i = 0, n = set.size(); i < n; i++)
        {
            if (!contains(set.getNode(i), set.getAccessor(i)))
            {
                return false;
            }
        }
        return true;
    }

    public boolean contains(IDataNode node, IAccessor accessor) throws DataException
    {
        // Values are compared as their strings, so values of different types with equal text
        // match. A null string matches only a stored null.
        String value = accessor.getString(node);
        for (int i = 0, n = size(); i < n; i++)
        {
            String mine = getAccessor(i).getString(getNode(i));
            if ((value == null) ? (mine == null) : value.equals(mine))
            {
                return true;
            }
        }
        return false;
    }

    public IDataType getType() throws DataException
    {
        // An empty set has no type and gives null; otherwise only the first pair decides.
        return (size() == 0) ? null : getAccessor(0).getType(getNode(0));
    }

    /**
     * @return true when the other set holds the same nodes and accessors (the same objects) in
     *         the same order
     */
    public boolean equals(Object other)
    {
        if (!(other instanceof SimpleDataSet))
        {
            return false;
        }
        SimpleDataSet set = (SimpleDataSet) other;
        if (set.size() != size())
        {
            return false;
        }
        for (int i = 0, n = size(); i < n; i++)
        {
            // Identity, not value: two sets holding equal values from different node or accessor
            // objects are not equal.
            if (set.mNodes.get(i) != mNodes.get(i) || set.mAccessors.get(i) != mAccessors.get(i))
            {
                return false;
            }
        }
        return true;
    }

    public int hashCode()
    {
        int hash = 0;
        for (int i = 0, n = size(); i < n; i++)
        {
            // Identity hashes agree with the identity test in equals, and the running multiply
            // makes the hash depend on pair order just as equality does.
            hash = 31 * hash + System.identityHashCode(mNodes.get(i))
                   + 17 * System.identityHashCode(mAccessors.get(i));
        }
        return hash;
    }
}
