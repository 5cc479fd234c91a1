package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Exception class.
 */
public class ReconcileTransferException extends NumberedException {
	
	/**
	 * Constructor
	 */
	public ReconcileTransferException() {
	}

	/**
	 * Constructor
	 * 
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public ReconcileTransferException(ExceptionModuleEnum module, int exceptionNumber) {
		// Module and number go to NumberedException unchanged; this class adds no fields or checks
		// of its own.
		super(module, exceptionNumber);
	}

	/**
	 * Constructor
	 * 
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 * @param reference from external exception.
	 */
	public ReconcileTransferException(ExceptionModuleEnum module, int exceptionNumber, String reference) {
		// The reference is forwarded as given; nothing here rejects a null or empty value.
		super(module, exceptionNumber, reference);
	}
	/**
	 * Constructor
	 * 
	 * @param s The exception message.
	 */
	public ReconcileTransferException(String s) {
		// An instance built from a message alone carries no module or exception number.
		super(s);
	}

	/**
	 * Constructor
	 *  
	 * @param message The exception message.
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public ReconcileTransferException(String message, ExceptionModuleEnum module, int exceptionNumber) {
		super(message, module, exceptionNumber);
	}

	/**
	 * Constructor
	 * 
	 * @param cause Exception cause.
	 */
	public ReconcileTransferException(Throwable cause) {
		// Only the cause is passed on; no message, module or number is set here.
		super(cause);
	}
	
	/**
	 * Constructor
	 * 
	 * @param cause Exception cause.
	 * @param module The module number.
	 * @param exceptionNumber The Exception typeId.
	 */
	public ReconcileTransferException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber) {
		super(cause, module, exceptionNumber);
	}



	/**
	 * Constructor
	 * 
	 * @param s The exception message.
	 * @param cause Exception cause.
	 */
	public ReconcileTransferException(String s, Throwable cause) {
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
	public ReconcileTransferException(String message, Throwable cause, ExceptionModuleEnum module,
			int exceptionNumber) {
		// The widest form; each other constructor passes a subset of these four arguments.
		super(message, cause, module, exceptionNumber);
	}


}
