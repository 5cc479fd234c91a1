package com.mitatia.rgs.app.war.ws.v2.eInstantVoid.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.mitatia.rgs.app.war.ws.v2.eInstantVoid.response package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type
 * definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.mitatia.rgs.app.war.ws.v2.eInstantVoid.response
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EinstantVoidResponse }
     * 
     */
    public EinstantVoidResponse createEinstantVoidResponse() {
        // A new response has status and counts both null. Both need setting before marshalling to
        // match the schema.
        return new EinstantVoidResponse();
    }

    /**
     * Create an instance of {@link EinstantVoidResponse.Counts }
     * 
     */
    public EinstantVoidResponse.Counts createEinstantVoidResponseCounts() {
        // Returns voided at 0 and skipped null. The Skipped has to be created and attached
        // separately.
        return new EinstantVoidResponse.Counts();
    }

    /**
     * Create an instance of {@link EinstantVoidResponse.Counts.Skipped }
     * 
     */
    public EinstantVoidResponse.Counts.Skipped createEinstantVoidResponseCountsSkipped() {
        // The transaction list is not created here but on the first getTransaction call.
        return new EinstantVoidResponse.Counts.Skipped();
    }

    /**
     * Create an instance of {@link EinstantVoidResponse.Counts.Skipped.Transaction }
     * 
     */
    public EinstantVoidResponse.Counts.Skipped.Transaction createEinstantVoidResponseCountsSkippedTransaction() {
        // A new entry has a null result and id 0 until both setters run.
        return new EinstantVoidResponse.Counts.Skipped.Transaction();
    }

}
