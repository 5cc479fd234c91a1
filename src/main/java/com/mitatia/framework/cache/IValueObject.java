package com.mitatia.framework.cache;

/**
 * An object held in the cache: a row of reference data, found by its key.
 */
public interface IValueObject
{
    /**
     * @return the key of the object; its id names the object's node in its collection
     */
    Key<? extends IValueObject> getKey();
}
