/*
 * Functional contract for building a game list detail response for one skin, channel, presentation
 * and software id.
 */
package com.mitatia.rgs.app.war.ws.v2.common;

import com.talrolin.rgs.app.restful.xml.Response;

@FunctionalInterface
public interface IGameListDetailWSV2<String, RESP extends Response> {
  public RESP perform(String skinCode, String channelCd, String presentationCd, String softwareId, RESP resp)
      throws WSExceptionV2;
}
