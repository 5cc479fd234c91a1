package com.mitatia.rgs.util.manager;

/**
 * <p>The IRGSProcessor interface should be implemented by all processor objects
 * whose <code>process</code> method will be called.</p>
 */
public interface IRGSProcessor {

  /**
   * Main node processing method.
   *
   * @param ctx the generic process context
   *
   * @throws RGSManagerException if the process could not be fulfilled
   */
  public void process(RGSContext ctx) throws RGSManagerException;
}
