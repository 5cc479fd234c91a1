/*
 * Registers the 'buffer' node kind and makes a new BufferBuilderNode per definition, telling it
 * whether to number indexed values itself.
 */
package com.mitatia.framework.data.node;

import java.util.Map;

import com.mitatia.framework.collections.MapUtils;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderFactory;
import com.mitatia.framework.data.IBuilderNode;

/**
 * The node kind "buffer": a builder of {@link BufferNode}s, whose indexed values are numbered
 * in order when autoindex='true'.
 */
public class BufferBuilderFactory implements IBuilderFactory
{
    public static final String kFactoryName = "buffer";
    public static final String kAutoIndexParam = "autoindex";

    /**
     * One stateless instance is shared; each builder it makes is new.
     */
    private static final BufferBuilderFactory gInstance = new BufferBuilderFactory();

    /** @return the shared factory */
    public static BufferBuilderFactory getInstance()
    {
        return gInstance;
    }

    public String getName()
    {
        return kFactoryName;
    }

    public IBuilderNode newBuilder(Map params) throws DataException
    {
        // A missing autoindex parameter means false, so each indexed value must then give its own
        // index.
        return new BufferBuilderNode(MapUtils.getBoolean(params, kAutoIndexParam, false));
    }
}
