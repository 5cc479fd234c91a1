/*
 * Counts how many accessors are registered under one name on a node found from the calling node,
 * with both the node path and the accessor name evaluated as strings against the calling node.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.NodeAccessorPair;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;

public class NamedCountAccessor extends IntAccessor
{
    private final IAccessor mNodeName;
    private final IAccessor mAccessorName;

    public NamedCountAccessor(IAccessor nodeName, IAccessor accessorName)
    {
        super(null);
        mNodeName = nodeName;
        mAccessorName = accessorName;
    }
    
    public final int getInt(IDataNode node) throws DataException
    {
        String nodeName = mNodeName.getString(node);
        String accessorName = mAccessorName.getString(node);
        
        // The node name goes through NodeAccessorPair.resolveNode from the calling node rather
        // than through a direct getChild lookup.
        IDataNode countNode = NodeAccessorPair.resolveNode(node, nodeName);
        return countNode.getAccessors().getAll(accessorName).size();
    }
}
