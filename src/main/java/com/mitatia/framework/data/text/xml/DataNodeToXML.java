/*
 * Writes a data tree as XML by depth-first recursion. format starts at depth 0 under the node's
 * own name. writeNode opens the element, writes one element per accessor through writeAccessor,
 * recurses into children at depth + 1, and then closes. mIndent controls line breaks and two-space
 * indents, through indent and the closing-tag code. mBuilder controls whether the attributes of
 * nodes and accessors are written, through writeAttributes. Names and values pass through escape.
 * The class is stateless apart from its two flags, so the shared instances can serve any number of
 * callers.
 */
package com.mitatia.framework.data.text.xml;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.DataType;
import com.mitatia.framework.data.text.AbstractNodeFormatter;

/**
 * Writes a data tree as XML that {@link XMLToDataNode} reads back: each node an element holding
 * an element per accessor (its value as text) and then an element per child node. The builder
 * form also writes the attributes of the nodes and accessors (node, source, type, formula ...),
 * so that a builder tree reads back as the same builder.
 */
public class DataNodeToXML extends AbstractNodeFormatter
{
    /** Name of an element whose node has none. */
    public static final String kNoName = "node";

    /**
     * Three shared instances cover the three common flag settings.
     */
    private static final DataNodeToXML gStandardInstance = new DataNodeToXML(true, false);
    private static final DataNodeToXML gNoWhitespaceInstance = new DataNodeToXML(false, false);
    private static final DataNodeToXML gNoSpaceBuilderInstance = new DataNodeToXML(false, true);

    protected final boolean mIndent;
    protected final boolean mBuilder;

    /**
     * The standard form: data values, indented.
     */
    public DataNodeToXML()
    {
        this(true, false);
    }

    /**
     * @param indent true to put each element on its own line, indented
     * @param builder true to write the builder attributes too
     */
    public DataNodeToXML(boolean indent, boolean builder)
    {
        mIndent = indent;
        mBuilder = builder;
    }

    /** @return the shared formatter of data values, indented */
    public static DataNodeToXML getStandardInstance()
    {
        return gStandardInstance;
    }

    /** @return the shared formatter of data values on one line */
    public static DataNodeToXML getNoWhitespaceInstance()
    {
        return gNoWhitespaceInstance;
    }

    /** @return the shared formatter of the builder form on one line */
    public static DataNodeToXML getNoSpaceBuilderInstance()
    {
        return gNoSpaceBuilderInstance;
    }

    public void format(IDataNode node, Writer writer) throws IOException, DataException
    {
        writeNode(node, node.getName(), writer, 0);
        // Only the indented form ends with a line break.
        if (mIndent)
        {
            writer.write('\n');
        }
        writer.flush();
    }

    /**
     * Writes the node to a file (UTF-8).
     */
    public void formatFile(IDataNode node, String fileName) throws IOException, DataException
    {
        // The file is written as UTF-8 and closed even when formatting fails. The file is created
        // or overwritten before any output is written.
        Writer writer = new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8");
        try
        {
            format(node, writer);
        }
        finally
        {
            writer.close();
        }
    }

    protected void writeNode(IDataNode node, String name, Writer writer, int depth)
        throws IOException, DataException
    {
        // An empty or null name is written as kNoName, so every element has a tag.
        String tag = (name == null || name.length() == 0) ? kNoName : name;
        indent(writer, depth);
        writer.write('<');
        writer.write(tag);
        if (mBuilder)
        {
            // In the builder form, node attributes go into the open tag before it is closed, so an
            // empty node still keeps them, for example <n node="tree"/>.
            writeAttributes(node.getAttributes(), node, writer);
        }
        IListMultiMap accessors = node.getAccessors();
        IListMultiMap children = node.getChildren();
        // A node with no accessors and no children becomes one self-closing element.
        if (accessors.isEmpty() && children.isEmpty())
        {
            writer.write("/>");
            return;
        }
        writer.write('>');
        IListMapIterator accIter = accessors.listMapIterator();
        while (accIter.hasNext())
        {
            IAccessor accessor = (IAccessor) accIter.next();
            // Accessors are written before children, whatever order they were added in.
            writeAccessor(node, accIter.getName(), accessor, writer, depth + 1);
        }
        IListMapIterator childIter = children.listMapIterator();
        while (childIter.hasNext())
        {
            IDataNode child = (IDataNode) childIter.next();
            writeNode(child, childIter.getName(), writer, depth + 1);
        }
        // The closing tag goes on its own line at the node's indent, but only when the node had
        // content.
        if (mIndent)
        {
            writer.write('\n');
            for (int i = 0; i < depth; i++)
            {
                writer.write("  ");
            }
        }
        writer.write("</");
        writer.write(tag);
        writer.write('>');
    }

