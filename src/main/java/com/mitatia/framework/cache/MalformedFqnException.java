/*
 * A NumberedException that CacheController raises when it is given a null or wrongly shaped Fqn;
 * both constructors tag it with ExceptionModuleEnum.UN and number 1302, with or without a cause.
 */
package com.mitatia.framework.cache;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Thrown when an Fqn does not name a collection or an item of a collection.
 */
public class MalformedFqnException extends NumberedException
{
    private static final long serialVersionUID = 1L;

    public MalformedFqnException(String message)
    {
        super(message, ExceptionModuleEnum.UN, 1302);
    }

    public MalformedFqnException(String message, Throwable cause)
    {
        super(message, cause, ExceptionModuleEnum.UN, 1302);
    }
}
