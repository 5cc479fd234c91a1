/*
 * Holds one currency as bean properties: setters store values unchanged and getters return them,
 * with no checks and no defaults beyond Java's own.
 */
package com.mitatia.rgs.admin.common.business.transferobject;

import com.mitatia.framework.dao.transferobject.TO;

/**
 * A currency as the console lists it: code, sort order, and whether it is enabled and used for wagers.
 */
public class BaseCurrency extends TO
{
    private String currencyCode;
    /**
     * An Integer rather than an int, so an unset sort order stays null; code that unboxes it must
     * check for null first.
     */
    private Integer sortOrder;
    /**
     * forWager and enabled both default to false, so a new object reads as disabled and not for
     * wagers until they are set.
     */
    private boolean forWager;
    private boolean enabled;

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    public Integer getSortOrder()
    {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    public boolean isForWager()
    {
        return forWager;
    }

    public void setForWager(boolean forWager)
    {
        this.forWager = forWager;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
}
