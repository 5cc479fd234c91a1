package com.mitatia.rgs.app.war.ws.v2.pfs.v1.closeCmpWallet.request;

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
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create a new CloseCampaignWalletRequest instance
	 * 
	 * @return {@link CloseCampaignWalletRequest }
	 * 	
	 */
	public CloseCampaignWalletRequest createCloseCampaignWalletRequest()
	{
		// The new request has all fields null. The required SkinCode and UniqueId are not filled
		// in, so set them before marshalling.
		return new CloseCampaignWalletRequest();
	}

}
