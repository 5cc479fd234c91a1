/*
 * Makes the accessors of the 'proxy' source: each is a PathAccessor over a path taken from the
 * element's text or, failing that, its 'path' parameter. One shared instance serves all callers.
 */
package com.mitatia.framework.data.accessor.formula.dotpath;

import java.util.Map;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.accessor.AbstractAccessorFactory;
import com.mitatia.framework.data.accessor.formula.PathAccessor;

/**
 * The source "proxy": {@code <x source='proxy'>Randoms.R1</x>} (or a path attribute) reads and
 * writes the value at the dot path, such as a value of a named build source.
 */
public class DotPathProxyFactory extends AbstractAccessorFactory
{
    public static final String kFactoryName = "proxy";
    public static final String kPathParam = "path";

    private static final DotPathProxyFactory gInstance = new DotPathProxyFactory();

    /** @return the shared factory */
    public static DotPathProxyFactory getInstance()
    {
        return gInstance;
    }

    protected DotPathProxyFactory()
    {
    }

    public String getName()
    {
        return kFactoryName;
    }

    public IAccessor newAccessor(IBuilderNode builderNode, Map params, String data)
        throws DataException
    {
        // The text wins; the parameter is read only when the text is null or blank, so text '  '
        // with path='Randoms.R1' gives 'Randoms.R1'.
        String path = data;
        if ((path == null || path.trim().length() == 0) && params != null)
        {
            path = (String) params.get(kPathParam);
        }
        // Both blank, or blank text with no parameters, fails; the chosen path is trimmed before
        // use.
        if (path == null || path.trim().length() == 0)
        {
            throw new DataException("A proxy needs a path");
        }
        return new PathAccessor(path.trim(), kFactoryName);
    }
}
