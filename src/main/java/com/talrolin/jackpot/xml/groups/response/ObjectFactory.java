package com.talrolin.jackpot.xml.groups.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.talrolin.jackpot.xml.groups.response package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.talrolin.jackpot.xml.groups.response
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JackpotGroups }
     * 
     */
    public JackpotGroups createJackpotGroups() {
        // JAXB looks this class up through XmlRegistry when a context is built for the package.
        // Each call returns a fresh, empty object, and the list in JackpotGroups is created only
        // when first requested.
        return new JackpotGroups();
    }

    /**
     * Create an instance of {@link JackpotGroup }
     * 
     */
    public JackpotGroup createJackpotGroup() {
        return new JackpotGroup();
    }

}
