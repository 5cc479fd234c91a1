package com.mitatia.framework.data.text.xml;

import org.xml.sax.helpers.DefaultHandler;

import com.mitatia.framework.data.IBuilderNode;

/**
 * A SAX handler that reads one document of the builder language into a builder tree.
 */
public abstract class AbstractNodeHandler extends DefaultHandler
{
    /**
     * @return the root builder of the document read, or null before the end of the document
     */
    public abstract IBuilderNode getResult();
}
