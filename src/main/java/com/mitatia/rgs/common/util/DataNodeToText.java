package com.mitatia.rgs.common.util;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.INodeFormatter;
import com.mitatia.framework.data.text.AbstractNodeFormatter;

import java.io.IOException;
import java.io.Writer;

/**
 * Converts a data node into simple text.  To be specific, node accessor values
 * will be converted to string and dumped together.  Nothing else is output.
 */
public class DataNodeToText extends AbstractNodeFormatter {

    /** The standard formatter. */
    protected static INodeFormatter gStandardInstance = new DataNodeToText();


    /**
     * Retrieves a standard instance.
     *
     * @return the instance.
     */
    public static INodeFormatter getInstance() {
        return gStandardInstance;
    } // getInstance


    /**
     * {@inheritDoc}
     */
    public void format(IDataNode aNode, Writer aWriter)
        throws IOException {
        // Values are joined with no separator, so 1 then 23 and 12 then 3 both produce "123". A
        // null value adds nothing.
        IListMapIterator accessors = aNode.getAccessors().listMapIterator();
        IAccessor accessor;
        String name;

        while (accessors.hasNext()) {
            accessor = (IAccessor)accessors.next();
            name = accessors.getName();

            try {
                // value
                String value = accessor.getString(aNode);

                if (value != null) {
                    // write it
                    aWriter.write(value);
                } // if
            } catch (DataException dEx) {
                // A failing accessor writes "_EX_" directly followed by its name, with nothing
                // around it to set it apart from neighbouring values.
                aWriter.write("_EX_");
                aWriter.write(name);
            } // catch
        } // while

        IListMapIterator children = aNode.getChildren().listMapIterator();
        IDataNode child;

        while (children.hasNext()) {
            child = (IDataNode)children.next();
            // Children are written after the node's own values, depth first, onto the same writer.
            this.format(child, aWriter);

        } // while
    } // format
} // DataNodeToText
