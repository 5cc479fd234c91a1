/*
 * Builds a builder tree from SAX events, using a stack of Frames, one for each open element.
 * startElement pushes a Frame with a copy of the attributes. Before that, it makes the parent's
 * builder if the parent lacks one, since an element that holds elements is a node. characters
 * collects text into the top Frame. endElement pops the Frame and chooses between two paths. A
 * node's builder is post-processed, possibly compiled, and then added to its parent or kept as the
 * result. Any other element becomes an accessor added to its parent's builder. DataException and
 * RuntimeException are wrapped in SAXException so they can pass through the SAX parser.
 */
package com.mitatia.framework.data.text.xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IAccessorDecoratorFactory;
import com.mitatia.framework.data.IAccessorFactory;
import com.mitatia.framework.data.IBuilderFactory;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.caching.CachingBuilderNode;
import com.mitatia.framework.data.node.BuilderNode;
import com.mitatia.framework.data.node.TreeDataNode;

/**
 * Reads one document of the builder language. An element is a node when it is the root, has
 * a node attribute or holds elements; its builder comes from the node attribute's builder
 * factory (given the other attributes). Any other element is an accessor of its parent node,
 * made by the source attribute's accessor factory from the attributes and the element's text,
 * then passed through every decorator.
 */
public class DataNodeHandler extends AbstractNodeHandler
{
    public static final String kNodeAttr = "node";
    public static final String kSourceAttr = "source";

    /** One open element. */
    protected static class Frame
    {
        final String mName;
        final Map mAttributes;
        final StringBuilder mText = new StringBuilder();
        IBuilderNode mBuilder;

        Frame(String name, Map attributes)
        {
            mName = name;
            mAttributes = attributes;
        }
    }

    /**
     * Source factories keyed by the value of the source attribute.
     */
    protected final Map mSources;
    protected final IAccessorFactory mDefaultSource;
    protected final List mDecorators;
    /**
     * Builder factories keyed by the value of the node attribute.
     */
    protected final Map mBuilders;
    protected final IBuilderFactory mDefaultBuilder;
    /**
     * The Frames of the open elements; the innermost one is last.
     */
    protected final List mStack = new ArrayList();
    /**
     * Stays null until the root element closes.
     */
    protected IBuilderNode mResult;

    public DataNodeHandler(Map sources, IAccessorFactory defaultSource, List decorators,
                           Map builders, IBuilderFactory defaultBuilder)
    {
        mSources = sources;
        mDefaultSource = defaultSource;
        mDecorators = decorators;
        mBuilders = builders;
        mDefaultBuilder = defaultBuilder;
    }

    public IBuilderNode getResult()
    {
        return mResult;
    }

    public void startElement(String namespaceURI, String localName, String qName,
                             Attributes attributes) throws SAXException
    {
        try
        {
            // Any element with a child is a node, so the parent gets its builder here, before its
            // child is pushed. endElement later sees mBuilder != null, and the child's builder can
            // be added to this parent.
            if (!mStack.isEmpty())
            {
                ensureBuilder(top());
            }
            // The attributes are copied because a SAX Attributes object is valid only during this
            // callback. The LinkedHashMap keeps document order for the factories and for the
            // builder's attributes.
            Map attrs = new LinkedHashMap();
            for (int i = 0, n = attributes.getLength(); i < n; i++)
            {
                attrs.put(attributes.getQName(i), attributes.getValue(i));
            }
            // The parser is not namespace aware, so qName is normally the raw element name;
            // localName is the fallback when qName is empty.
            String name = (qName != null && qName.length() > 0) ? qName : localName;
            mStack.add(new Frame(name, attrs));
        }
        catch (DataException e)
        {
            throw new SAXException(e);
        }
    }

    public void characters(char[] ch, int start, int length) throws SAXException
    {
        // Text outside the root element is ignored. Text inside an element goes to that element's
        // own Frame, not to its parent's.
        if (!mStack.isEmpty())
        {
            top().mText.append(ch, start, length);
        }
    }

