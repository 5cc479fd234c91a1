/*
 * Factory that forwards every configuration call to each distinct versioned handler factory and
 * hands out GameVersionHandler instances. Each instance picks one of those same factories when
 * parsing starts. Configure sources and builders before parsing, because the chosen factory builds
 * its handler only at the first element.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IAccessorDecoratorFactory;
import com.mitatia.framework.data.IAccessorFactory;
import com.mitatia.framework.data.IBuilderFactory;
import com.mitatia.framework.data.text.xml.AbstractNodeHandler;
import com.mitatia.framework.data.text.xml.IHandlerFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class GameVersionHandlerFactory implements IHandlerFactory
{
    protected final IHandlerFactory[] mFactories;
    /**
     * Duplicates are removed, so a factory listed under several versions gets each configuration
     * call once. HashSet iteration order means factories are configured in no fixed order.
     */
    protected final Set mFactorySet;

    public GameVersionHandlerFactory(final IHandlerFactory[] factories)
    {
        mFactories = factories;
        mFactorySet = new HashSet(Arrays.asList(factories));
    }

    public void addSource(final IAccessorFactory accessors)
    {
        Iterator factoryIter = mFactorySet.iterator();
        while (factoryIter.hasNext())
        {
            ((IHandlerFactory)factoryIter.next()).addSource(accessors);
        }
    }

    public void setDefaultSource(final IAccessorFactory accessors)
    {
        Iterator factoryIter = mFactorySet.iterator();
        while (factoryIter.hasNext())
        {
            ((IHandlerFactory)factoryIter.next()).setDefaultSource(accessors);
        }
    }

    public void addAccessorDecorator(final IAccessorDecoratorFactory decorator)
    {
        Iterator factoryIter = mFactorySet.iterator();
        while (factoryIter.hasNext())
        {
            ((IHandlerFactory)factoryIter.next()).addAccessorDecorator(decorator);
        }
    }

    public void addBuilder(final IBuilderFactory builder)
    {
        Iterator factoryIter = mFactorySet.iterator();
        while (factoryIter.hasNext())
        {
            ((IHandlerFactory)factoryIter.next()).addBuilder(builder);
        }
    }

    public void setDefaultBuilder(final IBuilderFactory builder)
    {
        Iterator factoryIter = mFactorySet.iterator();
        while (factoryIter.hasNext())
        {
            ((IHandlerFactory)factoryIter.next()).setDefaultBuilder(builder);
        }
    }

    /**
     * A new handler is returned for each call because each one keeps its chosen delegate for the
     * whole parse.
     */
    public AbstractNodeHandler newHandler() 
    {
        return new GameVersionHandler(mFactories);
    }
}
