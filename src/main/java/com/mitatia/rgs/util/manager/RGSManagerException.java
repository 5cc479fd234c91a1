package com.mitatia.rgs.util.manager;

import com.mitatia.framework.exception.AException;

/**
 * <p>
 * RGS specific manager exception which can be thrown by any of the IRGSProcessors.
 * </p>
 *
 */
public class RGSManagerException extends AException {

  private static final long serialVersionUID = 1L;

  /**
   * <p>
   * Constructor.
   * </p>
   *
   * @param e the exception
   */
  public RGSManagerException(Throwable e) {
    // Used by DefaultProcessErrorHandler and RGSAtomicProcessor to wrap lower-level failures as
    // the cause.
    super(e);
  }

  /**
   * <p>
   * Constructor.
   * </p>
   *
   * @param message the exception message
   * @param e the exception
   *
   */
  public RGSManagerException(String message, Throwable e) {
    super(message, e);
  }

  /**
   * <p>
   * Constructor.
   * </p>
   *
   * @param message message expanding detail about exception
   */
  public RGSManagerException(String message) {
    super(message);
  }
}
