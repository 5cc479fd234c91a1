/*
 * Constructors funnel into a few base ones that set the module and number. Those taking a cause
 * copy the cause's module and number when it implements IGLEException, otherwise UN and 1000.
 * Message arguments are set only by the two constructors that take them and are read back through
 * getMessageArgs, for example by GLEExceptionUtil when rendering a business exception.
 */
package com.talrolin.rgs.gle.util.exception;

import com.mitatia.framework.util.exception.ExceptionConstants;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

/**
 * Generic RuntimeException carrying an exception module and number.
 */
public class GLERtException extends RuntimeException implements IGLEException, ExceptionConstants {
	private int number;
	private ExceptionModuleEnum module;
	private String[] mMessageArgs;

	public GLERtException() {
		this(ExceptionModuleEnum.UN, 1000);
	}

	public GLERtException(String message) {
		this(ExceptionModuleEnum.UN, 1000, message);
	}

	public GLERtException(Throwable e) {
		this(e, GLEExceptionUtil.getExceptionModule(e),
				GLEExceptionUtil.getExceptionNumber(e), e.getMessage());
	}

	public GLERtException(Throwable e, String message) {
		this(e, GLEExceptionUtil.getExceptionModule(e), GLEExceptionUtil
				.getExceptionNumber(e), message);
	}

	/**
	 * The module is given explicitly while the number still comes from the cause.
	 */
	public GLERtException(Throwable e, ExceptionModuleEnum module) {
		this(e, module, GLEExceptionUtil.getExceptionNumber(e));
	}

	/**
	 * Neither a message nor a cause is set here.
	 */
	public GLERtException(ExceptionModuleEnum module, int number) {
		this.module = module;
		this.number = number;
	}

	public GLERtException(ExceptionModuleEnum module, int number, String message) {
		super(message);
		this.module = module;
		this.number = number;
	}

	public GLERtException(Throwable e, ExceptionModuleEnum module, int number) {
		// RuntimeException(Throwable) makes the message the cause's toString form when the cause
		// is non-null.
		super(e);
		this.module = module;
		this.number = number;
	}

	public GLERtException(Throwable e, ExceptionModuleEnum module, int number,
			String message) {
		super(message, e);
		this.module = module;
		this.number = number;
	}

	/**
	 * These constructors facilitate message arguments.
	 */
	public GLERtException(ExceptionModuleEnum module, int exceptionNumber,
			String[] messageArgs, String logMessage) {
		// Message arguments are assigned after delegation because the delegated constructors do
		// not set them.
		this(module, exceptionNumber, logMessage);
		mMessageArgs = messageArgs;
	}

	public GLERtException(ExceptionModuleEnum module, int exceptionNumber,
			String[] messageArgs) {
		this(module, exceptionNumber);
		mMessageArgs = messageArgs;
	}

	public ExceptionModuleEnum getModule() {
		return this.module;
	}

	public int getNumber() {
		return this.number;
	}

	public String[] getMessageArgs() {
		return mMessageArgs;
	}

}
