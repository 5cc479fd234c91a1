/*
 * Response listing a campaign's players: a status element, the skin code and campaign identifiers,
 * then a Players wrapper of unique identifiers. Fields are bound directly and written in propOrder
 * sequence, with Players last.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignPlayerList.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
		"status",
		"skinCode",
		"campaignId",
		"externalId",
		"players" })
@XmlRootElement(name = "CampaignPlayerListResponse")
public class CampaignPlayerListResponse
      extends Response
      implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Status is first in propOrder, so it comes before the identifiers in the XML.
	@XmlElement(name = "Status", required = true)
	protected StatusType status;
	@XmlElement(name = "SkinCode", required = true)
	protected String skinCode;
	@XmlElement(name = "CampaignId")
	protected String campaignId;
	@XmlElement(name = "ExternalId")
	protected String externalId;
	// Players is not created lazily, so getPlayers returns null until setPlayers is called or JAXB
	// fills it.
	@XmlElement(name = "Players", required = true)
	protected Players players;

	public CampaignPlayerListResponse()
	{
	}

	public StatusType getStatus()
	{
		return this.status;
	}

	public void setStatus(StatusType value)
	{
		this.status = value;
	}

	public String getSkinCode()
	{
		return this.skinCode;
	}

	public void setSkinCode(String value)
	{
		this.skinCode = value;
	}

	public String getCampaignId()
	{
		return this.campaignId;
	}

	public void setCampaignId(String value)
	{
		this.campaignId = value;
	}

	public String getExternalId()
	{
		return this.externalId;
	}

	public void setExternalId(String value)
	{
		this.externalId = value;
	}

	public Players getPlayers()
	{
		return this.players;
	}

	public void setPlayers(Players value)
	{
		this.players = value;
	}

	// Wrapper that produces a Players element holding zero or more UniqueId children.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder =
	{
			"uniqueId" })
	public static class Players
	  implements Serializable
	{

		private static final long serialVersionUID = 1L;
		@XmlElement(name = "UniqueId")
		protected List<String> uniqueId;

		public Players()
		{
		}

		// Creates the list on first access and returns it live; with no entries, the Players
		// element is written with no children.
		public List<String> getUniqueId()
		{
			if (uniqueId == null)
				uniqueId = new ArrayList<String>();
			return this.uniqueId;
		}
	}
}
