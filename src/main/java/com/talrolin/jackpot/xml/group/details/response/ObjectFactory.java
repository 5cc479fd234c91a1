package com.talrolin.jackpot.xml.group.details.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.talrolin.jackpot.xml.group.details.response package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.talrolin.jackpot.xml.group.details.response
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Band }
     * 
     */
    public Band createBand() {
        // JAXB finds this class through its XmlRegistry annotation when a context is built for the
        // package. Each method returns a new empty instance with every attribute null and no list
        // yet created, so callers fill the required attributes before marshalling.
        return new Band();
    }

    /**
     * Create an instance of {@link BaseCurrency }
     * 
     */
    public BaseCurrency createBaseCurrency() {
        return new BaseCurrency();
    }

    /**
     * Create an instance of {@link JackpotGroup }
     * 
     */
    public JackpotGroup createJackpotGroup() {
        return new JackpotGroup();
    }

    /**
     * Create an instance of {@link JackpotCurrency }
     * 
     */
    public JackpotCurrency createJackpotCurrency() {
        return new JackpotCurrency();
    }

}
