/*
 * Parses any document that an XSLT transformer turns into the builder language. parse runs
 * mTransformer from the reader into a string in memory, and then passes that string to the shared
 * standard XMLToDataNode. Sources, decorators and builders added to that shared instance therefore
 * apply here too.
 */
package com.mitatia.framework.data.text.xml;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.text.AbstractNodeParser;

/**
 * Reads a document through an XSLT transformer: the transformer's output, XML in the builder
 * language, is parsed by the standard {@link XMLToDataNode}.
 */
public class TransformToDataNode extends AbstractNodeParser
{
    protected final Transformer mTransformer;

    /**
     * @param transformer the XSLT transformer
     */
    public TransformToDataNode(Transformer transformer)
    {
        mTransformer = transformer;
    }

    public IBuilderNode parse(Reader reader) throws DataException, IOException
    {
        StringWriter xml = new StringWriter();
        try
        {
            // The whole transformed document is held as one string before any XML parsing starts.
            mTransformer.transform(new StreamSource(reader), new StreamResult(xml));
        }
        catch (TransformerException e)
        {
            throw new DataException(e);
        }
        // The shared standard parser runs the parse, so its stored version is the one updated
        // here.
        return XMLToDataNode.getStandardInstance().parse(xml.toString());
    }
}
