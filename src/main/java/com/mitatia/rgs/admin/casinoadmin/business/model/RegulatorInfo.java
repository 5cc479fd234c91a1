/*
 * Holds one regulator's editable settings: code and name, an edit-mode flag, a transaction delay,
 * CDN, autospin, loss-limit and win-limit flags, multiple GIP options and paytable RTP settings.
 * Several features come as a regulator-level flag paired with a separate per-skin field, such as
 * cdnEnabledInd with disableCdnForSkins and skinCdnAffectedInd, or paytableRTPInd with
 * RTPIndForSkins. Each field is set on its own, and no code here keeps a pair consistent.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.framework.dao.transferobject.TO;

public class RegulatorInfo extends TO
{
					private String regulatorCode;

					private String regulatorName;

					/**
					 * Defaults to false, so a fresh instance reads as not in edit mode.
					 */
					private boolean editMode;

					private boolean txnDelayInd;

					/**
					 * Stored independently of txnDelayInd, so a value can stay set while the flag
					 * is false; an unset delay reads as 0.
					 */
					private int txnDelayValue;

					private boolean cdnEnabledInd;

					private boolean skinCdnAffectedInd;

					/**
					 * Set independently of cdnEnabledInd, so both can be true at once unless the
					 * caller prevents it.
					 */
					private boolean disableCdnForSkins;

					private boolean autospinInd;

					/**
					 * Separate from autospinInd; the two flags are read and written independently.
					 */
					private boolean autospinV3Ind;
	
					private boolean lossLimitInd;
	
					private boolean winLimitInd;
	
					private boolean disableAutospinForSkins;

					private boolean multipleGIPInd;

					/**
					 * A free-form String whose companion count is casinoGIPActionDays; an unset
					 * days value reads as 0.
					 */
					private String casinoGIPActionType;

					private int casinoGIPActionDays;

					private boolean paytableRTPInd;

					/**
					 * A String rather than a boolean like paytableRTPInd, so callers store a code
					 * here; it is null until set.
					 */
					private String RTPIndForSkins;

					public String getRegulatorCode()
					{
									return regulatorCode;
					}

					public void setRegulatorCode(String regulatorCode)
					{
									this.regulatorCode = regulatorCode;
					}

					public String getRegulatorName()
					{
									return regulatorName;
					}

					public void setRegulatorName(String regulatorName)
					{
									this.regulatorName = regulatorName;
					}

					public boolean isEditMode()
					{
									return this.editMode;
					}

					public void setEditMode(boolean mode)
					{
									this.editMode = mode;
					}

					/**
					 * Some boolean getters here use a get prefix and others use is; JavaBeans
					 * introspection accepts both for a boolean property.
					 */
					public boolean getTxnDelayInd()
					{
									return this.txnDelayInd;
					}
	
					public void setTxnDelayInd(boolean txnDelayInd)
					{
									this.txnDelayInd = txnDelayInd;
					}

					public int getTxnDelayValue()
					{
									return this.txnDelayValue;
					}

					public void setTxnDelayValue(int txnDelayValue)
					{
									this.txnDelayValue = txnDelayValue;
					}

					public boolean getCdnEnabledInd()
					{
									return this.cdnEnabledInd;
					}
	
					public void setCdnEnabledInd(boolean cdnEnabledInd)
					{
									this.cdnEnabledInd = cdnEnabledInd;
					}

					public boolean getSkinCdnAffectedInd() {
									return skinCdnAffectedInd;
					}

					public void setSkinCdnAffectedInd(boolean skinCdnAffectedInd) {
									this.skinCdnAffectedInd = skinCdnAffectedInd;
					}

					public boolean isDisableCdnForSkins() {
									return disableCdnForSkins;
					}

					public void setDisableCdnForSkins(boolean disableCdnForSkins) {
									this.disableCdnForSkins = disableCdnForSkins;
					}

					public boolean getAutospinInd()
					{
									return this.autospinInd;
					}
	
					public void setAutospinInd(boolean autospinInd)
					{
									this.autospinInd = autospinInd;
					}

    public boolean isDisableAutospinForSkins() {
						return disableAutospinForSkins;
    }

    public void setDisableAutospinForSkins(boolean disableAutospinForSkins) {
						this.disableAutospinForSkins = disableAutospinForSkins;
    }

    public boolean getMultipleGIPInd()
    {
						return this.multipleGIPInd;
    }

    public void setMultipleGIPInd(boolean multipleGIPInd)
    {
						this.multipleGIPInd = multipleGIPInd;
    }

    public String getCasinoGIPActionType() {
						return casinoGIPActionType;
    }

    public void setCasinoGIPActionType(String casinoGIPActionType) {
						this.casinoGIPActionType = casinoGIPActionType;
    }

    public int getCasinoGIPActionDays() {
						return casinoGIPActionDays;
    }

    public void setCasinoGIPActionDays(int casinoGIPActionDays) {
						this.casinoGIPActionDays = casinoGIPActionDays;
    }

	public boolean getPaytableRTPInd()
	{
						return this.paytableRTPInd;
	}

	public void setPaytableRTPInd(boolean paytableRTPInd)
	{
						this.paytableRTPInd = paytableRTPInd;
	}

	public String getRTPIndForSkins() {
						return RTPIndForSkins;
	}

	public void setRTPIndForSkins(String RTPIndForSkins) {
						this.RTPIndForSkins = RTPIndForSkins;
	}
	/**
	 * Reads this flag alone and does not consult autospinInd, so callers must check both where
	 * both matter.
	 */
	public boolean getAutospinV3Ind()
	{
return this.autospinV3Ind;
}

public void setAutospinV3Ind(boolean autospinV3Ind)
{
this.autospinV3Ind = autospinV3Ind;
}
	public boolean getLossLimitInd()
	{
return this.lossLimitInd;
}

public void setLossLimitInd(boolean lossLimitInd)
{
this.lossLimitInd = lossLimitInd;
}

	public boolean getWinLimitInd()
	{
return this.winLimitInd;
}

public void setWinLimitInd(boolean winLimitInd)
{
this.winLimitInd = winLimitInd;
}

}
