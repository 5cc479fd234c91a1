/*
 * Registry that JAXB uses to build the campaign-list request tree: one factory method per class,
 * each returning a fresh, empty instance, including the nested Pagination and DateRange holders.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

	/**
	 * JAXB needs a public no-argument constructor to create the registry by reflection.
	 */
	public ObjectFactory()
	{
	}

	public CampaignListRequest createCampaignListRequest()
	{
		return new CampaignListRequest();
	}

	public com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.request.CampaignListRequest.Pagination createCampaignListRequestPagination()
	{
		return new com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.request.CampaignListRequest.Pagination();
	}

	public com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.request.CampaignListRequest.DateRange createCampaignListRequestDateRange()
	{
		return new com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.request.CampaignListRequest.DateRange();
	}
}
