/*
 * A JAXB registry that lets a context built on this package create GameListV6Request instances.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV6.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public GameListV6Request createGameListV6Request() {
        return new GameListV6Request();
    }

}
