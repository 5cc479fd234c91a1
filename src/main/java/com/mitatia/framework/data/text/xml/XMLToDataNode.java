/*
 * Parses XML in the builder language with a JAXP SAX parser. Each call gets a new handler from
 * mHandlerFactory and feeds the whole document to it. parseChecked turns every failure into a
 * DataException, takes the root builder from the handler, and stores the root's version attribute
 * in mGameVersion. The add methods only pass through to the handler factory, so they affect later
 * parses and not one that is already running.
 */
package com.mitatia.framework.data.text.xml;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IAccessorDecoratorFactory;
import com.mitatia.framework.data.IAccessorFactory;
import com.mitatia.framework.data.IBuilderFactory;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.accessor.formula.FormulaAccessorFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.DotPathProxyFactory;
import com.mitatia.framework.data.text.AbstractNodeParser;

/**
 * Parses XML in the builder language into a builder tree, which is also the data tree of the
 * document's values. The standard instance knows the sources constant, indexed, formula and
 * proxy and the node kinds tree and buffer.
 */
public class XMLToDataNode extends AbstractNodeParser
{
    /** The shared standard parser. */
    public static final XMLToDataNode gStandardParser = new XMLToDataNode(newStandardFactory());

    /** The version attribute of the root element of the document parsed last. */
    public static final String kVersionAttr = "version";

    /**
     * The add methods register into this factory, so every parse made afterwards sees those
     * registrations.
     */
    protected final IHandlerFactory mHandlerFactory;
    /**
     * This field is written by every successful parse and shared by all callers of the instance.
     * With the shared standard parser, a concurrent parse can overwrite it before a caller reads
     * it.
     */
    protected volatile String mGameVersion;

    /**
     * @param handlerFactory makes the handler of each document
     */
    public XMLToDataNode(IHandlerFactory handlerFactory)
    {
        mHandlerFactory = handlerFactory;
    }

    /** @return the shared standard parser */
    public static XMLToDataNode getStandardInstance()
    {
        return gStandardParser;
    }

    /**
     * Version 0 of the dialect, with formula and proxy sources added to the built-in constant and
     * indexed ones.
     */
    private static IHandlerFactory newStandardFactory()
    {
        DataNodeHandlerFactory factory = new DataNodeHandlerFactory(0);
        factory.addSource(new FormulaAccessorFactory());
        factory.addSource(DotPathProxyFactory.getInstance());
        return factory;
    }

    /** Registers an accessor source. */
    public void addSource(IAccessorFactory source)
    {
        mHandlerFactory.addSource(source);
    }

    /** Adds an accessor decorator. */
    public void addAccessorDecorator(IAccessorDecoratorFactory decorator)
    {
        mHandlerFactory.addAccessorDecorator(decorator);
    }

    /** Registers a node builder. */
    public void addBuilder(IBuilderFactory builder)
    {
        mHandlerFactory.addBuilder(builder);
    }

    public IBuilderNode parse(Reader reader) throws DataException, IOException
    {
        // parseChecked wraps IOException in DataException, so no IOException escapes from here.
        return parseChecked(reader);
    }

    /**
     * parse with every failure given as a DataException.
     */
    protected IBuilderNode parseChecked(Reader reader) throws DataException
    {
        // Each document gets a fresh handler, so its element stack and result are never shared
        // between parses.
        AbstractNodeHandler handler = mHandlerFactory.newHandler();
        try
        {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // With namespace awareness off, qName carries the raw element name, and
            // DataNodeHandler uses that name as the node or accessor name.
            factory.setNamespaceAware(false);
            SAXParser parser = factory.newSAXParser();
            parser.parse(new InputSource(reader), handler);
        }
        catch (SAXException e)
        {
            // A DataException thrown inside the handler was wrapped to pass through SAX. It is
            // unwrapped here, so an unknown node kind reaches the caller as the handler's own
            // DataException.
            Exception cause = e.getException();
            if (cause instanceof DataException)
            {
                throw (DataException) cause;
            }
            // Any other cause is kept as the cause. Failures without one keep the SAXException
            // itself.
            throw new DataException(e.getMessage(), (cause != null) ? cause : e);
        }
        catch (ParserConfigurationException e)
        {
            throw new DataException(e);
        }
        catch (IOException e)
        {
            throw new DataException(e);
        }
        IBuilderNode result = handler.getResult();
        // A document that ended without a root element gives no result.
        if (result == null)
        {
            throw new DataException("No document element");
        }
        // The version is read from the root builder's attributes. When the root had no version
        // attribute, the stored version is set to null, replacing any earlier value. A failed
        // parse throws before this point and leaves the earlier value unchanged.
        IAccessor version = result.getAttribute(kVersionAttr);
        mGameVersion = (version == null) ? null : version.getString(result);
        return result;
    }

    /**
     * @return the version attribute of the root element of the document parsed last by this
     *         parser, or null when it had none
     */
    public String getGameVersion()
    {
        return mGameVersion;
    }

    public IBuilderNode parse(String text) throws DataException
    {
        // Parsing from a string cannot fail with an IOException, so only DataException is
        // declared.
        return parseChecked(new java.io.StringReader(text));
    }

}
