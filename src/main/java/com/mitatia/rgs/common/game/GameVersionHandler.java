/*
 * SAX handler that reads the version attribute of the first element, uses it to pick the factory
 * at that index, and forwards that element and all later ones to the handler the factory builds.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.text.xml.HandlerDecorator;
import com.mitatia.framework.data.text.xml.IHandlerFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GameVersionHandler extends HandlerDecorator
{
    public static final String kVersionAttr = "version";

    /**
     * Indexed by version number.
     */
    protected final IHandlerFactory[] mFactories;

    public GameVersionHandler(final IHandlerFactory[] factories)
    {
        // No delegate exists until the first element arrives.
        super(null);
        mFactories = factories;
    }

    public void startElement(final String namespaceURI, final String localName,
            final String qName, final Attributes attributes) throws SAXException
    {
        // The choice is made once; version attributes on later elements are ignored.
        if (mSourceHandler == null)
        {
            IHandlerFactory factory;
            String versionString = attributes.getValue(kVersionAttr);
            if (versionString != null)
            {
                // A non-numeric version throws NumberFormatException rather than SAXException.
                int version = Integer.parseInt(versionString);
                // With three factories, versions 0 to 2 are accepted and 3 is rejected.
                if (version < 0 || version >= mFactories.length)
                {
                    throw new SAXException("We handle versions 0 - "
                            + (mFactories.length - 1) + " [" + version + "]");
                }
                factory = mFactories[version];
            }
            else
            {
                // Without a version attribute, version 0 is used.
                factory = mFactories[0];
            }
            try
            {
                mSourceHandler = factory.newHandler();
            }
            catch (DataException e)
            {
                throw new SAXException(e);
            }
        }
        mSourceHandler.startElement(namespaceURI, localName, qName, attributes);
    }
}
