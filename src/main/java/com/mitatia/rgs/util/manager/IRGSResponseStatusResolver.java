/*
 * Declares one method that maps any input object to a response status.
 */
package com.mitatia.rgs.util.manager;

public interface IRGSResponseStatusResolver {
  public RGSResponseStatus resolveStatus(Object inputData);
}
