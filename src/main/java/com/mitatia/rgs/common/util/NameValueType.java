/*
 * Holds a display name with its value for lists, and gives a comparator that sorts such pairs by
 * name.
 */
package com.mitatia.rgs.common.util;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A name shown to the user and the value it stands for (an entry of a drop-down list).
 */
public class NameValueType implements Serializable
{
    /**
     * A fixed id keeps serialized pairs readable as long as the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    /** Orders by name, ignoring case. */
    public static final Comparator<NameValueType> CASE_INSENSITIVE_ORDER = new Comparator<NameValueType>()
    {
        public int compare(NameValueType o1, NameValueType o2)
        {
            // Ignoring case puts "apple" before "Banana", whereas the natural order would put 'B'
            // (66) before 'a' (97). Both names must be non-null, or compareToIgnoreCase throws
            // NullPointerException.
            return o1.getName().compareToIgnoreCase(o2.getName());
        }
    };

    private String name;
    private String value;

    /** Creates an empty pair (for remoting). */
    public NameValueType()
    {
    }

    /**
     * @param name the display name
     * @param value the value
     */
    public NameValueType(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
