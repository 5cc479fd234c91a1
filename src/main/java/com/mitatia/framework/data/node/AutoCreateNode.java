/*
 * Supplies an accessor for any simple name it lacks, so values can be set without declaring them
 * first.
 */
package com.mitatia.framework.data.node;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;

/**
 * A node that makes an accessor for any name asked for that it does not have yet, so values
 * can be set by name without declaring them first.
 */
public class AutoCreateNode extends TreeDataNode
{
    public AutoCreateNode()
    {
        super();
    }

    public IAccessor getAccessor(String path) throws DataException
    {
        IAccessor accessor = super.getAccessor(path);
        // Only single names qualify: 'x' gets a null accessor that is also added, so later lookups
        // find the same one, while 'a/b' still returns null.
        if (accessor == null && path != null && path.indexOf('/') < 0)
        {
            accessor = ConstantAccessorFactory.nullAccessor();
            addAccessor(path, accessor);
        }
        return accessor;
    }
}
