/*
 * Registry JAXB reads to create GameListSummaryRequest instances; the factory method just calls
 * the no-argument constructor.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListSummary.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    
    public GameListSummaryRequest createGameListSummaryRequest() {
        return new GameListSummaryRequest();
    }

}
