package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.response package. 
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
	 * com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.response
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link CreateCampaignResponse }
	 * 
	 */
	public CreateCampaignResponse createCreateCampaignResponse() {
		// Each bound class of the response package gets a factory method here for a JAXBContext
		// built on the package. A new bound class in this package needs one too.
		return new CreateCampaignResponse();
	}

	/**
	 * Create an instance of {@link StatusType }
	 * 
	 */
	public StatusType createStatusType() {
		// StatusType has no root element, so it is written only inside a CreateCampaignResponse.
		return new StatusType();
	}

}
