/*
 * JAXB registry that creates the empty request root for this package.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV3.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public GameListV3Request createGameListV3Request() {
		return new GameListV3Request();
	}
}
