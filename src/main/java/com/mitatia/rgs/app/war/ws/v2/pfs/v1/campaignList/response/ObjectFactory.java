/*
 * Registry that JAXB uses to create each class of the campaign-list response, including nested
 * holders such as Campaigns, Campaign, DateRange, Pagination, Option and Game. Each method returns
 * a new empty instance and keeps no state, so calls can come in any order; nested classes are
 * written with fully qualified names.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

	/**
	 * A public no-argument constructor lets JAXB create the registry by reflection.
	 */
	public ObjectFactory()
	{
	}

	public CampaignListResponse createCampaignListResponse()
	{
		return new CampaignListResponse();
	}

	public OptionsType createOptionsType()
	{
		return new OptionsType();
	}

	public GamesType createGamesType()
	{
		return new GamesType();
	}

	public com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response.CampaignListResponse.Campaigns createCampaignListResponseCampaigns()
	{
		return new com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response.CampaignListResponse.Campaigns();
	}

	public StatusType createStatusType()
	{
		return new StatusType();
	}

	public com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response.CampaignListResponse.DateRange createCampaignListResponseDateRange()
	{
		return new com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response.CampaignListResponse.DateRange();
	}

	public com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response.CampaignListResponse.Pagination createCampaignListResponsePagination()
	{
		return new com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response.CampaignListResponse.Pagination();
	}

	public ExpiresType createExpiresType()
	{
		return new ExpiresType();
	}

	public ChannelsType createChannelsType()
	{
		return new ChannelsType();
	}

	public OfferType createOfferType()
	{
		return new OfferType();
	}

	/**
	 * Option and Game are static nested classes, so they are created without an enclosing
	 * OptionsType or GamesType instance.
	 */
	public com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response.OptionsType.Option createOptionsTypeOption()
	{
		return new com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response.OptionsType.Option();
	}

	public com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response.GamesType.Game createGamesTypeGame()
	{
		return new com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response.GamesType.Game();
	}

	/**
	 * Campaign sits two levels deep, inside CampaignListResponse.Campaigns, and the method name
	 * joins each enclosing class name to show that path.
	 */
	public com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response.CampaignListResponse.Campaigns.Campaign createCampaignListResponseCampaignsCampaign()
	{
		return new com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response.CampaignListResponse.Campaigns.Campaign();
	}
}
