package com.mitatia.rgs.admin.common.business.transferobject;

import com.mitatia.framework.dao.transferobject.TO;

/**
 * A name and its value (a resource bundle entry, a look-up entry). Two entries with the same name are equal.
 */
public class NameValueTO extends TO
{
    private String name;
    private String value;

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

    /**
     * Entries are equal when their names are.
     */
    public boolean equals(Object obj)
    {
        return obj instanceof NameValueTO && (name == null ? ((NameValueTO) obj).name == null : name.equals(((NameValueTO) obj).name));
    }

    public int hashCode()
    {
        return name == null ? 0 : name.hashCode();
    }
}
