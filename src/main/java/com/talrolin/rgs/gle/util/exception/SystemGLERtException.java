/*
 * Adds only the ISystemException marker to GLERtException, and every constructor forwards its
 * arguments unchanged to the matching superclass constructor.
 */
package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.util.exception.ISystemException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

/**
 * Runtime exception marked as a system exception.
 */
public class SystemGLERtException extends GLERtException implements ISystemException {

  /**
   * Implicitly calls the no-argument superclass constructor, so the module is UN and the number is
   * 1000.
   */
  public SystemGLERtException() {
  }

  public SystemGLERtException(String message) {
    super(message);
  }

  /**
   * Module and number come from the cause when it implements IGLEException.
   */
  public SystemGLERtException(Throwable e) {
    super(e);
  }

  public SystemGLERtException(Throwable e, String message) {
    super(e, message);
  }

  public SystemGLERtException(ExceptionModuleEnum module, int number) {
    super(module, number);
  }

  public SystemGLERtException(ExceptionModuleEnum module, int number,
			String message) {
		super(module, number, message);
	}

	public SystemGLERtException(Throwable e, ExceptionModuleEnum module, int number,
			String message) {
		super(e, module, number, message);
	}

	/**
	 * Only these last two constructors set message arguments.
	 */
	public SystemGLERtException(ExceptionModuleEnum module,
			int exceptionNumber, String[] messageArgs, String logMessage) {
		super(module, exceptionNumber, messageArgs, logMessage);
	}

	public SystemGLERtException(ExceptionModuleEnum module,
			int exceptionNumber, String[] messageArgs) {
		super(module, exceptionNumber, messageArgs);		
	}
}
