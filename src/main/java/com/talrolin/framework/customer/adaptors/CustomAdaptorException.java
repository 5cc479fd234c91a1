/*
 * Checked exception for adaptor failures, carrying either a message or a wrapped cause.
 */
package com.talrolin.framework.customer.adaptors;

public class CustomAdaptorException extends Exception
{
	public CustomAdaptorException(String message)
	{
		super(message);
	}
	
	public CustomAdaptorException(Throwable cause)
	{
		super(cause);
	}
}
