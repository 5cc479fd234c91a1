/*
 * Bridges object storage to the string buffer: subclasses store and count objects, and this class
 * derives the string getter and the datum count from them.
 */
package com.mitatia.framework.data.buffer;

import com.mitatia.framework.data.DataException;

/**
 * A data buffer that holds objects (such as the attributes of a session); the string forms are
 * the objects' text.
 */
public abstract class AbstractObjectDataBuffer extends AbstractDataBuffer
{
    /** @return the occurrence of the named object, or the default when there is none */
    public abstract Object getObject(String name, int occurrence, Object defaultValue);

    /** @return the number of occurrences of the named object */
    public abstract int countObjects(String name);

    /** Sets (or with null removes) the occurrence of the named object. */
    public abstract void setObject(String name, int occurrence, Object newValue)
        throws DataException;

    public String getString(String name, int occurrence, String defaultValue)
    {
        // The object default is null so a missing occurrence can be told apart from a present one;
        // a missing one gives the string default, a present one its toString.
        Object value = getObject(name, occurrence, null);
        return (value == null) ? defaultValue : value.toString();
    }

    public int countDatum(String name)
    {
        return countObjects(name);
    }
}
