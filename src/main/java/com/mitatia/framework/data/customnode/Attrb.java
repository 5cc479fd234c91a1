/*
 * Holds one name and string value, both null until set and changeable at any time; it is
 * serialized along with the node holding it.
 */
package com.mitatia.framework.data.customnode;

import java.io.Serializable;

/**
 * A named attribute of a {@link CustomCommNode}.
 */
public class Attrb implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String mName;
    private String mValue;

    public String getName()
    {
        return mName;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public String getValue()
    {
        return mValue;
    }

    public void setValue(String value)
    {
        mValue = value;
    }
}
