package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignWallet.response;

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
	 * Create a new CampaignWalletResponse <br>
	 * 
	 * 
	 * @return CampaignWalletResponse
	 * 		
	 */
	public CampaignWalletResponse createCampaignWalletResponse()
	{
		// The new response has every field null, including the required Status, SkinCode and
		// UniqueId. Set them before marshalling.
		return new CampaignWalletResponse();
	}

	/**
	 * Create a new CampaignWalletResponse.Wallets <br>
	 * 
	 * 
	 * @return CampaignWalletResponse.Wallets
	 * 		
	 */
	public CampaignWalletResponse.Wallets createCampaignWalletResponseWallets()
	{
		// The new Wallets keeps a null list until getWallet is first called.
		return new CampaignWalletResponse.Wallets();
	}

	/**
	 * Create a new CampaignWalletResponse.Wallets.Wallet <br>
	 * 
	 * 
	 * @return CampaignWalletResponse.Wallets.Wallet
	 * 		
	 */
	public CampaignWalletResponse.Wallets.Wallet createCampaignWalletResponseWalletsWallet()
	{
		return new CampaignWalletResponse.Wallets.Wallet();
	}

	/**
	 * Create a new StatusType <br>
	 * 
	 * 
	 * @return StatusType
	 * 		
	 */
	public StatusType createStatusType()
	{
		// The new status has no value, msg or code. Null msg and code are left out when
		// marshalled.
		return new StatusType();
	}

	/**
	 * Create a new CampaignWalletResponse.Wallets.Wallet.Expires <br>
	 * 
	 * 
	 * @return CampaignWalletResponse.Wallets.Wallet.Expires
	 * 		
	 */
	public CampaignWalletResponse.Wallets.Wallet.Expires createCampaignWalletResponseWalletsWalletExpires()
	{
		// A new Expires has ts 0, not an unset value. Set ts before marshalling, or 0 is written.
		return new CampaignWalletResponse.Wallets.Wallet.Expires();
	}

}
