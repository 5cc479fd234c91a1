package com.mitatia.framework.data.accessor;

import com.mitatia.framework.data.IAccessorFactory;

/**
 * Base of the accessor factories of the builder language's source attribute.
 */
public abstract class AbstractAccessorFactory implements IAccessorFactory
{
    /** The attribute naming the source factory. */
    public static final String kSourceParam = "source";
    /** The attribute naming the value type. */
    public static final String kTypeParam = "type";
}
