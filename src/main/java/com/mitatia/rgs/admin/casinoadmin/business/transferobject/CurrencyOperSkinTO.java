/*
 * Carries, as a TransferObject, one skin's blocked state for a currency under an operator. It
 * holds two blocked indicator strings, two boolean flags, and the action, time and user of the
 * change. compareTo orders rows by skin name, ignoring case, so a list of these can be sorted for
 * display.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;
import java.util.Date;

/**
 * The blocked status of a currency for one skin of an operator, with its audit fields. Skins sort by name.
 */
public class CurrencyOperSkinTO extends TransferObject implements Comparable<CurrencyOperSkinTO>
{
    private String operatorCode;
    private String operatorName;
    private String skinCode;
    private String skinName;
    private String currencyCode;
    /**
     * Kept next to skinBlockedIndOld. Nothing in this class keeps the two in step.
     */
    private String skinBlockedInd;
    private String skinBlockedIndOld;
    /**
     * Primitive flags, so they read false until set.
     */
    private boolean skinAwardCapEnabledInd;
    /**
     * The spelling of the field matches its getter and setter, which makes the bean property name
     * skinTierShresholdEnabledInd.
     */
    private boolean skinTierShresholdEnabledInd;
    private String action;
    /**
     * The Date object given is stored as is, without a copy.
     */
    private Date dateTime;
    private String updatedBy;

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

    public String getSkinCode()
    {
        return skinCode;
    }

    public void setSkinCode(String skinCode)
    {
        this.skinCode = skinCode;
    }

    public String getSkinName()
    {
        return skinName;
    }

    public void setSkinName(String skinName)
    {
        this.skinName = skinName;
    }

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    public String getSkinBlockedInd()
    {
        return skinBlockedInd;
    }

    public void setSkinBlockedInd(String skinBlockedInd)
    {
        this.skinBlockedInd = skinBlockedInd;
    }

    public String getSkinBlockedIndOld()
    {
        return skinBlockedIndOld;
    }

    public void setSkinBlockedIndOld(String skinBlockedIndOld)
    {
        this.skinBlockedIndOld = skinBlockedIndOld;
    }

    public boolean isSkinAwardCapEnabledInd()
    {
        return skinAwardCapEnabledInd;
    }

    public void setSkinAwardCapEnabledInd(boolean skinAwardCapEnabledInd)
    {
        this.skinAwardCapEnabledInd = skinAwardCapEnabledInd;
    }

    public boolean isSkinTierShresholdEnabledInd()
    {
        return skinTierShresholdEnabledInd;
    }

    public void setSkinTierShresholdEnabledInd(boolean skinTierShresholdEnabledInd)
    {
        this.skinTierShresholdEnabledInd = skinTierShresholdEnabledInd;
    }

    public String getAction()
    {
        return action;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public Date getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(Date dateTime)
    {
        this.dateTime = dateTime;
    }

    public String getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy)
    {
        this.updatedBy = updatedBy;
    }

    /**
     * Orders by skin name, ignoring case.
     */
    public int compareTo(CurrencyOperSkinTO other)
    {
        // String.valueOf turns a null name into "null", so a nameless skin sorts as that word
        // instead of throwing. For example, "alpha" against "Beta" is negative, and "ALPHA"
        // against "alpha" is 0.
        return String.valueOf(skinName).compareToIgnoreCase(String.valueOf(other.skinName));
    }
}
