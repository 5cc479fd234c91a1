package com.mitatia.rgs.common.admin.exception;

/**
 * 
 * A GameConfigException is thrown when an error occurs in the configuring of a game
 */
public class GameConfigException extends AdminRuntimeException 
{
	/** Instantiates this Exception without any message or cause */
	public GameConfigException() 
	{
		// Unchecked, through AdminRuntimeException. It carries no module or number, so the
		// translator reports it as SYSTEM_ERROR with the general error key.
		super();
	}
	
	/** Instantiates this Exception with the specified message */
	public GameConfigException(String message) 
	{
		super(message);
	}

	/**
	 * Instantiates this exception with the specified description and cause
	 * 
	 * @param message
	 *            The exception description
	 * @param cause
	 *            The cause
	 */
	public GameConfigException(String message, Throwable cause) 
	{
		super(message, cause);
	}

	/**
	 * Instantiates this exception with the specified cause
	 */
	public GameConfigException(Throwable cause) 
	{
		super(cause);
	}
}
