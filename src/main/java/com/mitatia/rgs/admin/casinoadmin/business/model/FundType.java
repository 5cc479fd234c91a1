/*
 * Holds one fund type as a bean: an id, a name, a description, the operator's own name for it, and
 * the time of its last update. No values are checked, and the fields stay null until they are set.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import java.util.Date;

/**
 * A fund type of an integration mode, with the operator's name for it.
 */
public class FundType
{
    /**
     * An Integer rather than an int, so a missing id stays null instead of 0.
     */
    private Integer id;
    private String name;
    private String description;
    private String operatorFundTypeName;
    /**
     * The Date object given is kept as is. Later changes to it by the caller show here.
     */
    private Date updDateTime;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getOperatorFundTypeName()
    {
        return operatorFundTypeName;
    }

    public void setOperatorFundTypeName(String operatorFundTypeName)
    {
        this.operatorFundTypeName = operatorFundTypeName;
    }

    public Date getUpdDateTime()
    {
        return updDateTime;
    }

    public void setUpdDateTime(Date updDateTime)
    {
        this.updDateTime = updDateTime;
    }
}
