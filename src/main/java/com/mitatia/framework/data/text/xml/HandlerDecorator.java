/*
 * Forwards every SAX event it handles to mSourceHandler. getResult also comes from mSourceHandler.
 * A subclass can set mSourceHandler after construction, for example when it sees the first
 * element, and then let this class forward events from that point on.
 */
package com.mitatia.framework.data.text.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import com.mitatia.framework.data.IBuilderNode;

/**
 * A handler that passes every SAX event on to another handler, mSourceHandler, which a subclass
 * may choose late (for example from the first element).
 */
public class HandlerDecorator extends AbstractNodeHandler
{
    /**
     * This field is not final, so a subclass can set it or replace it while a document is being
     * read.
     */
    protected AbstractNodeHandler mSourceHandler;

    /**
     * @param source the handler events go to (may be null until a subclass sets it)
     */
    public HandlerDecorator(AbstractNodeHandler source)
    {
        mSourceHandler = source;
    }

    public IBuilderNode getResult()
    {
        // Before a source handler is set, there is no result.
        return (mSourceHandler == null) ? null : mSourceHandler.getResult();
    }

    public void startDocument() throws SAXException
    {
        // Document events are dropped while there is no source handler, so a handler chosen later
        // never sees startDocument.
        if (mSourceHandler != null)
        {
            mSourceHandler.startDocument();
        }
    }

    public void endDocument() throws SAXException
    {
        if (mSourceHandler != null)
        {
            mSourceHandler.endDocument();
        }
    }

    public void startElement(String namespaceURI, String localName, String qName,
                             Attributes attributes) throws SAXException
    {
        // Element and text events are not checked for null. A subclass that picks the handler from
        // the first element must set mSourceHandler before this call.
        mSourceHandler.startElement(namespaceURI, localName, qName, attributes);
    }

    public void endElement(String namespaceURI, String localName, String qName)
        throws SAXException
    {
        mSourceHandler.endElement(namespaceURI, localName, qName);
    }

    public void characters(char[] ch, int start, int length) throws SAXException
    {
        mSourceHandler.characters(ch, start, length);
    }

    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
    {
        mSourceHandler.ignorableWhitespace(ch, start, length);
    }
}
