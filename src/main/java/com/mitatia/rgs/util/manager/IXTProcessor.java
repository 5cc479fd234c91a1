package com.mitatia.rgs.util.manager;

/**
 * Declares the same methods as IRGSSetProcessor plus IRGSProcessor, but it is not a supertype of
 * IXTCompositeProcessor.
 */
public interface IXTProcessor {

  /**
   * Assign processes.
   *
   * @param processes array of process objects
   */
  public void setProcessors(IRGSProcess[] processes);

  /**
   * Node processing method.
   *
   * @param context the process context
   *
   * @throws RGSManagerException any exception generated which needs
   * to be handled by the request manager
   */
  public void process(RGSContext context) throws RGSManagerException;
  
}
