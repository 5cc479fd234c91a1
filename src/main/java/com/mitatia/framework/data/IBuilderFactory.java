package com.mitatia.framework.data;

import java.util.Map;

/**
 * Makes the builder nodes named by a builder element's node attribute ({@code <x node='name'>}).
 */
public interface IBuilderFactory
{
    /** @return the name used in the node attribute */
    String getName();

    /**
     * @param params the element's attributes
     * @return the new, empty builder
     */
    IBuilderNode newBuilder(Map params) throws DataException;
}
