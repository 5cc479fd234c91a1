/*
 * Defines a system-level subtype of GameException. Its constructors only forward to the matching
 * GameException constructor and add no fields.
 */
package com.mitatia.rgs.util.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;

public class SystemGameException extends GameException {
	public SystemGameException() {
		super();
	}

	public SystemGameException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(exceptionModule, exceptionNumber);
	}

	public SystemGameException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber, final String loggingEntityId) {
		super(exceptionModule, exceptionNumber, loggingEntityId);
	}

	/**
	 * Ends in GameException(String), so the exception gets module GE, the inherited default
	 * exception number and a null cause.
	 */
	public SystemGameException(final String rawMessage) {
		super(rawMessage);
	}

	public SystemGameException(final String rawMessage, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(rawMessage, exceptionModule, exceptionNumber);
	}

	/**
	 * Carries message parameters rather than a raw message text.
	 */
	public SystemGameException(final String[] messageParams, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(messageParams, exceptionModule, exceptionNumber);
	}

	/**
	 * Ends in GameException(Throwable): the cause supplies the message, and it supplies the module
	 * when it is a NumberedException, else the module is GE. A null cause throws
	 * NullPointerException.
	 */
	public SystemGameException(final Throwable cause) {
		super(cause);
	}

	public SystemGameException(final Throwable cause, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(cause, exceptionModule, exceptionNumber);
	}

	public SystemGameException(final String rawMessage, final Throwable cause) {
		super(rawMessage, cause);
	}

	public SystemGameException(final String rawMessage, final Throwable cause, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(rawMessage, cause, exceptionModule, exceptionNumber);
	}
}
