package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.request package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.request
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GamesType }
	 * 
	 */
	public GamesType createGamesType() {
		// A JAXBContext built for this package finds its classes through this @XmlRegistry
		// factory. A new bound class needs a factory method here unless another bound class refers
		// to it.
		return new GamesType();
	}

	/**
	 * Create an instance of {@link OptionsType }
	 * 
	 */
	public OptionsType createOptionsType() {
		return new OptionsType();
	}

	/**
	 * Create an instance of {@link CreateCampaignRequest }
	 * 
	 */
	public CreateCampaignRequest createCreateCampaignRequest() {
		return new CreateCampaignRequest();
	}

	/**
	 * Create an instance of {@link OfferType }
	 * 
	 */
	public OfferType createOfferType() {
		return new OfferType();
	}

	/**
	 * Create an instance of {@link ExpiresType }
	 * 
	 */
	public ExpiresType createExpiresType() {
		return new ExpiresType();
	}

	/**
	 * Create an instance of {@link ChannelsType }
	 * 
	 */
	public ChannelsType createChannelsType() {
		return new ChannelsType();
	}

	/**
	 * Create an instance of {@link GamesType.Game }
	 * 
	 */
	public GamesType.Game createGamesTypeGame() {
		// Nested types get their own factory methods. The enums need none because they are reached
		// through the fields that use them.
		return new GamesType.Game();
	}

	/**
	 * Create an instance of {@link OptionsType.Option }
	 * 
	 */
	public OptionsType.Option createOptionsTypeOption() {
		return new OptionsType.Option();
	}

}
