/*
 * Reads one element of a named child array. The child's name and the element index are both
 * evaluated from the same data node on every call, and the element's own accessor is then read
 * against that child. Writing always throws.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

public class GetIndexedAccessor
    extends StringAccessor
{
    /*
     * Input Accessor that supplies a string name of the array
     * in the transfer/game/target buffer to access
    */
    protected IAccessor mName;
    /*
     * Input Accessor that supplies an index into the named array
    */
    protected IAccessor mIndex;

    public GetIndexedAccessor(IAccessor name, IAccessor index)
    {
        super(null);
        mName = name;
        mIndex = index;
    }

    public final String getString(IDataNode data)
        throws DataException
    {
        // The index is evaluated first, so a negative index returns null without evaluating the
        // name or touching the child.
        int index = mIndex.getInt(data);
        if( index < 0 )
        {
            return null;
        }

        String nodeName = mName.getString(data);
        // The named child must exist, because the result of getChild is used directly.
        IDataNode node = data.getChild(nodeName);

        // The element accessor is read against the child node, not the original data node.
        IAccessor elementAccessor = (IAccessor) node.getAccessors().get(index);
        return elementAccessor.getString(node);
    }

    public void setString(IDataNode data, String newValue)
        throws DataException
    {
        throw new DataException("Setting data is not supported by this accessor.");
    }
}
