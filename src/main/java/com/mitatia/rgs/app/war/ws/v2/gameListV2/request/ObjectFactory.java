package com.mitatia.rgs.app.war.ws.v2.gameListV2.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry to learn which classes in the package it can create. Every bound class
 * needs a create method here.
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
   * com.mitatia.rgs.app.war.ws.v2.gameListV2.request
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link GameListV2Request }
   * 
   */
  public GameListV2Request createGameListV2Request() {
    return new GameListV2Request();
  }

}
