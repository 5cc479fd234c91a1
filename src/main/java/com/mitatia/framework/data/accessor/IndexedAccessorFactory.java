/*
 * Builds an IndexedAccessor for an element under a buffer builder node. It reads the type
 * attribute and the optional index attribute, asks the buffer for a slot, and converts the element
 * text into the default value.
 */
package com.mitatia.framework.data.accessor;

import java.util.Map;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.node.BufferBuilderNode;

/**
 * The source "indexed": an {@code <x source='indexed' type='int' [index='n']>default</x>}
 * element becomes a slot of its "buffer" node. With autoindex='true' on the node the slots are
 * numbered in element order; otherwise the index attribute gives the slot.
 */
public class IndexedAccessorFactory extends AbstractAccessorFactory
{
    public static final String kFactoryName = "indexed";
    public static final String kIndexParam = "index";

    private static final IndexedAccessorFactory gInstance = new IndexedAccessorFactory();

    /** @return the shared factory */
    public static IndexedAccessorFactory getInstance()
    {
        return gInstance;
    }

    protected IndexedAccessorFactory()
    {
    }

    public String getName()
    {
        return kFactoryName;
    }

    public IAccessor newAccessor(IBuilderNode builderNode, Map params, String data)
        throws DataException
    {
        if (!(builderNode instanceof BufferBuilderNode))
        {
            throw new DataException("An indexed accessor needs a node='buffer' parent");
        }
        BufferBuilderNode buffer = (BufferBuilderNode) builderNode;
        DataType type = DataType.forName((String) params.get(kTypeParam));
        String indexParam = (String) params.get(kIndexParam);
        // Without an index attribute the buffer hands out its next slot; with one, the trimmed
        // number goes to useIndex, and non-numeric text throws NumberFormatException rather than
        // DataException.
        int index = (indexParam == null) ? buffer.nextIndex()
                                         : buffer.useIndex(Integer.parseInt(indexParam.trim()));
        Object defaultValue = null;
        // Blank element text leaves the default null; otherwise the text is converted to the type,
        // so type='int' with the text " 5 " gives Integer 5.
        if (data != null && data.trim().length() > 0)
        {
            defaultValue = type.convert(data);
        }
        // The index is shown among the attributes exactly when it came from the element.
        return new IndexedAccessor(index, type, defaultValue, indexParam != null);
    }
}
