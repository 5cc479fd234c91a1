/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): turns
 * a node into its XML text (the stand-in encrypts nothing).
 */
package com.talrolin.gle.util;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * XML text of nodes.
 */
public final class EncryptionUtil
{
    private EncryptionUtil()
    {
    }

    /**
     * @return the XML text of the node, without XML declaration and without indentation
     */
    public static String nodeToStringWithoutEncryption(Node node)
    {
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "no");
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            StringWriter sw = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(sw));
            return sw.toString();
        }
        catch (TransformerException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
