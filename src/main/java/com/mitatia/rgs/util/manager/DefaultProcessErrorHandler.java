package com.mitatia.rgs.util.manager;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.util.RGSUtil;

/**
 * <p>A default implementation of the process error handler.  This object simply
 * propagates exceptions up the call stack.</p>
 */
public class DefaultProcessErrorHandler implements IProcessErrorHandler {

  /**
   * Default exception handler that simply rethrows the error.
   */
  @Override
  public void handleException(Throwable t, RGSContext context) throws RGSManagerException {

    // An RGSManagerException is rethrown as it is, so it is not wrapped twice. Anything else,
    // including Errors, is wrapped.
    if (t instanceof RGSManagerException) {
      throw (RGSManagerException) t;
    }
    throw new RGSManagerException(t);
  }

  /**
   * Default error handler implementation that simply returns.
   */
  @Override
  public void handleError(RGSContext context) throws RGSManagerException {
  }

  protected int getErrorCode(DaoException e) {
    return RGSUtil.getErrorCode(e);
  }
}
