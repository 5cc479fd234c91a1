package com.mitatia.framework.data.text.xml;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessorDecoratorFactory;
import com.mitatia.framework.data.IAccessorFactory;
import com.mitatia.framework.data.IBuilderFactory;

/**
 * Makes the SAX handlers of {@link XMLToDataNode}, each knowing the accessor sources, accessor
 * decorators and node builders registered here.
 */
public interface IHandlerFactory
{
    /** Registers a source under its name. */
    void addSource(IAccessorFactory accessors);

    /** Sets the source of elements with no source attribute. */
    void setDefaultSource(IAccessorFactory accessors);

    /** Adds a decorator, applied to every accessor in the order added. */
    void addAccessorDecorator(IAccessorDecoratorFactory decorator);

    /** Registers a node builder under its name. */
    void addBuilder(IBuilderFactory builder);

    /** Sets the builder of elements with no node attribute. */
    void setDefaultBuilder(IBuilderFactory builder);

    /** @return a new handler for one document */
    AbstractNodeHandler newHandler() throws DataException;
}
