/*
 * Holds one time zone option for a skin as a bean, with an id and a description.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

/**
 * A time zone a skin can use.
 */
public class SkinTimeZoneInfo
{
    /**
     * A primitive, so it reads 0 until set.
     */
    private int id;
    private String description;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}
