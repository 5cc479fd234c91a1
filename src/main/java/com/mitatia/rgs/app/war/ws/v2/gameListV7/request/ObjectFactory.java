/*
 * Registers a factory that JAXB uses to create GameListV7Request instances when this package is
 * bound.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV7.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
	
	public ObjectFactory() {
		
	}
	
	public GameListV7Request createGameListV7Request() {
		return new GameListV7Request();
	}
	
}
