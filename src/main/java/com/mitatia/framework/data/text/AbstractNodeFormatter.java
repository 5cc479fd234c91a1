/*
 * Base for formatters in which only the Writer form is abstract. The stream form wraps the stream
 * in a UTF-8 writer, and the string form collects the output in a StringWriter. Both turn an
 * IOException into a DataException.
 */
package com.mitatia.framework.data.text;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.INodeFormatter;

/**
 * Base of the node formatters: a subclass writes to a Writer, and the string and stream forms
 * are made from that.
 */
public abstract class AbstractNodeFormatter implements INodeFormatter
{
    public abstract void format(IDataNode node, Writer writer) throws IOException, DataException;

    public void format(IDataNode node, OutputStream stream) throws DataException
    {
        try
        {
            Writer writer = new OutputStreamWriter(stream, "UTF-8");
            format(node, writer);
            // The flush pushes out text still buffered in the writer; the stream is not closed and
            // stays with the caller.
            writer.flush();
        }
        catch (IOException e)
        {
            throw new DataException(e);
        }
    }

    public String format(IDataNode node) throws DataException
    {
        StringWriter writer = new StringWriter();
        try
        {
            format(node, writer);
        }
        catch (IOException e)
        {
            throw new DataException(e);
        }
        return writer.toString();
    }
}
