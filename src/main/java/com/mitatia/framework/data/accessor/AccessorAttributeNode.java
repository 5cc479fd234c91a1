/*
 * Exposes an accessor's own attributes as a data node, so that attribute accessors can be read
 * against it; for an AbstractAccessor the node reports that accessor's attribute map instead of
 * its own.
 */
package com.mitatia.framework.data.accessor;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.node.TreeDataNode;

/**
 * The attribute node of an accessor: its attributes (source, type, formula ...) are the
 * accessor's own, and the attribute accessors read them against this node, reaching the
 * accessor through {@link #getAccessor()}.
 */
public class AccessorAttributeNode extends TreeDataNode
{
    protected final IAccessor mAccessor;

    /**
     * @param accessor the accessor described
     */
    public AccessorAttributeNode(IAccessor accessor)
    {
        super(null, "accessor");
        mAccessor = accessor;
    }

    /** @return the accessor described */
    public IAccessor getAccessor()
    {
        return mAccessor;
    }

    public IListMultiMap getAttributes()
    {
        // Any other accessor falls back to the attributes that TreeDataNode keeps for this node.
        if (mAccessor instanceof AbstractAccessor)
        {
            return AbstractAccessor.attributesOf((AbstractAccessor) mAccessor);
        }
        return super.getAttributes();
    }
}
