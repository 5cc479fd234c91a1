/*
 * Walks a data node tree depth-first and writes it to a Writer as one line of text. format starts
 * the recursion at the root under the root's own name, and flushes once at the end. writeNode
 * writes a node's accessor values, then its children, each child through a recursive call. Every
 * name and value goes through escape, so the brace and semicolon structure stays unambiguous.
 */
package com.mitatia.framework.data.text.compact;

import java.io.IOException;
import java.io.Writer;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.AbstractNodeFormatter;

/**
 * Writes a data tree on one line: {@code name{value=text;child{...};...}}, the values first and
 * then the children, with '\' before each of the characters {@code \{};=} in a name or value and
 * line breaks written as \n and \r.
 */
public class DataNodeToCompactText extends AbstractNodeFormatter
{
    /**
     * A single stateless instance, which can be shared because the formatter keeps no fields.
     */
    private static final DataNodeToCompactText gInstance = new DataNodeToCompactText();

    /** @return the shared formatter */
    public static DataNodeToCompactText getInstance()
    {
        return gInstance;
    }

    public void format(IDataNode node, Writer writer) throws IOException, DataException
    {
        // The root is written under its own name, while children are written under the name their
        // parent lists them by.
        writeNode(node, node.getName(), writer);
        writer.flush();
    }

    private void writeNode(IDataNode node, String name, Writer writer)
        throws IOException, DataException
    {
        // A null name is written as an empty name, so a nameless node still opens with '{'.
        writer.write(escape(name == null ? "" : name));
        writer.write('{');
        // first is shared by both loops, so a ';' comes before every entry but the first, whether
        // the previous entry was a value or a child. For example, one value a=1 and one child c
        // give "n{a=1;c{}}".
        boolean first = true;
        IListMapIterator accessors = node.getAccessors().listMapIterator();
        while (accessors.hasNext())
        {
            IAccessor accessor = (IAccessor) accessors.next();
            // A null value is written as empty, so "a=" in the output stands for both null and the
            // empty string.
            String value = accessor.getString(node);
            if (!first)
            {
                writer.write(';');
            }
            first = false;
            writer.write(escape(accessors.getName()));
            writer.write('=');
            writer.write(escape(value == null ? "" : value));
        }
        // Children always follow all the values, whatever order the two were added in.
        IListMapIterator children = node.getChildren().listMapIterator();
        while (children.hasNext())
        {
            IDataNode child = (IDataNode) children.next();
            if (!first)
            {
                writer.write(';');
            }
            first = false;
            writeNode(child, children.getName(), writer);
        }
        writer.write('}');
    }

    private static String escape(String text)
    {
        StringBuilder buf = new StringBuilder(text.length());
        for (int i = 0, n = text.length(); i < n; i++)
        {
            char c = text.charAt(i);
            // Line breaks become the two-character sequences \n and \r, so the whole tree stays on
            // one line.
            if (c == '\n')
            {
                buf.append("\\n");
            }
            else if (c == '\r')
            {
                buf.append("\\r");
            }
            else
            {
                // Only backslash, braces, semicolon and equals are prefixed with '\'. For example,
                // "a=b" becomes "a\=b".
                if ("\\{};=".indexOf(c) >= 0)
                {
                    buf.append('\\');
                }
                buf.append(c);
            }
        }
        return buf.toString();
    }
}