    protected void writeAccessor(IDataNode node, String name, IAccessor accessor, Writer writer,
                                 int depth) throws IOException, DataException
    {
        indent(writer, depth);
        writer.write('<');
        writer.write(name);
        String value;
        // attributeNode is consulted only in the builder form; the data form always writes the
        // current value.
        IDataNode attributeNode = mBuilder ? accessor.getAttributeNode() : null;
        IListMultiMap attributes = (attributeNode == null) ? null : attributeNode.getAttributes();
        // When the accessor has attributes, such as a source or a formula, the default value is
        // written instead of the computed one. Reading the output back then rebuilds the accessor
        // from its attributes and default text.
        if (attributes != null && !attributes.isEmpty())
        {
            writeAttributes(attributes, attributeNode, writer);
            value = accessor.getDefaultValue(node);
        }
        else
        {
            value = accessor.getString(node);
        }
        // A null or empty value gives a self-closing element, so both read back as empty text.
        if (value == null || value.length() == 0)
        {
            writer.write("/>");
            return;
        }
        writer.write('>');
        writer.write(escape(value));
        writer.write("</");
        writer.write(name);
        writer.write('>');
    }

    protected void writeAttributes(IListMultiMap attributes, IDataNode node, Writer writer)
        throws IOException, DataException
    {
        IListMapIterator iter = attributes.listMapIterator();
        while (iter.hasNext())
        {
            IAccessor attribute = (IAccessor) iter.next();
            String value = attribute.getString(node);
            // An attribute whose value is null is left out; an empty value is still written as
            // name="".
            if (value != null)
            {
                writer.write(' ');
                writer.write(iter.getName());
                writer.write("=\"");
                writer.write(escape(value));
                writer.write('"');
            }
        }
    }

    protected void indent(Writer writer, int depth) throws IOException
    {
        // Depth 0 gets no line break, so the output does not start with a blank line.
        if (mIndent && depth > 0)
        {
            writer.write('\n');
            for (int i = 0; i < depth; i++)
            {
                writer.write("  ");
            }
        }
    }

    /** @return the text with the XML special characters escaped */
    public static String escape(String text)
    {
        // The buffer is made only at the first character that needs escaping. Text with nothing to
        // escape is returned as the same String without copying.
        StringBuilder buf = null;
        for (int i = 0, n = text.length(); i < n; i++)
        {
            char c = text.charAt(i);
            String entity = null;
            switch (c)
            {
            case '&': entity = "&amp;"; break;
            case '<': entity = "&lt;"; break;
            case '>': entity = "&gt;"; break;
            case '"': entity = "&quot;"; break;
            case '\'': entity = "&apos;"; break;
            default: break;
            }
            if (entity != null && buf == null)
            {
                // For example, with "a<b" the buffer is made at i = 1 and takes "a". It then gets
                // "&lt;" and finally "b", giving "a&lt;b". The extra 16 characters of capacity
                // leave room for a few entities.
                buf = new StringBuilder(text.length() + 16);
                buf.append(text, 0, i);
            }
            if (buf != null)
            {
                if (entity != null)
                {
                    buf.append(entity);
                }
                else
                {
                    buf.append(c);
                }
            }
        }
        return (buf == null) ? text : buf.toString();
    }
}
