package com.mitatia.framework.collections;

/**
 * Makes the objects that an {@link IObjectPool} hands out.
 */
public interface IObjectFactory
{
    /** @return a new object */
    Object newObject() throws CollectionException;
}
