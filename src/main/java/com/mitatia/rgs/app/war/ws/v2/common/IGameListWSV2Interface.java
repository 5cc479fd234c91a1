/*
 * Functional contract for building a game list summary response for one skin from the given
 * response.
 */
package com.mitatia.rgs.app.war.ws.v2.common;

import com.talrolin.rgs.app.restful.xml.Response;

@FunctionalInterface
public interface IGameListWSV2Interface<String, RESP extends Response> {
  public RESP perform(String skin, RESP resp) throws WSExceptionV2;

}
