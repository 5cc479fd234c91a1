package com.mitatia.framework.data;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Writes a data node as text.
 */
public interface INodeFormatter
{
    /** Writes the node to the writer. */
    void format(IDataNode node, Writer writer) throws IOException, DataException;

    /** Writes the node to the stream (UTF-8). */
    void format(IDataNode node, OutputStream stream) throws DataException;

    /** @return the node as text */
    String format(IDataNode node) throws DataException;
}
