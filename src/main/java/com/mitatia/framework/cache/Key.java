/*
 * Serializable identity of a cached object, made of its class and its string id; equality and
 * hashing use both, and either may be null.
 */
package com.mitatia.framework.cache;

import java.io.Serializable;

/**
 * The key of a value object: the value object's class and its id (the name of its node).
 *
 * @param <T> the value object's class
 */
public class Key<T> implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Class<?> mType;
    private final String mId;

    /**
     * @param type the value object's class
     * @param id the value object's id
     */
    public Key(Class<?> type, String id)
    {
        mType = type;
        mId = id;
    }

    /**
     * @return the value object's class
     */
    public Class<?> getType()
    {
        return mType;
    }

    /**
     * @return the value object's id
     */
    public String getId()
    {
        return mId;
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof Key))
        {
            return false;
        }
        Key<?> key = (Key<?>) other;
        // Classes are compared by identity and ids by value, with a null id equal only to a null
        // id.
        return mType == key.mType && (mId == null ? key.mId == null : mId.equals(key.mId));
    }

    @Override
    public int hashCode()
    {
        // Hashes the class name rather than the Class object, which agrees with equals because
        // identical classes have identical names.
        return (mType == null ? 0 : mType.getName().hashCode()) * 31 + (mId == null ? 0 : mId.hashCode());
    }

    @Override
    public String toString()
    {
        // For example, class com.x.GameValue with id 42 prints as com.x.GameValue/42.
        return (mType == null ? "null" : mType.getName()) + "/" + mId;
    }
}
