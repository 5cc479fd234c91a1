
/*
 * Gives JAXB a factory for the v11 package: @XmlRegistry lets a JAXBContext built from this
 * package find RGSActionRequest, RGSActionResponse and SourceType. Each method just returns a new,
 * empty instance, and callers then fill it through its setters.
 */
package com.mitatia.rgsxt.soap.v11;

import javax.xml.bind.annotation.XmlRegistry;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgsxt.soap.v11 package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgsxt.soap.v11
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RGSActionRequest }
     * 
     */
    public RGSActionRequest createRGSActionRequest() {
        // The returned object has every field unset, including those it inherits from the v1
        // RGSActionRequest.
        return new RGSActionRequest();
    }

    /**
     * Create an instance of {@link RGSActionResponse }
     * 
     */
    public RGSActionResponse createRGSActionResponse() {
        return new RGSActionResponse();
    }

    /**
     * Create an instance of {@link SourceType }
     * 
     */
    public SourceType createSourceType() {
        // The returned object has type and amount both null, so neither element is written until
        // they are set.
        return new SourceType();
    }

}
