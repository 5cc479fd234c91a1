/*
 * Supplies one shared factory, reached through getInstance, that returns a new
 * RandomStringAccessor on every request and ignores the context node, params and data text. The
 * static map it fills has a single "source" entry holding the factory name as a constant.
 * RandomStringAccessor returns that map as its attributes, so every string accessor made here
 * reports the same source.
 */
package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.accessor.AbstractAccessorFactory;
import com.mitatia.framework.data.accessor.AccessorUtils;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;

import java.util.Map;

public class RandomAccessorFactory extends AbstractAccessorFactory 
{
    public static final String kFactoryName = "random";

    public static final RandomAccessorFactory gInstance = new RandomAccessorFactory();
    /**
     * Package-visible so that RandomStringAccessor can return it; the static block below adds the
     * map's single entry.
     */
    static final IListMultiMap      gAccessorAttributes = AccessorUtils.newAccessorMap( 1 );

    public static final RandomAccessorFactory getInstance()
    {
        return gInstance;
    }

    private RandomAccessorFactory() {}

    public final String getName()
    {
        return kFactoryName;
    }

    public final IAccessor newAccessor( IBuilderNode contextNode, Map params, String data ) 
    {
        return new RandomStringAccessor();
    }
    
    static
    {
        gAccessorAttributes.put( "source", 
                                 ConstantAccessorFactory.newAccessor( kFactoryName ) );
    }
}
