package com.mitatia.framework.services;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Thrown when a service of the {@link Broker} cannot be had.
 */
public class ServiceException extends NumberedException
{
    private static final long serialVersionUID = 1L;

    public ServiceException(String message)
    {
        super(message, ExceptionModuleEnum.UN, kDefaultExceptionNumber);
    }

    public ServiceException(String message, Throwable cause)
    {
        super(message, cause, ExceptionModuleEnum.UN, kDefaultExceptionNumber);
    }
}
