package com.mitatia.rgs.app.war.ws.v2.sessiontermination.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB looks up this registry by its fixed name when the context is built from this package, so it
 * must stay here with this name.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.mitatia.rgs.app.war.ws.v2.sessiontermination.request
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TerminateSessionRequest }
     * 
     */
    public TerminateSessionRequest createTerminateSessionRequest() {
        return new TerminateSessionRequest();
    }

}
