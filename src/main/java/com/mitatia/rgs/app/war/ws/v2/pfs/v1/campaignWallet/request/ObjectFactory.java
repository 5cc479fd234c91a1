package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignWallet.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * HIGH LEVEL FUNCTIONALITY:
 * <pre>
 * 	This object contains factory methods for each Java content interface and Java
 *  element interface generated in this
 *  package.
 * 	<p>
 * 	An ObjectFactory allows you to programatically construct new instances of
 * 	the Java representation for XML content. The Java representation of XML
 * 	content can consist of schema derived interfaces and classes representing
 * 	the binding of schema type definitions, element declarations and model
 * 	groups. Factory methods for each of these are provided in this class.
 * </pre>
 * 
 */
@XmlRegistry
public class ObjectFactory
{
	/**
	 * A public no-argument constructor lets JAXB create this registry when a context is built from
	 * the package name.
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create a new CampaignWalletRequest instance
	 * 
	 * @return CampaignWalletRequest
	 */
	public CampaignWalletRequest createCampaignWalletRequest()
	{
		// The new request has every field null. Callers fill it through the setters.
		return new CampaignWalletRequest();
	}

}
