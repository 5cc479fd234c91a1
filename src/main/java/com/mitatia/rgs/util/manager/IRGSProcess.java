package com.mitatia.rgs.util.manager;

/**
 * <p>Interface for implementation of a process, responsible for implementing business logic.</p>
 */
public interface IRGSProcess {

  /**
   * Main node processing method.
   * @param context the context for the process
   *
   * @throws RGSManagerException if the process could not be fulfilled
   */
  public void doProcess(RGSContext context) throws RGSManagerException;

  /**
   * Assign an error handler to this process.
   *
   * @param handler an instance of an error handler interface
   */
  public void setErrorHandler(IProcessErrorHandler handler);

  /**
   * Retrieve the error handler for this process.
   *
   * @return the error handler for this process
   */
  public IProcessErrorHandler getErrorHandler();

}
