/*
 * Checked exception that carries the message or cause of any keystore, key or keytool failure in
 * KeyStoreGenerator; each constructor passes its arguments to NumberedException unchanged.
 */
package com.mitatia.rgs.common.security;

import com.mitatia.framework.util.exception.NumberedException;

/**
 * Thrown by {@link KeyStoreGenerator}.
 *
 */
public class KeyStoreGeneratorException extends NumberedException
{
	public KeyStoreGeneratorException()
	{
		super();
	}

	public KeyStoreGeneratorException(String message)
	{
		super(message);
	}

	public KeyStoreGeneratorException(Throwable cause)
	{
		super(cause);
	}

	public KeyStoreGeneratorException(String message, Throwable cause)
	{
		super(message,cause);
	}

}
