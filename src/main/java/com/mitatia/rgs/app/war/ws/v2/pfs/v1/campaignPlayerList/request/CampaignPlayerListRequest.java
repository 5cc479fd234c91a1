/*
 * Request message naming a skin and, optionally, a campaign by either its own ID or an external
 * identifier; JAXB reads and writes the three fields directly in the listed order.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignPlayerList.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order as SkinCode, CampaignId, ExternalId; renaming a field
 * means updating this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
		"skinCode",
		"campaignId",
		"externalId" })
@XmlRootElement(name = "CampaignPlayerListRequest")
public class CampaignPlayerListRequest
      extends Request
      implements Serializable
{

	private static final long serialVersionUID = 1L;

	// A WW skin code provided as input to this operation.
	@XmlElement(name = "SkinCode", required = true)
	protected String skinCode;
	// The ID for the campaign.
	@XmlElement(name = "CampaignId")
	protected String campaignId;
	// An external identifier for the campaign.
	@XmlElement(name = "ExternalId")
	protected String externalId;

	// Getters return whatever was unmarshalled or set, possibly null; nothing in this class checks
	// that SkinCode was supplied.
	public String getSkinCode()
	{
		return skinCode;
	}

	public void setSkinCode(String value)
	{
		this.skinCode = value;
	}

	public String getCampaignId()
	{
		return campaignId;
	}

	public void setCampaignId(String value)
	{
		this.campaignId = value;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public void setExternalId(String value)
	{
		this.externalId = value;
	}
}
