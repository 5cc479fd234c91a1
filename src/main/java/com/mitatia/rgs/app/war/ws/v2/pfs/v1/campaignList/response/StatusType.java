/*
 * Status element of the response: its text content holds the status value, with optional msg and
 * code attributes alongside.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response;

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

	// @XmlValue makes this field the element's text, so the class cannot also have child elements.
	@XmlValue
	protected String value;

	@XmlAttribute(name = "msg")
	protected String msg;

	// Integer rather than int, so an absent code attribute stays null instead of reading as 0.
	@XmlAttribute(name = "code")
	protected Integer code;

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
