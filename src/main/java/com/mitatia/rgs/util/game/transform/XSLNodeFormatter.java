package com.mitatia.rgs.util.game.transform;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.INodeFormatter;
import com.mitatia.framework.data.text.AbstractNodeFormatter;
import com.mitatia.framework.data.text.xml.DataNodeToXML;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.Writer;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * XSLTransform RGS response.
 */
public class XSLNodeFormatter extends AbstractNodeFormatter {

    /**
     * Built once per instance from the stylesheet and reused by every format call. A JAXP
     * Transformer is not meant for concurrent use, so format calls on one instance must not
     * overlap.
     */
    protected Transformer fTransformer;

    protected INodeFormatter fFormatter;
    
    protected BufferedReader reader;

    /**
     * Constructor
     * 
     * @param transformFile fully qualified transform file path
     * @exception DataException if error instantiating formatter
     */
    public XSLNodeFormatter(String transformFile) throws DataException {

        createTransformer(transformFile);
    }

    /**
     * Constructor
     * 
     * @param stream transform file input stream
     * @exception DataException if error instantiating formatter
     */
    public XSLNodeFormatter(InputStream stream) throws DataException {

        createTransformer(stream);
    }

    /**
     * Create transformer from XSL file.
     * 
     * @param transformFile string containing path to xsl transform file
     * @exception DataException if error instantiating formatter
     */
    protected void createTransformer(String transformFile) throws DataException {

        // Opened here and closed in the finally block, so the file handle is released whether or
        // not the stylesheet compiles.
        FileInputStream input = null;

        try {

            input = new FileInputStream(transformFile);

            createTransformer(input);
        } catch (IOException e) {
            // A missing or unreadable stylesheet file, for example, surfaces as a DataException.
            throw new DataException(e);
        } finally {

            if (input != null) {

                try {
                    // A close failure is ignored because the stylesheet has already been read and
                    // compiled into the transformer by this point.
                    input.close();
                } catch (IOException e) {
				}
            }
        }
    }

    /**
     * Create transformer from stream.
     * 
     * @param stream XSL transform file input stream
     * @exception DataException if error instantiating formatter
     */
    protected void createTransformer(InputStream stream) throws DataException {

        // Create formatter
        fFormatter = DataNodeToXML.getStandardInstance();

        // Create transformer
        try {

            // Only the first stylesheet is used. A later createTransformer call on the same
            // instance keeps the existing transformer but still replaces fFormatter.
            if (fTransformer == null) {

                TransformerFactory factory = TransformerFactory.newInstance();

                fTransformer = factory.newTransformer(new StreamSource(stream));
            }

        } catch (TransformerException e) {
            throw new DataException(e);
        }
    }

    /**
     * Format RGS response DataNode in an XSL transform.
     * First formats RGS response into an xml string, then transforms xml string
     * into formatted response for output stream.
     * 
     * @param node RGS response data node response to be formatted
     * @param output writer receiving the transformed response
     * @exception DataException if error formatting response
     */
    public void format(IDataNode node, Writer output) throws DataException {
        try {
            // The node is first written out as XML text by the standard DataNodeToXML formatter,
            // and that text is then parsed again as the transform input.
            String xml = fFormatter.format(node);
            fTransformer.transform(new StreamSource(new StringReader(xml)),
                    new StreamResult(output));
        } catch (TransformerException e) {
            throw new DataException(e);
        }
    }

}
