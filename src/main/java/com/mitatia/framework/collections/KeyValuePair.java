/*
 * Holds a serializable key and value that cannot be reassigned; toString joins the two with an
 * equals sign, so key a and value 1 print as a=1.
 */
package com.mitatia.framework.collections;

import java.io.Serializable;

/**
 * A key and its value.
 */
public class KeyValuePair implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected final Object mKey;
    protected final Object mValue;

    public KeyValuePair(Object key, Object value)
    {
        mKey = key;
        mValue = value;
    }

    public Object getKey()
    {
        return mKey;
    }

    public Object getValue()
    {
        return mValue;
    }

    public String toString()
    {
        return mKey + "=" + mValue;
    }
}
