/*
 * Checked failure of the data grid, carrying a message and, when a lower-level exception caused
 * it, that cause.
 */
package com.talrolin.framework.datagrid.exception;

/**
 * Thrown when the data grid cannot be reached or does not hold what is asked for.
 */
public class DataGridException extends Exception
{
	private static final long serialVersionUID = 1L;

	public DataGridException(String message)
	{
		super(message);
	}

	public DataGridException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