    public void endElement(String namespaceURI, String localName, String qName)
        throws SAXException
    {
        // The Frame is popped first, so inside the try, top() is the parent.
        Frame frame = (Frame) mStack.remove(mStack.size() - 1);
        try
        {
            // A node is one of three things: an element that already got a builder because it held
            // elements, the root, or an element with a node attribute. A leaf with no node
            // attribute becomes an accessor.
            boolean isNode = frame.mBuilder != null || mStack.isEmpty()
                             || frame.mAttributes.containsKey(kNodeAttr);
            if (isNode)
            {
                IBuilderNode builder = ensureBuilder(frame);
                if (!mStack.isEmpty() && builder instanceof TreeDataNode)
                {
                    // formulas run by postProcess may read the builder's siblings
                    ((TreeDataNode) builder).setParent(top().mBuilder);
                }
                builder.postProcess();
                if (builder instanceof CachingBuilderNode)
                {
                    // A compiled form replaces the builder, and that compiled form is what the
                    // parent or the result receives.
                    builder = ((CachingBuilderNode) builder).compile();
                }
                if (mStack.isEmpty())
                {
                    mResult = builder;
                }
                else
                {
                    top().mBuilder.addChild(frame.mName, builder);
                }
            }
            else
            {
                IBuilderNode parent = top().mBuilder;
                // The accessor is made when the element closes, so frame.mText holds all of the
                // element's text.
                parent.addAccessor(frame.mName, newAccessor(parent, frame));
            }
        }
        catch (DataException e)
        {
            throw new SAXException(e);
        }
        catch (RuntimeException e)
        {
            // The element name is added to the message so a failure inside a factory or builder
            // can be traced to its element.
            throw new SAXException("Bad element [" + frame.mName + "]: " + e, e);
        }
    }

    protected Frame top()
    {
        return (Frame) mStack.get(mStack.size() - 1);
    }

    /**
     * @return the builder of a node element, made on first need
     */
    protected IBuilderNode ensureBuilder(Frame frame) throws DataException
    {
        if (frame.mBuilder == null)
        {
            // With no node attribute, the default builder is used. An unknown kind fails the parse
            // instead of falling back to the default.
            String kind = (String) frame.mAttributes.get(kNodeAttr);
            IBuilderFactory factory = (kind == null) ? mDefaultBuilder
                                                     : (IBuilderFactory) mBuilders.get(kind);
            if (factory == null)
            {
                throw new DataException("Unknown node kind [" + kind + "] on [" + frame.mName + "]");
            }
            // The factory gets every attribute except node. For example, <a node="buffer"
            // size="3"> passes {size=3} to the factory registered as "buffer".
            Map params = new LinkedHashMap(frame.mAttributes);
            params.remove(kNodeAttr);
            IBuilderNode builder = factory.newBuilder(params);
            if (builder instanceof TreeDataNode)
            {
                ((TreeDataNode) builder).setName(frame.mName);
            }
            // A plain BuilderNode also keeps every attribute, node included, as a constant
            // accessor. The builder form of the XML writer writes these attributes back, and the
            // parser reads the root's version attribute from them.
            if (builder instanceof BuilderNode && !(builder instanceof CachingBuilderNode)
                && !frame.mAttributes.isEmpty())
            {
                java.util.Iterator iter = frame.mAttributes.entrySet().iterator();
                while (iter.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    builder.getAttributes().put((String) entry.getKey(),
                        ConstantAccessorFactory.newAccessor((String) entry.getValue()));
                }
            }
            // The builder is kept on the Frame, so later calls return the same builder.
            frame.mBuilder = builder;
        }
        return frame.mBuilder;
    }

    /**
     * @return the decorated accessor of an accessor element
     */
    protected IAccessor newAccessor(IBuilderNode parent, Frame frame) throws DataException
    {
        String sourceName = (String) frame.mAttributes.get(kSourceAttr);
        // Without a source attribute, the default source is used. An unknown source name fails the
        // parse.
        IAccessorFactory source = (sourceName == null) ? mDefaultSource
                                                       : (IAccessorFactory) mSources.get(sourceName);
        if (source == null)
        {
            throw new DataException("Unknown source [" + sourceName + "] on [" + frame.mName + "]");
        }
        // The factory receives every attribute, source included, along with the element's full
        // text as one string.
        IAccessor accessor = source.newAccessor(parent, frame.mAttributes, frame.mText.toString());
        // Decorators are applied in list order, each wrapping the accessor returned by the
        // previous one, so the last decorator added is outermost.
        for (int i = 0, n = mDecorators.size(); i < n; i++)
        {
            accessor = ((IAccessorDecoratorFactory) mDecorators.get(i))
                .newAccessor(parent, frame.mAttributes, accessor);
        }
        return accessor;
    }
}
