/*
 * Checked exception for the DAO layer. Each constructor passes its arguments unchanged to the
 * matching NumberedException constructor, so message, cause, module and exception number combine
 * exactly as they do there.
 */
package com.mitatia.rgs.common.admin.business.dao;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * The base class for all DAO exceptions
 */
public class DAOException extends NumberedException
{

	public DAOException()
	{
		super();
	}

	public DAOException(ExceptionModuleEnum module, int exceptionNumber)
	{
		super(module, exceptionNumber);
	}

	public DAOException(ExceptionModuleEnum module, int exceptionNumber,
			String reference)
	{
		super(module, exceptionNumber, reference);
	}

	public DAOException(String message)
	{
		super(message);
	}

	public DAOException(String message, ExceptionModuleEnum module,
			int exceptionNumber)
	{
		super(message, module, exceptionNumber);
	}

	/**
	 * ADAO uses this cause-only form to wrap framework failures raised while looking up its
	 * database services.
	 */
	public DAOException(Throwable cause)
	{
		super(cause);
	}

	public DAOException(Throwable cause, ExceptionModuleEnum module,
			int exceptionNumber)
	{
		super(cause, module, exceptionNumber);
	}

	public DAOException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public DAOException(String message, Throwable cause,
			ExceptionModuleEnum module, int exceptionNumber)
	{
		super(message, cause, module, exceptionNumber);
	}

}
