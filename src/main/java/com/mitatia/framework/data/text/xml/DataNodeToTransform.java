/*
 * Formats a data tree through XSLT in two steps. A subclass of DataNodeToXML writes the tree into
 * an in-memory string. The subclass is limited to mMaxDepth node levels and renames the root if a
 * root name is set. format then runs mTransformer on that string and sends the result to the
 * writer. The Transformer is held and reused, so concurrent calls share one transformer object.
 */
package com.mitatia.framework.data.text.xml;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.AbstractNodeFormatter;

/**
 * Writes a data tree through an XSLT transformer: the tree is written as XML (see
 * {@link DataNodeToXML}) under the given root element name, and the transformer's output goes
 * to the writer.
 */
public class DataNodeToTransform extends AbstractNodeFormatter
{
    protected final Transformer mTransformer;
    protected final String mRootName;
    protected final int mMaxDepth;
    protected final DataNodeToXML mXmlFormatter;

    /**
     * @param transformer the XSLT transformer
     * @param rootName the name of the root element, or null for the node's own name
     * @param maxDepth the number of node levels written, or -1 for all
     * @param indent true to indent the XML handed to the transformer
     * @param builder true to write the builder attributes too
     */
    public DataNodeToTransform(Transformer transformer, String rootName, int maxDepth,
                               boolean indent, boolean builder)
    {
        mTransformer = transformer;
        mRootName = rootName;
        mMaxDepth = maxDepth;
        // The override applies to nodes only. A node that is written still writes all of its
        // accessors. A skipped node drops its whole subtree, because the recursion happens in
        // super.writeNode.
        mXmlFormatter = new DataNodeToXML(indent, builder)
        {
            protected void writeNode(IDataNode node, String name, Writer writer, int depth)
                throws IOException, DataException
            {
                // depth 0 is the root. With maxDepth 1, the root and its direct children are
                // written, but not the grandchildren. With maxDepth 0, only the root and its
                // accessors are written.
                if (mMaxDepth < 0 || depth <= mMaxDepth)
                {
                    // Only the root element is renamed; child nodes keep their own names.
                    super.writeNode(node, (depth == 0 && mRootName != null) ? mRootName : name,
                                    writer, depth);
                }
            }
        };
    }

    public void format(IDataNode node, Writer writer) throws IOException, DataException
    {
        // The whole XML text is built in memory before the transformer runs.
        StringWriter xml = new StringWriter();
        mXmlFormatter.format(node, xml);
        try
        {
            mTransformer.transform(new StreamSource(new StringReader(xml.toString())),
                                   new StreamResult(writer));
        }
        catch (TransformerException e)
        {
            // A transform failure reaches the caller as a DataException. Whatever the transformer
            // had already written may remain in the writer.
            throw new DataException(e);
        }
        // The writer is flushed but not closed; the caller owns it.
        writer.flush();
    }
}
