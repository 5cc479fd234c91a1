/*
 * Holds the configuration of one dialect: named accessor sources, named builder factories,
 * decorators and the two defaults. newHandler gives each document its own DataNodeHandler with
 * copies of the maps and list. As a result, anything registered afterwards affects only handlers
 * made later.
 */
package com.mitatia.framework.data.text.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessorDecoratorFactory;
import com.mitatia.framework.data.IAccessorFactory;
import com.mitatia.framework.data.IBuilderFactory;
import com.mitatia.framework.data.accessor.IndexedAccessorFactory;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.BufferBuilderFactory;
import com.mitatia.framework.data.node.TreeBuilderFactory;

/**
 * The handler factory of one dialect (version) of the builder language. The sources "constant"
 * and "indexed" and the node kinds "tree" and "buffer" are always known; an element with no
 * source attribute is a constant and one with no node attribute a tree, unless other defaults
 * are set.
 */
public class DataNodeHandlerFactory implements IHandlerFactory
{
    /**
     * This value is stored and reported only. Nothing here reads it to change how a document is
     * handled.
     */
    protected final int mVersion;
    /**
     * Keyed by getName(), so a factory registered under an existing name replaces the one before
     * it. This includes the built-in ones.
     */
    protected final Map mSources = new HashMap();
    protected final Map mBuilders = new HashMap();
    /**
     * Kept in the order added, which is the order the handler wraps accessors in.
     */
    protected final List mDecorators = new ArrayList();
    /**
     * Unless changed, an element with no source attribute is a constant, and a node with no node
     * attribute is a tree.
     */
    protected IAccessorFactory mDefaultSource = ConstantAccessorFactory.getInstance();
    protected IBuilderFactory mDefaultBuilder = TreeBuilderFactory.getInstance();

    /**
     * @param version the dialect version this factory reads
     */
    public DataNodeHandlerFactory(int version)
    {
        mVersion = version;
        // The built-in sources and builders are registered through the same methods as any others,
        // so they can be replaced by name.
        addSource(ConstantAccessorFactory.getInstance());
        addSource(IndexedAccessorFactory.getInstance());
        addBuilder(TreeBuilderFactory.getInstance());
        addBuilder(BufferBuilderFactory.getInstance());
    }

    /** @return the dialect version */
    public int getVersion()
    {
        return mVersion;
    }

    public void addSource(IAccessorFactory accessors)
    {
        mSources.put(accessors.getName(), accessors);
    }

    public void setDefaultSource(IAccessorFactory accessors)
    {
        mDefaultSource = accessors;
    }

    public void addAccessorDecorator(IAccessorDecoratorFactory decorator)
    {
        mDecorators.add(decorator);
    }

    public void addBuilder(IBuilderFactory builder)
    {
        mBuilders.put(builder.getName(), builder);
    }

    public void setDefaultBuilder(IBuilderFactory builder)
    {
        mDefaultBuilder = builder;
    }

    public AbstractNodeHandler newHandler() throws DataException
    {
        // The maps and list are copied into new collections, so a handler that is already running
        // sees no later registrations. The defaults are passed as they stand at this moment.
        return new DataNodeHandler(new HashMap(mSources), mDefaultSource,
                                   new ArrayList(mDecorators),
                                   new HashMap(mBuilders), mDefaultBuilder);
    }
}
