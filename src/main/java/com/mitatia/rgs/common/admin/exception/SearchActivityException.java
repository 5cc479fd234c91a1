package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Exception class.
 */
public class SearchActivityException extends NumberedException {
	
	/**
	 * Constructor
	 */
	public SearchActivityException() {
	}

	/**
	 * Constructor
	 * 
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public SearchActivityException(ExceptionModuleEnum module, int exceptionNumber) {
		// Module and number are forwarded unchanged; this class keeps no state beyond what
		// NumberedException holds.
		super(module, exceptionNumber);
	}

	/**
	 * Constructor
	 * 
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 * @param reference from external exception.
	 */
	public SearchActivityException(ExceptionModuleEnum module, int exceptionNumber, String reference) {
		// The external reference is passed through as given, with no null or empty check here.
		super(module, exceptionNumber, reference);
	}
	/**
	 * Constructor
	 * 
	 * @param s The exception message.
	 */
	public SearchActivityException(String s) {
		// Built from a message alone, the exception has no module or exception number.
		super(s);
	}

	/**
	 * Constructor
	 *  
	 * @param message The exception message.
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public SearchActivityException(String message, ExceptionModuleEnum module, int exceptionNumber) {
		super(message, module, exceptionNumber);
	}

	/**
	 * Constructor
	 * 
	 * @param cause Exception cause.
	 */
	public SearchActivityException(Throwable cause) {
		// Only the cause is recorded here; module and number stay unset.
		super(cause);
	}
	
	/**
	 * Constructor
	 * 
	 * @param cause Exception cause.
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public SearchActivityException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber) {
		super(cause, module, exceptionNumber);
	}



	/**
	 * Constructor
	 * 
	 * @param s The exception message.
	 * @param cause Exception cause.
	 */
	public SearchActivityException(String s, Throwable cause) {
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
	public SearchActivityException(String message, Throwable cause, ExceptionModuleEnum module,
			int exceptionNumber) {
		// The full form; the other constructors each forward some subset of message, cause, module
		// and number.
		super(message, cause, module, exceptionNumber);
	}
}
