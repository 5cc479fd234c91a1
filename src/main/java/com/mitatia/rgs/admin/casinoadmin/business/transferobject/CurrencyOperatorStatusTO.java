/*
 * Carries, as a TransferObject, one operator's blocked state for a currency together with a child
 * row for each skin. compareTo orders operators by name, ignoring case, in the same way the skin
 * rows are ordered.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;
import java.util.List;

/**
 * The blocked status of a currency for an operator ("Y", "N", or mixed) over its skins (children). Operators sort by name.
 */
public class CurrencyOperatorStatusTO extends TransferObject implements Comparable<CurrencyOperatorStatusTO>
{
    private String operatorCode;
    private String operatorName;
    /**
     * Kept as a string, because it can show a mixed state across the skins as well as a single
     * value.
     */
    private String isOperatorBlocked;
    /**
     * Stored as given, so sorting or changing it also affects the caller's list.
     */
    private List<CurrencyOperSkinTO> children;

    public String getOperatorCode()
    {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode)
    {
        this.operatorCode = operatorCode;
    }

    public String getOperatorName()
    {
        return operatorName;
    }

    public void setOperatorName(String operatorName)
    {
        this.operatorName = operatorName;
    }

    public String getIsOperatorBlocked()
    {
        return isOperatorBlocked;
    }

    public void setIsOperatorBlocked(String isOperatorBlocked)
    {
        this.isOperatorBlocked = isOperatorBlocked;
    }

    public List<CurrencyOperSkinTO> getChildren()
    {
        return children;
    }

    public void setChildren(List<CurrencyOperSkinTO> children)
    {
        this.children = children;
    }

    /**
     * Orders by operator name, ignoring case.
     */
    public int compareTo(CurrencyOperatorStatusTO other)
    {
        // A null name compares as the text "null". Names that differ only in case compare as
        // equal, so a stable sort keeps their incoming order.
        return String.valueOf(operatorName).compareToIgnoreCase(String.valueOf(other.operatorName));
    }
}
