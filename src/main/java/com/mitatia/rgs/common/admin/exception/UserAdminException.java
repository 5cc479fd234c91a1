package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Exception class.
 */
public class UserAdminException extends NumberedException {
	
	/**
	 * Constructor
	 */
	public UserAdminException() {
	}

	/**
	 * Constructor
	 * 
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public UserAdminException(ExceptionModuleEnum module, int exceptionNumber) {
		// Module and number go to NumberedException unchanged; no extra state is kept here.
		super(module, exceptionNumber);
	}

	/**
	 * Constructor
	 * 
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 * @param reference from external exception.
	 */
	public UserAdminException(ExceptionModuleEnum module, int exceptionNumber, String reference) {
		// The reference from the external exception is forwarded without null or empty checks.
		super(module, exceptionNumber, reference);
	}
	/**
	 * Constructor
	 * 
	 * @param s The exception message.
	 */
	public UserAdminException(String s) {
		// A message-only instance has no module or exception number.
		super(s);
	}

	/**
	 * Constructor
	 *  
	 * @param message The exception message.
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public UserAdminException(String message, ExceptionModuleEnum module, int exceptionNumber) {
		super(message, module, exceptionNumber);
	}

	/**
	 * Constructor
	 * 
	 * @param cause Exception cause.
	 */
	public UserAdminException(Throwable cause) {
		// Wraps a cause with no message, module or number of its own.
		super(cause);
	}
	
	/**
	 * Constructor
	 * 
	 * @param cause Exception cause.
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public UserAdminException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber) {
		super(cause, module, exceptionNumber);
	}



	/**
	 * Constructor
	 * 
	 * @param s The exception message.
	 * @param cause Exception cause.
	 */
	public UserAdminException(String s, Throwable cause) {
		super(s, cause);
	}

	/**
	 * Constructor
	 * 
	 * @param message The exception message.
	 * @param cause Exception cause.
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public UserAdminException(String message, Throwable cause, ExceptionModuleEnum module,
			int exceptionNumber) {
		// The widest constructor; the others each forward a subset of these arguments.
		super(message, cause, module, exceptionNumber);
	}

}
