package com.mitatia.rgs.app.war.ws.v2.autoScenario.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.mitatia.rgs.app.war.ws.v2.autoScenario.response package.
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
     * com.mitatia.rgs.app.war.ws.v2.autoScenario.response
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AutoScenarioResponse }
     * 
     */
    public AutoScenarioResponse createAutoScenarioResponse() {
        // A new response has status and counts both null. Both must be set before marshalling to
        // match the schema.
        return new AutoScenarioResponse();
    }

    /**
     * Create an instance of {@link AutoScenarioResponse.Counts }
     * 
     */
    public AutoScenarioResponse.Counts createAutoScenarioResponseCounts() {
        // Returns processed at 0 and skipped null. The Skipped must be created and attached
        // separately.
        return new AutoScenarioResponse.Counts();
    }

    /**
     * Create an instance of {@link AutoScenarioResponse.Counts.Skipped }
     * 
     */
    public AutoScenarioResponse.Counts.Skipped createAutoScenarioResponseCountsSkipped() {
        // The transaction list is created on the first getTransaction call, not here.
        return new AutoScenarioResponse.Counts.Skipped();
    }

    /**
     * Create an instance of {@link AutoScenarioResponse.Counts.Skipped.Transaction }
     * 
     */
    public AutoScenarioResponse.Counts.Skipped.Transaction createAutoScenarioResponseCountsSkippedTransaction() {
        // A new entry has a null reason and id 0 until both setters run.
        return new AutoScenarioResponse.Counts.Skipped.Transaction();
    }

}
