/*
 * Base of the cache's numbered exceptions, all filed under the UN module. The public constructors
 * always use number 1300; subclasses pass their own number through the protected constructors, as
 * CacheInitException does with 1303.
 */
package com.mitatia.framework.cache;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Thrown when a cache operation fails.
 */
public class CacheException extends NumberedException
{
    private static final long serialVersionUID = 1L;

    public CacheException(String message)
    {
        super(message, ExceptionModuleEnum.UN, 1300);
    }

    public CacheException(String message, Throwable cause)
    {
        super(message, cause, ExceptionModuleEnum.UN, 1300);
    }

    /**
     * For the subclasses: a message with the subclass's exception number.
     */
    protected CacheException(String message, int exceptionNumber)
    {
        super(message, ExceptionModuleEnum.UN, exceptionNumber);
    }

    /**
     * For the subclasses: a message and cause with the subclass's exception number.
     */
    protected CacheException(String message, Throwable cause, int exceptionNumber)
    {
        super(message, cause, ExceptionModuleEnum.UN, exceptionNumber);
    }
}
