/*
 * Reports that a signed data structure failed verification. DataNodeSigner throws it for a missing
 * 'signed' or 'digested' level, a digest that matches in neither form, and a rejected signature.
 * It also wraps security and I/O errors raised while digesting or verifying. Every constructor
 * only passes its arguments to NumberedException, so message, cause, module and number behave as
 * they do there.
 */
package com.mitatia.rgs.common.data.validation;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * 
 * This error is thrown while verifying an XML data block against a signature.  It indicates
 * either a malformed digest structure or the digest that is calculated by the code is not the
 * one originally signed.
 * 
 */
public class XMLSignatureException extends NumberedException {

	/**
	 * Constructs a new XMLSignatureException with <code>null</code>
	 * as its detail message, no ExceptionModuleEnum, and no error number.
	 */
	public XMLSignatureException() {
		super();
	}
	
	/**
	 * Constructs a new XMLSignatureException with the module and
	 * error number specified.
	 * @param module Module associated with the exception.
	 * @param exceptionNumber Number of the exception.
	 */
	public XMLSignatureException ( ExceptionModuleEnum module, int exceptionNumber ) {
		super(module, exceptionNumber);
	}	
	
	/**
	 * Constructs a new XMLSignatureException with the specified detail message
	 * and no error number
	 * @param message The detail message, which is saved for later retrieval
	 *        by the {@link #getMessage()} method.
	 */
	public XMLSignatureException (String message) {
		super(message);
	}
	
	/**
	 * Constructs a new XMLSignatureException with the specified module,
	 * error number, and detail message.
	 * @param message Detail message for this exception.
	 * @param module Module associated with the exception.
	 * @param exceptionNumber Number of the exception.
	 */
	public XMLSignatureException (String message, ExceptionModuleEnum module, int exceptionNumber ) {
		// DataNodeSigner uses this form for malformed structures, digest mismatches and signature
		// failures, always with ExceptionModuleEnum.GE and 1016.
		super(message, module, exceptionNumber);
	}
	
	/**
	 * Constructs a new XMLSignatureException with the specified cause
	 * and no error number
	 * @param cause The exception that caused this exception to be thrown.
	 */
	public XMLSignatureException(Throwable cause) {
    	super(cause);
    }
    
    /**
     * Constructs a new XMLSignatureException with the specified cause,
     * and error number.
     * @param cause The exception that caused this exception to be thrown.
     * @param module Module associated with the exception.
     * @param exceptionNumber The exception number
     */
    public XMLSignatureException (Throwable cause, ExceptionModuleEnum module, int exceptionNumber) {
      	// DataNodeSigner uses this form to wrap GeneralSecurityException and IOException, keeping
      	// the original as the cause with ExceptionModuleEnum.GE and 1016.
      	super( cause, module, exceptionNumber );
    }

	/**
     * Constructs a new XMLSignatureException with the specified detail message
     * and cause.
     * @param message The detail message, which is saved for later retrieval
              by the {@link #getMessage()} method.
     * @param cause The exception that caused this exception to be thrown.
     */
	public XMLSignatureException(String message, Throwable cause) {
    	super(message, cause);
    }

    /**
     * Constructs a new XMLSignatureException with the specified detail message,
     * cause, and error number.
     * @param message The detail message, which is saved for later retrieval
              by the {@link #getMessage()} method.
     * @param cause The exception that caused this exception to be thrown.
     * @param module Module associated with the exception.
     * @param exceptionNumber The exception number
     */
    public XMLSignatureException(
        String message,
        Throwable cause,
        ExceptionModuleEnum module,
        int exceptionNumber) {
    	
        super(message, cause, module, exceptionNumber);
    }

}
