package com.mitatia.rgs.app.war.ws.v2.autoComplete.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.mitatia.rgs.app.war.ws.v2.autoComplete.request package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist
 * of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these
 * are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgs.app.war.ws.v2.autoComplete.request
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AutoCompleteRequest }
     * 
     */
    public AutoCompleteRequest createAutoCompleteRequest() {
        // Returns an empty request: all five schema-required strings are null, and gameTxIds is
        // created only on the first getGameTxIds() call.
        return new AutoCompleteRequest();
    }

}
