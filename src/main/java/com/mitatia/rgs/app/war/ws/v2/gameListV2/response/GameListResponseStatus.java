/*
 * Lists the outcomes a game list response reports, written to and read from XML by each constant's
 * exact name.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV2.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "gameListResponseStatus")
@XmlEnum
public enum GameListResponseStatus {

  ACCESS_DENIED,
  OPERATION_DISABLED,
  INVALID_SKIN,
  SUCCESS,
  FAILURE;

  public String value() {
    return name();
  }

  /**
   * Any text that is not an exact, case-sensitive constant name throws IllegalArgumentException,
   * and null throws NullPointerException.
   */
  public static GameListResponseStatus fromValue(String v) {
    return valueOf(v);
  }

}
