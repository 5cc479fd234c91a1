package com.mitatia.rgs.util.manager;

/**
 * <p>Interface for assigning processors at configuration time.</p>
 */
public interface IRGSSetProcessor {

  /**
   * <p>Assigns RGS processors to a parent composite processor.</p>
   *
   * @param processes
   */
  public void setProcessors(IRGSProcess[] processes);
}
