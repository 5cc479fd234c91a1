package com.mitatia.framework.data;

import java.util.Map;

/**
 * Makes the accessors named by a builder element's source attribute
 * ({@code <x source='name' ...>data</x>}).
 */
public interface IAccessorFactory
{
    /** @return the name used in the source attribute */
    String getName();

    /**
     * @param builderNode the builder that will hold the accessor
     * @param params the element's attributes
     * @param data the element's text (may be empty)
     * @return the new accessor
     */
    IAccessor newAccessor(IBuilderNode builderNode, Map params, String data) throws DataException;
}
