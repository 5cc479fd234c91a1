/*
 * JAXB registry that lets a JAXBContext built on this package create an empty GameListV4Request.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV4.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    public ObjectFactory() {
    }
    public GameListV4Request createGameListV4Request() {
        return new GameListV4Request();
    }
}
