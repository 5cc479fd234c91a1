/*
 * Wraps a CasinoSkinSettingsTO and tracks whether its settings were changed. Each getter declared
 * here reads from the wrapped object, and each setter compares the new value with the wrapped
 * object's current one before writing it through. A change to the skin name raises its own flag,
 * while a change to any other field raises the general flag. isDirty reports true when either flag
 * is set. Both flags start false and stay set until cleared through setDirty or setSkinNameDirty,
 * so a value changed and then set back still counts as dirty.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CasinoSkinSettingsTODirtyAwareWrapper extends CasinoSkinSettingsTO implements DirtyAware {
    /**
     * All values live in this wrapped object; the wrapper passes every read and write here through
     * to it.
     */
    private CasinoSkinSettingsTO mCasinoSkinSettingsTO;
    private boolean        mDirty;
    /**
     * Kept apart from mDirty so callers can tell a rename apart from other edits.
     */
    private boolean        mSkinNameDirty;
    
    public CasinoSkinSettingsTODirtyAwareWrapper(CasinoSkinSettingsTO casinoSkinSettingsTO) {
        mCasinoSkinSettingsTO = casinoSkinSettingsTO;
        mDirty = false;
        mSkinNameDirty = false;
    }
    
    public boolean isDirty() {
        return mDirty || mSkinNameDirty;
    }
    
    /**
     * Returns the skin name flag alone without checking mDirty, so it is also true when other
     * fields changed along with the name.
     */
    public boolean isOnlySkinNameDirty() {
    	if(mSkinNameDirty)
    		return true;
    	else
    		return false;
    }
    
    /**
     * Touches only the general flag; clearing all dirty state also needs setSkinNameDirty(false).
     */
    public void setDirty(boolean val) {
        mDirty = val;
    }
    
    public boolean equals(Object obj) {
        return mCasinoSkinSettingsTO.equals(obj);
    }
    
    public String getCasinoSkinCode() {
        return mCasinoSkinSettingsTO.getCasinoSkinCode();
    }
    public void setCasinoSkinCode(String newCasinoSkinCode)
    {
        // The argument's equals is called, so a null code throws NullPointerException before the
        // wrapped object is changed. The other setters here that call equals on the argument
        // behave the same way.
        if(!newCasinoSkinCode.equals(mCasinoSkinSettingsTO.getCasinoSkinCode())) {
            setDirty(true);
        }
        // The value is written even when unchanged, which leaves the flags as they were.
        mCasinoSkinSettingsTO.setCasinoSkinCode(newCasinoSkinCode);
    }
    public String getCasinoSkinName()
    {
        return mCasinoSkinSettingsTO.getCasinoSkinName();
    }
    public void setCasinoSkinName(String newCasinoSkinName)
    {
        if(!newCasinoSkinName.equals(mCasinoSkinSettingsTO.getCasinoSkinName()))
        {
            // A rename sets only mSkinNameDirty, not mDirty.
            setSkinNameDirty(true);
        }
        mCasinoSkinSettingsTO.setCasinoSkinName(newCasinoSkinName);
    }
    public String getDefaultBuyInAmount()
    {
        return mCasinoSkinSettingsTO.getDefaultBuyInAmount();
    }
    public void setDefaultBuyInAmount(String newSetInitialDepositAmount)
    {
        // Plain string equality, so "10" replacing "10.00" counts as a change.
        if(!newSetInitialDepositAmount.equals(mCasinoSkinSettingsTO.getDefaultBuyInAmount()))
            setDirty(true);
        mCasinoSkinSettingsTO.setDefaultBuyInAmount(newSetInitialDepositAmount);
    }
    public String getFreeplayCredits()
    {
        return mCasinoSkinSettingsTO.getFreeplayCredits();
    }
    public void setFreeplayCredits(String newSetFreeCredits)
    {
        if(!newSetFreeCredits.equals(mCasinoSkinSettingsTO.getFreeplayCredits()))
            setDirty(true);
        mCasinoSkinSettingsTO.setFreeplayCredits(newSetFreeCredits);
    }
    public boolean getEntireAvailableBalInd()
    {
        return mCasinoSkinSettingsTO.getEntireAvailableBalInd();
    }
    public void setEntireAvailableBalInd(boolean newEntireAvailableBalInd)
    {
        if(newEntireAvailableBalInd != mCasinoSkinSettingsTO.getEntireAvailableBalInd())
            setDirty(true);
        mCasinoSkinSettingsTO.setEntireAvailableBalInd(newEntireAvailableBalInd);
    }
    public ArrayList getCasinoSkinContacts()
    {
        return mCasinoSkinSettingsTO.getCasinoSkinContacts();
    }
    public void setCasinoSkinContacts(ArrayList newCasinoSkinCoontacts)
    {
        // ArrayList equality compares elements pairwise in order, so the same contacts in a new
        // order mark the settings dirty.
        if(!newCasinoSkinCoontacts.equals(mCasinoSkinSettingsTO.getCasinoSkinContacts()))
            setDirty(true);
        mCasinoSkinSettingsTO.setCasinoSkinContacts(newCasinoSkinCoontacts);
    }
    public boolean getAcpAolIpInd()
    {
        return mCasinoSkinSettingsTO.getAcpAolIpInd();
    }
    public void setAcpAolIpInd(boolean newAcpAolInd)
    {
        if(newAcpAolInd != mCasinoSkinSettingsTO.getAcpAolIpInd())
            setDirty(true);
        mCasinoSkinSettingsTO.setAcpAolIpInd(newAcpAolInd);
    }
    public boolean getAcpUnknownIpInd()
    {
        return mCasinoSkinSettingsTO.getAcpUnknownIpInd();
    }
    public void setAcpUnknownIpInd(boolean newAcpUnknownIpInd)
    {
        if(newAcpUnknownIpInd != mCasinoSkinSettingsTO.getAcpUnknownIpInd())
            setDirty(true);
        mCasinoSkinSettingsTO.setAcpUnknownIpInd(newAcpUnknownIpInd);
    }
    public boolean getPerformIpCheckInd()
    {
        return mCasinoSkinSettingsTO.getPerformIpCheckInd();
    }
    public void setPerformIpCheckInd(boolean newPerformIpCheck)
    {
        if(newPerformIpCheck != mCasinoSkinSettingsTO.getPerformIpCheckInd())
            setDirty(true);
        mCasinoSkinSettingsTO.setPerformIpCheckInd(newPerformIpCheck);
    }
    public String getKeepAliveUrl()
    {
        return mCasinoSkinSettingsTO.getKeepAliveUrl();
    }
    public void setKeepAliveUrl(String newKeepAliveUrl)
    {
        // Null becomes an empty string and surrounding spaces are cut, and the trimmed value is
        // what gets stored. The old value is trimmed the same way, so a null old value and a new "
        // " compare equal and do not mark dirty.
        newKeepAliveUrl = StringUtils.trimToEmpty(newKeepAliveUrl);
        if(!newKeepAliveUrl.equals(StringUtils.trimToEmpty(mCasinoSkinSettingsTO.getKeepAliveUrl())))
            setDirty(true);
        mCasinoSkinSettingsTO.setKeepAliveUrl(newKeepAliveUrl);
    }
    public List getCasinoEndPointList()
    {
        return mCasinoSkinSettingsTO.getCasinoEndPointList();
    }
    public void setCasinoEndPointList(List newCasinoEndPointList)
    {
        // Compares list references, not contents. Passing a different list with equal elements
        // marks dirty, while editing the current list in place and passing it back does not.
        if(newCasinoEndPointList != mCasinoSkinSettingsTO.getCasinoEndPointList())
            setDirty(true);
        mCasinoSkinSettingsTO.setCasinoEndPointList(newCasinoEndPointList);
    }
    
    public boolean isSkinNameDirty() {
		return mSkinNameDirty;
	}

	public void setSkinNameDirty(boolean skinNameDirty) {
		this.mSkinNameDirty = skinNameDirty;
	}

	@Override
	public String getMaxAllowedSpin() {
		return mCasinoSkinSettingsTO.getMaxAllowedSpin();
	}

	@Override
	public void setMaxAllowedSpin(String maxSpin) {
		// equalsIgnoreCase treats two nulls as equal and ignores case, so replacing "abc" with
		// "ABC" is not a change.
		if(!StringUtils.equalsIgnoreCase(mCasinoSkinSettingsTO.getMaxAllowedSpin(), maxSpin))
            setDirty(true);
		mCasinoSkinSettingsTO.setMaxAllowedSpin(maxSpin);
	}
	
	@Override
	public String getReBuyUrl() {
		return mCasinoSkinSettingsTO.getReBuyUrl();
	}
	
	@Override
	public void setReBuyUrl(String reBuyUrl)
	{
		// Unlike the keep-alive URL, this value is neither trimmed nor compared null-safely.
		if(!reBuyUrl.equals(mCasinoSkinSettingsTO.getReBuyUrl()))
            setDirty(true);
		mCasinoSkinSettingsTO.setReBuyUrl(reBuyUrl);
	}

	@Override
	public boolean getBalanceInd() {
		return mCasinoSkinSettingsTO.getBalanceInd();
	}


	@Override
	public void setBalanceInd(boolean balanceinfoInd) {
		if(balanceinfoInd != mCasinoSkinSettingsTO.getBalanceInd())
            setDirty(true);
		mCasinoSkinSettingsTO.setBalanceInd(balanceinfoInd);
	}
}
