/*
 * Action enumeration whose XML text is the constant name; fromValue throws
 * IllegalArgumentException for any text that matches no constant.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UpdateActionType")
@XmlEnum
public enum UpdateActionType
{

	PAUSE, START, CANCEL;

	public String value()
	{
		return name();
	}

	public static UpdateActionType fromValue(String v)
	{
		return valueOf(v);
	}
}
