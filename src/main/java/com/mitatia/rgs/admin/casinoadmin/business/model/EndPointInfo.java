/*
 * Carries one endpoint's name, display name and skin names, and exposes the inherited update date
 * under a last-updated property name.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.framework.dao.transferobject.TO;

import java.util.Date;

public class EndPointInfo extends TO
{
	private String endPointName;

	private String skinNames;

	private String displayName;

	public String getEndPointName()
	{
		return endPointName;
	}

	public void setEndPointName(String name)
	{
		endPointName = name;
	}

	public String getSkinNames()
	{
		return skinNames;
	}

	public void setSkinNames(String names)
	{
		skinNames = names;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String name)
	{
		displayName = name;
	}
	/**
	 * Reads and writes the update date that the superclass keeps, so lastUpdated and updateDate
	 * are one value, not two.
	 */
	public Date getLastUpdated()
	{
		return getUpdateDate();
	}
	public void setLastUpdated(Date lastUpdated) {
		setUpdateDate(lastUpdated);
	}

}
