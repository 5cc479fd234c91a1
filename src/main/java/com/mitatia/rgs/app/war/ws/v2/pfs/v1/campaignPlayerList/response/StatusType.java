/*
 * Status element for the player-list response, shaped like the campaign-list one: text content is
 * the value, and msg and code are optional attributes.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignPlayerList.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusType", propOrder =
{
		"value" })
public class StatusType
      implements Serializable
{

	private static final long serialVersionUID = 1L;
	// Element text; with @XmlValue present the type cannot declare child elements.
	@XmlValue
	protected String value;
	@XmlAttribute(name = "msg")
	protected String msg;
	// Boxed Integer so an omitted code attribute stays null rather than 0.
	@XmlAttribute(name = "code")
	protected Integer code;

	public StatusType()
	{
	}

	public String getValue()
	{
		return this.value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public String getMsg()
	{
		return this.msg;
	}

	public void setMsg(String value)
	{
		this.msg = value;
	}

	public Integer getCode()
	{
		return this.code;
	}

	public void setCode(Integer value)
	{
		this.code = value;
	}
}
