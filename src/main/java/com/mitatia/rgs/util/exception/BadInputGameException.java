/*
 * Defines a bad-input subtype of GameException. Each constructor passes its arguments unchanged to
 * the matching GameException constructor and adds no state of its own.
 */
package com.mitatia.rgs.util.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;

public class BadInputGameException extends GameException {
	public BadInputGameException() {
		super();
	}

	public BadInputGameException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(exceptionModule, exceptionNumber);
	}

	public BadInputGameException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber, final String loggingEntityId) {
		super(exceptionModule, exceptionNumber, loggingEntityId);
	}

	/**
	 * Ends in GameException(String), which fills in module GE, the inherited default exception
	 * number and a null cause.
	 */
	public BadInputGameException(final String rawMessage) {
		super(rawMessage);
	}

	public BadInputGameException(final String rawMessage, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(rawMessage, exceptionModule, exceptionNumber);
	}

	/**
	 * Ends in GameException(Throwable). The module is copied from the cause when it is a
	 * NumberedException and is GE otherwise. A null cause throws NullPointerException.
	 */
	public BadInputGameException(final Throwable cause) {
		super(cause);
	}

	public BadInputGameException(final Throwable cause, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(cause, exceptionModule, exceptionNumber);
	}

	public BadInputGameException(final String rawMessage, final Throwable cause) {
		super(rawMessage, cause);
	}

	public BadInputGameException(final String rawMessage, final Throwable cause, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(rawMessage, cause, exceptionModule, exceptionNumber);
	}
}
