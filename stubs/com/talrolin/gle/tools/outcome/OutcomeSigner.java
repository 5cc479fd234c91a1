/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): wraps
 * data into a signed node <SignedData><Data>..</Data><Digest/><Signature/></SignedData>, and checks
 * such a node.
 */
package com.talrolin.gle.tools.outcome;

import com.talrolin.gle.util.SignatureUtil;
import com.talrolin.gle.util.StringUtil;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Signs outcomes and inputs.
 */
public final class OutcomeSigner
{
    private OutcomeSigner()
    {
    }

    /**
     * Signs a copy of the node (an Outcome, an Input, ...) in a new document.
     *
     * @param node
     *            the node to sign
     * @param loader
     *            the game's class loader (the stand-in's games need no classes of their own)
     * @return the SignedData element
     */
    public static Element sign(Node node, ClassLoader loader)
            throws JAXBException, ParserConfigurationException, TransformerException, SAXException, IOException
    {
        Node[] nodes = { node };
        return sign(nodes);
    }

    /**
     * Signs copies of the nodes, put side by side under one Data element.
     */
    public static Element sign(Node[] nodes) throws ParserConfigurationException, TransformerException, IOException
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element signed = doc.createElement("SignedData");
        doc.appendChild(signed);
        Element data = doc.createElement("Data");
        signed.appendChild(data);
        for (Node node : nodes)
        {
            Node source = node instanceof Document ? ((Document) node).getDocumentElement() : node;
            data.appendChild(doc.importNode(source, true));
        }
        try
        {
            String digest = StringUtil.digest(data);
            Element digestElement = doc.createElement("Digest");
            digestElement.setTextContent(digest);
            signed.appendChild(digestElement);
            Element signature = doc.createElement("Signature");
            signature.setTextContent(SignatureUtil.sign(digest));
            signed.appendChild(signature);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
        return signed;
    }

    /**
     * @return true when the SignedData element's Data matches its Digest and the Digest its
     *         Signature
     */
    public static boolean verify(Element signedData) throws TransformerException, IOException
    {
        Element data = child(signedData, "Data");
        Element digest = child(signedData, "Digest");
        Element signature = child(signedData, "Signature");
        if (data == null || digest == null || signature == null)
        {
            return false;
        }
        try
        {
            return StringUtil.digest(data).equals(digest.getTextContent())
                    && SignatureUtil.verify(signature.getTextContent(), digest.getTextContent());
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the first child element of the name, null if none
     */
    public static Element child(Node parent, String name)
    {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName()))
            {
                return (Element) n;
            }
        }
        return null;
    }
}
