/*
 * Defines a critical subtype of GameException. Its constructors only forward to the matching
 * GameException constructors, including the one that takes message parameters.
 */
package com.mitatia.rgs.util.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;

public class CriticalGameException extends GameException {
	public CriticalGameException() {
		super();
	}

	public CriticalGameException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(exceptionModule, exceptionNumber);
	}

	public CriticalGameException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber, final String loggingEntityId) {
		super(exceptionModule, exceptionNumber, loggingEntityId);
	}

	/**
	 * Resolves through GameException(String) to module GE, the inherited default exception number
	 * and no cause.
	 */
	public CriticalGameException(final String rawMessage) {
		super(rawMessage);
	}

	public CriticalGameException(final String rawMessage, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(rawMessage, exceptionModule, exceptionNumber);
	}

	/**
	 * Passes message parameters, not a raw message, for the numbered message to use.
	 */
	public CriticalGameException(final String[] messageParams, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(messageParams, exceptionModule, exceptionNumber);
	}

	/**
	 * Resolves through GameException(Throwable): the message comes from the cause, and so does the
	 * module if the cause is a NumberedException. A null cause is not allowed.
	 */
	public CriticalGameException(final Throwable cause) {
		super(cause);
	}

	public CriticalGameException(final Throwable cause, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(cause, exceptionModule, exceptionNumber);
	}

	public CriticalGameException(final String rawMessage, final Throwable cause) {
		super(rawMessage, cause);
	}

	public CriticalGameException(final String rawMessage, final Throwable cause, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(rawMessage, cause, exceptionModule, exceptionNumber);
	}
}
