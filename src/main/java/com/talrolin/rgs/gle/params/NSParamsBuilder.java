/*
 * Mutable builder collecting operator and skin codes and single-valued parameters, then producing
 * NSParams through its package-private constructor. Each build copies the parameter map, so one
 * builder can produce several independent instances.
 */
package com.talrolin.rgs.gle.params;

import com.mitatia.rgs.util.session.IPlayerInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds NSParams.
 */
public class NSParamsBuilder {

  private String nsCode;
  private String skinCode;
  private final Map<String, String[]> parameters = new LinkedHashMap<String, String[]>();

  public NSParamsBuilder() {
  }

  /**
   * Starts from the operator and skin of the player; a null argument leaves them unset.
   */
  public NSParamsBuilder(final IPlayerInfo playerInfo) {
    if (playerInfo != null) {
      nsCode = playerInfo.getNSCode();
      skinCode = playerInfo.getSkinCode();
    }
  }

  public NSParamsBuilder nsCode(String value) {
    this.nsCode = value;
    return this;
  }

  public NSParamsBuilder skinCode(String value) {
    this.skinCode = value;
    return this;
  }

  /**
   * Sets the named parameter to the single value given (null included).
   */
  public NSParamsBuilder addParameters(String name, String value) {
    // put replaces any earlier entry of the same name, so two calls with "x" keep only the second
    // value.
    parameters.put(name, new String[] {value});
    return this;
  }

  public NSParams build() {
    return new NSParams(nsCode, skinCode, parameters);
  }
}
