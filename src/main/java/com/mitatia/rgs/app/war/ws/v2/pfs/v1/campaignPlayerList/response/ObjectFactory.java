/*
 * Registry JAXB uses to create the player-list response, its StatusType and its nested Players
 * wrapper, each as a new empty instance.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignPlayerList.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

	public ObjectFactory()
	{
	}

	public CampaignPlayerListResponse createCampaignPlayerListResponse()
	{
		return new CampaignPlayerListResponse();
	}

	public StatusType createStatusType()
	{
		return new StatusType();
	}

	/**
	 * Players is a static nested class, so it needs no enclosing response instance.
	 */
	public com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignPlayerList.response.CampaignPlayerListResponse.Players createCampaignPlayerListResponsePlayers()
	{
		return new com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignPlayerList.response.CampaignPlayerListResponse.Players();
	}
}
