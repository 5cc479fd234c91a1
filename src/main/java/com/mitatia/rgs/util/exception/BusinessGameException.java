/*
 * Defines a GameException subtype whose constructors only forward to the matching GameException
 * constructor. PPLGameException extends it.
 */
package com.mitatia.rgs.util.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;

public class BusinessGameException extends GameException {
	public BusinessGameException() {
		super();
	}
	
	public BusinessGameException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(exceptionModule, exceptionNumber);
	}

	public BusinessGameException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber, final String loggingEntityId) {
		super(exceptionModule, exceptionNumber, loggingEntityId);
	}

	/**
	 * Ends in GameException(String), so the exception gets module GE and the inherited default
	 * exception number, with no cause.
	 */
	public BusinessGameException(final String rawMessage) {
		super(rawMessage);
	}

	public BusinessGameException(final String rawMessage, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(rawMessage, exceptionModule, exceptionNumber);
	}
	
	/**
	 * Ends in GameException(Throwable). The cause's message becomes this message, and the cause's
	 * module is reused if it is a NumberedException, else GE. The cause must not be null.
	 */
	public BusinessGameException(final Throwable cause) {
		super(cause);
	}

	public BusinessGameException(final Throwable cause, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(cause, exceptionModule, exceptionNumber);
	}

	public BusinessGameException(final String rawMessage, final Throwable cause) {
		super(rawMessage, cause);
	}

	public BusinessGameException(final String rawMessage, final Throwable cause, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(rawMessage, cause, exceptionModule, exceptionNumber);
	}

	/**
	 * Takes message parameters instead of a raw message. PPLGameException builds on this form.
	 */
	public BusinessGameException(final String[] messageParams, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(messageParams, exceptionModule, exceptionNumber);
	}
}
