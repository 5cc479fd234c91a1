package com.mitatia.framework.data;

import java.util.Map;

/**
 * Wraps every accessor that the parser makes. A decorator reads the element's attributes and
 * returns either the accessor unchanged or a new one around it.
 */
public interface IAccessorDecoratorFactory
{
    /**
     * @param node the builder that will hold the accessor
     * @param params the element's attributes
     * @param source the accessor to decorate
     * @return the decorated accessor, or source itself
     */
    IAccessor newAccessor(IBuilderNode node, Map params, IAccessor source) throws DataException;
}
