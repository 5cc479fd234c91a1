/*
 * Campaign state enumeration for XML; value() and fromValue() map each constant to and from its
 * exact Java name.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CampaignStatusType")
@XmlEnum
public enum CampaignStatusType
{

	PENDING, ACTIVE, COMPLETED, CANCELED, PAUSED;

	public String value()
	{
		return name();
	}

	public static CampaignStatusType fromValue(String v)
	{
		return valueOf(v);
	}
}
