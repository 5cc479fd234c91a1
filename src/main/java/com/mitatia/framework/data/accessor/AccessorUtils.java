/*
 * Static helpers for building empty accessor maps and for reading one attribute of an accessor as
 * text.
 */
package com.mitatia.framework.data.accessor;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.collections.ListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;

/**
 * Helpers for accessors and their attributes.
 */
public final class AccessorUtils
{
    private AccessorUtils()
    {
    }

    /**
     * @param capacity the expected number of entries
     * @return a new empty map of names to accessors
     */
    public static IListMultiMap newAccessorMap(int capacity)
    {
        return new ListMultiMap(capacity);
    }

    /**
     * @return the value of the named attribute of the accessor (for example its "formula"), or
     *         null when the accessor is null or has no such attribute
     */
    public static String getAttributeString(IAccessor accessor, String name) throws DataException
    {
        if (accessor == null)
        {
            return null;
        }
        // Attributes live on the accessor's attribute node, so that node must exist before any
        // name is looked up.
        IDataNode attributeNode = accessor.getAttributeNode();
        if (attributeNode == null)
        {
            return null;
        }
        IAccessor attribute = attributeNode.getAttribute(name);
        // The attribute accessor is read against the attribute node itself, not against a data
        // node; a missing attribute gives null rather than an exception.
        return (attribute == null) ? null : attribute.getString(attributeNode);
    }
}
