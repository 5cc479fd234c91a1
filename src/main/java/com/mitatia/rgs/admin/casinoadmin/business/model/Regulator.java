/*
 * Holds a regulator's code, name, enabled flag and the number of skins assigned to it.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.framework.dao.transferobject.TO;

public class Regulator extends TO
{
	private String regulatorCode;

	private String regulatorName;

	/**
	 * A stored count set by the caller; nothing here recounts it from a skin list, so it goes
	 * stale if assignments change and it is not reset.
	 */
	private int numAssignedSkins;

	private boolean enabledInd;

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

	public int getNumAssignedSkins()
	{
		return numAssignedSkins;
	}

	public void setNumAssignedSkins(int numAssignedSkins)
	{
		this.numAssignedSkins = numAssignedSkins;
	}

	public boolean isEnabledInd()
	{
		return enabledInd;
	}

	public void setEnabledInd(boolean enabledInd)
	{
		this.enabledInd = enabledInd;
	}

}
