package com.mitatia.rgs.util.manager;

/**
 * <p>Handler for exceptions thrown within an RGS process, or logical errors
 * encountered in a process.</p>
 */
public interface IProcessErrorHandler {

  /**
   * <p>Handle an error that was thrown as an exception.</p>
   *
   * @param t the error encountered
   * @param context the context for the failed process
   *
   * @throws RGSManagerException if not handled and propagated up the call stack
   */
  public void handleException(Throwable t, RGSContext context) throws RGSManagerException;

  /**
   * <p>Handle an error that was not explicitly thrown as an exception.</p>
   *
   * @param context the context for the failed process
   *
   * @throws RGSManagerException if not handled and propagated up the call stack
   */
  public void handleError(RGSContext context) throws RGSManagerException;
}
