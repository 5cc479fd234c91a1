/*
 * Defines a game-play subtype of GameException. Each constructor forwards its arguments unchanged
 * to the matching GameException constructor.
 */
package com.mitatia.rgs.util.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;

public class GamePlayException extends GameException {
	public GamePlayException() {
		super();
	}

	public GamePlayException(
		final ExceptionModuleEnum exceptionModule,
		final int exceptionNumber,
		final String loggingEntityId)
	{
		super(exceptionModule, exceptionNumber, loggingEntityId);
	}

	public GamePlayException(final ExceptionModuleEnum exceptionModule, final int exceptionNumber) {
		super(exceptionModule, exceptionNumber);
	}

	/**
	 * @param message
	 * @param exceptionModule
	 * @param exceptionNumber
	 */
	public GamePlayException(
		final String message,
		final ExceptionModuleEnum exceptionModule,
		final int exceptionNumber)
	{
		super(message, exceptionModule, exceptionNumber);
	}

	/**
	 * @param message
	 * @param cause
	 * @param exceptionModule
	 * @param exceptionNumber
	 */
	public GamePlayException(
		final String message,
		final Throwable cause,
		final ExceptionModuleEnum exceptionModule,
		final int exceptionNumber)
	{
		super(message, cause, exceptionModule, exceptionNumber);
	}
	
	public GamePlayException(final String message, final Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Reaches GameException(String), which supplies module GE, the inherited default exception
	 * number and a null cause.
	 */
	public GamePlayException(final String message) {
		super(message);
	}
	
	public GamePlayException(
		final Throwable cause, 
		final ExceptionModuleEnum exceptionModule, 
		final int exceptionNumber)
	{
		super(cause, exceptionModule, exceptionNumber);
	}

	/**
	 * Reaches GameException(Throwable). The message, and the module if the cause is a
	 * NumberedException, come from the cause; otherwise the module is GE. Passing null throws
	 * NullPointerException.
	 */
	public GamePlayException(final Throwable cause) {
		super(cause);
	}
}
