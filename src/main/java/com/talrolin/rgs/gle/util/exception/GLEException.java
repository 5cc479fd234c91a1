/*
 * Checked exception that carries a module and a numeric code alongside its message and optional
 * cause, read back through getModule and getNumber.
 */
package com.talrolin.rgs.gle.util.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.ProcessorException;

public class GLEException extends ProcessorException implements IGLEException {
	private int number;
	private ExceptionModuleEnum module;
	private String[] mMessageArgs;
	
	public GLEException() {
		// Without explicit values the module is UN and the number is 1000.
		this(ExceptionModuleEnum.UN, 1000);
	}
	
	public GLEException(String message) {
		this(ExceptionModuleEnum.UN, 1000, message);
	}
	
	/**
	 * Wrapping a cause copies its module and number when it implements IGLEException, otherwise UN
	 * and 1000, and reuses the cause's message.
	 */
	public GLEException(Throwable e) {
		this(e, GLEExceptionUtil.getExceptionModule(e), 
				 GLEExceptionUtil.getExceptionNumber(e), e.getMessage());
	}	
	
	public GLEException(Throwable e, String message) {
		this(e, GLEExceptionUtil.getExceptionModule(e), GLEExceptionUtil.getExceptionNumber(e), message);
	}		
	
	public GLEException(ExceptionModuleEnum module, int number) {
		// The cast picks the superclass's String constructor, leaving the message null.
		super((String) null);
		this.module = module;
		this.number = number;
	}
	
	public GLEException(ExceptionModuleEnum module, int number, String message) {
		super(message);
		this.module = module;
		this.number = number;
	}
	
	public GLEException(Throwable e, ExceptionModuleEnum module, int number, String message) {
		super(message, e);
		this.module = module;
		this.number = number;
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
