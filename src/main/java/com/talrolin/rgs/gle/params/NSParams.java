/*
 * Serializable value of operator and skin codes plus a name-to-values map of request parameters,
 * kept in insertion order. The package-private constructor used by the builder copies the map, so
 * later builder changes do not reach a built instance. Readers get an unmodifiable view or the
 * first value of a name, while the codes stay mutable through chaining setters.
 */
package com.talrolin.rgs.gle.params;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The operator (NS) side of a game request: operator and skin codes and the request parameters
 * the operator passed on, by name. Built by NSParamsBuilder.
 */
public class NSParams implements Serializable {

  private static final long serialVersionUID = 1L;

  private String nsCode;
  private String skinCode;
  /**
   * Final reference, written only at construction; LinkedHashMap keeps the order in which names
   * were added.
   */
  private final Map<String, String[]> parameters;

  /**
   * Operator parameters without request parameters; set the codes with the setters.
   */
  public NSParams() {
    this.parameters = new LinkedHashMap<String, String[]>();
  }

  NSParams(String nsCode, String skinCode, Map<String, String[]> parameters) {
    this.nsCode = nsCode;
    this.skinCode = skinCode;
    // Shallow copy: the map is new but the String[] arrays are shared with the source.
    this.parameters = new LinkedHashMap<String, String[]>(parameters);
  }

  public String getNSCode() {
    return nsCode;
  }

  public String getSkinCode() {
    return skinCode;
  }

  /**
   * @return this object, so that settings can be chained
   */
  public NSParams setNSCode(String nsCode) {
    this.nsCode = nsCode;
    return this;
  }

  /**
   * @return this object, so that settings can be chained
   */
  public NSParams setSkinCode(String skinCode) {
    this.skinCode = skinCode;
    return this;
  }

  /**
   * All parameters, read-only: name to values.
   */
  public Map<String, String[]> getAllParameters() {
    return Collections.unmodifiableMap(parameters);
  }

  /**
   * The first value of the named parameter, or null when it is absent.
   */
  public String getParameterValue(String name) {
    String[] values = parameters.get(name);
    // For {"a","b"} it returns "a"; a stored {null} also gives null, like a missing name.
    return (values == null || values.length == 0) ? null : values[0];
  }

  @Override
  public String toString() {
    // Prints only the parameter names, not their values.
    return "NSParams[nsCode=" + nsCode + ", skinCode=" + skinCode + ", parameters=" + parameters.keySet() + "]";
  }
}
