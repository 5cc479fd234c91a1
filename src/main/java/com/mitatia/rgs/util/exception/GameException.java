/*
 * Extends NumberedException as the base of the game exception family. Most constructors forward
 * unchanged. The raw-message-only and cause-only forms choose a module and number themselves, so
 * subclass constructors that call them get the same defaults.
 */
package com.mitatia.rgs.util.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

public class GameException extends NumberedException {
	public GameException() {
		super();
	}

	public GameException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(exceptionModule, exceptionNumber);
	}

	public GameException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber, final String loggingEntityId) {
		super(exceptionModule, exceptionNumber, loggingEntityId);
	}

	/**
	 * Fills in module GE, the inherited kDefaultExceptionNumber and a null cause, so a bare
	 * message still carries a module and number.
	 */
	public GameException(final String rawMessage) {
		this(rawMessage, null, ExceptionModuleEnum.GE, kDefaultExceptionNumber);
	}

	public GameException(final String rawMessage, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(rawMessage, exceptionModule, exceptionNumber);
	}

	public GameException(final String[] messageParams, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(messageParams, exceptionModule, exceptionNumber);
	}

	/**
	 * Takes the message, module and number from the cause itself. The cause must be non-null,
	 * because cause.getMessage() runs before any check.
	 */
	public GameException(final Throwable cause) {
		this(cause.getMessage(), cause, getExceptionModule(cause), getExceptionNumber(cause));
	}

	public GameException(final Throwable cause, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(cause, exceptionModule, exceptionNumber);
	}

	public GameException(final String rawMessage, final Throwable cause) {
		super(rawMessage, cause);
	}

	public GameException(final String rawMessage, final Throwable cause, final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(rawMessage, cause, exceptionModule, exceptionNumber);
	}
	
	/**
	 * Returns the cause's own module when it is a NumberedException, so wrapping keeps the
	 * original module. Any other Throwable maps to GE; for example, an IOException gives GE.
	 */
	protected static ExceptionModuleEnum getExceptionModule(final Throwable e) {
		ExceptionModuleEnum result = ExceptionModuleEnum.GE;
		if (e instanceof NumberedException) {
			NumberedException ne = (NumberedException) e;
			
			result = ne.getExceptionModule();
		}
		
		return result;
	}
}
