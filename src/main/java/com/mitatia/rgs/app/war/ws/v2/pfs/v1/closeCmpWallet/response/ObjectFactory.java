package com.mitatia.rgs.app.war.ws.v2.pfs.v1.closeCmpWallet.response;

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
	 * A public no-argument constructor lets JAXB create this registry when a context is built from
	 * the package name.
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create a new CloseCampaignWalletResponse
	 * 
	 * @return {@link CloseCampaignWalletResponse }
	 * 	
	 */
	public CloseCampaignWalletResponse createCloseCampaignWalletResponse()
	{
		return new CloseCampaignWalletResponse();
	}

	/**
	 * Create a new StatusType
	 * 
	 * @return {@link StatusType }
	 * 	
	 */
	public StatusType createStatusType()
	{
		// The new status has no value, msg or code. Null attributes are left out when marshalled.
		return new StatusType();
	}

	/**
	 * Create a new CloseCampaignWalletResponse.Wallets
	 * 
	 * @return {@link CloseCampaignWalletResponse.Wallets }
	 * 	
	 */
	public CloseCampaignWalletResponse.Wallets createCloseCampaignWalletResponseWallets()
	{
		// The new Wallets keeps a null list until getWalletId is first called.
		return new CloseCampaignWalletResponse.Wallets();
	}

}
