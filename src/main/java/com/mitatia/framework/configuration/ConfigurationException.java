/*
 * Numbered exception for configuration failures, always created with module UN and the default
 * exception number of NumberedException, with or without an underlying cause.
 */
package com.mitatia.framework.configuration;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Thrown when a configuration cannot be bound, read or applied.
 */
public class ConfigurationException extends NumberedException
{
    private static final long serialVersionUID = 1L;

    public ConfigurationException(String message)
    {
        super(message, ExceptionModuleEnum.UN, kDefaultExceptionNumber);
    }

    public ConfigurationException(String message, Throwable cause)
    {
        super(message, cause, ExceptionModuleEnum.UN, kDefaultExceptionNumber);
    }
}
