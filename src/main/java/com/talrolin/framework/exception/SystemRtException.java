/*
 * Unchecked wrapper for a checked failure, such as a failed grid connection, that must pass
 * through a method declaring no exceptions.
 */
package com.talrolin.framework.exception;

/**
 * An unchecked system failure: a setup or environment fault that a caller cannot recover from,
 * carrying its cause or a message.
 */
public class SystemRtException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public SystemRtException(String message)
	{
		super(message);
	}

	public SystemRtException(Throwable cause)
	{
		super(cause);
	}
}
