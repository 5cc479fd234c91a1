/*
 * Channel codes for XML binding; text maps to the exact constant name, and unknown or differently
 * cased text makes fromValue throw.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ChannelTypeEnum")
@XmlEnum
public enum ChannelTypeEnum
{

	MOB,
	INT,
	TAB;

	public String value()
	{
		return name();
	}

	public static ChannelTypeEnum fromValue(String v)
	{
		return valueOf(v);
	}

}
