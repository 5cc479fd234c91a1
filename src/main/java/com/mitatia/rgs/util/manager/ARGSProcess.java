package com.mitatia.rgs.util.manager;

/**
 * This class is the base class including some common attributes and behaviors for the subclass
 *
 */
public abstract class ARGSProcess implements IRGSProcess {

  /**
   * Neither has a default. Both getters return null until the matching setter is called.
   */
  private IProcessErrorHandler mErrorHandler;
  private IRGSResponseStatusResolver mStatusResolver;

  @Override
  public void setErrorHandler(IProcessErrorHandler errorHandler) {
    this.mErrorHandler = errorHandler;
  }

  @Override
  public IProcessErrorHandler getErrorHandler() {
    return mErrorHandler;
  }

  public IRGSResponseStatusResolver getStatusResolver() {
    return mStatusResolver;
  }

  public void setStatusResolver(IRGSResponseStatusResolver statusResolver) {
    this.mStatusResolver = statusResolver;
  }
}
