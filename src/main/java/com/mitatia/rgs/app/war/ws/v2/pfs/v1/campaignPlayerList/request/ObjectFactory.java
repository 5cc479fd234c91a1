/*
 * Registry JAXB uses to create empty CampaignPlayerListRequest instances when unmarshalling this
 * package.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignPlayerList.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

	public ObjectFactory()
	{
	}

	public CampaignPlayerListRequest createCampaignPlayerListRequest()
	{
		return new CampaignPlayerListRequest();
	}
}
