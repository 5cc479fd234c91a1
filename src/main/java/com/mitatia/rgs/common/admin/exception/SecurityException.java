package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Exception class.
 */
public class SecurityException extends NumberedException {
	
	/**
	 * Constructor
	 */
	public SecurityException() {
		// In this package, and in files that import this class, the simple name SecurityException
		// means this type, not java.lang.SecurityException. Code needing the JDK class must use
		// its full name.
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public SecurityException(ExceptionModuleEnum module, int exceptionNumber) {
		super(module, exceptionNumber);
	}

	/**
	 * Constructor
	 * 
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 * @param reference from external exception.
	 */
	public SecurityException(ExceptionModuleEnum module, int exceptionNumber, String reference) {
		// The reference string is forwarded without any checks.
		super(module, exceptionNumber, reference);
	}

	/**
	 * Constructor
	 * 
	 * @param s The exception message.
	 */
	public SecurityException(String s) {
		super(s);
	}

	/**
	 * Constructor
	 *  
	 * @param message The exception message.
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public SecurityException(String message, ExceptionModuleEnum module, int exceptionNumber) {
		super(message, module, exceptionNumber);
	}

	/**
	 * Constructor
	 * 
	 * @param cause Exception cause.
	 */
	public SecurityException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * Constructor
	 * 
	 * @param cause Exception cause.
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public SecurityException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber) {
		// Cause, module and number are set, but no message is passed.
		super(cause, module, exceptionNumber);
	}


	/**
	 * Constructor
	 * 
	 * @param message The exception message.
	 * @param cause Exception cause.
	 */
	public SecurityException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor
	 * 
	 * @param message The exception message.
	 * @param cause Exception cause.
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public SecurityException(String message, Throwable cause, ExceptionModuleEnum module,
			int exceptionNumber) {
		// All four parts are forwarded in this order; the other constructors pass subsets.
		super(message, cause, module, exceptionNumber);
	}

}
