/*
 * Defines a corrupt-data subtype of GameException. Each constructor hands its arguments unchanged
 * to the matching GameException constructor, and the class keeps no fields.
 */
package com.mitatia.rgs.util.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;

public class CorruptDataGameException extends GameException {
	public CorruptDataGameException() {
		super();
	}

	public CorruptDataGameException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(exceptionModule, exceptionNumber);
	}

	public CorruptDataGameException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber, final String loggingEntityId) {
		super(exceptionModule, exceptionNumber, loggingEntityId);
	}

	/**
	 * Reaches GameException(String), which supplies module GE, the inherited default exception
	 * number and a null cause.
	 */
	public CorruptDataGameException(final String rawMessage) {
		super(rawMessage);
	}

	public CorruptDataGameException(final String rawMessage, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(rawMessage, exceptionModule, exceptionNumber);
	}

	/**
	 * Reaches GameException(Throwable), which copies the cause's message and reuses its module
	 * when the cause is a NumberedException. A null cause throws NullPointerException.
	 */
	public CorruptDataGameException(final Throwable cause) {
		super(cause);
	}

	public CorruptDataGameException(final Throwable cause, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(cause, exceptionModule, exceptionNumber);
	}

	public CorruptDataGameException(final String rawMessage, final Throwable cause) {
		super(rawMessage, cause);
	}

	public CorruptDataGameException(final String rawMessage, final Throwable cause, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(rawMessage, cause, exceptionModule, exceptionNumber);
	}
}
