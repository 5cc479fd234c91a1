/*
 * The failure type of the cache administration calls, such as a missing cache service; both
 * constructors tag it with ExceptionModuleEnum.UN and number 1310, and ServerUnreachableException
 * extends it to add server names.
 */
package com.mitatia.framework.cache.admin;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Thrown when a cache administration operation (a flush, the cache sizes) fails.
 */
public class CacheAdminException extends NumberedException
{
    private static final long serialVersionUID = 1L;

    public CacheAdminException(String message)
    {
        super(message, ExceptionModuleEnum.UN, 1310);
    }

    public CacheAdminException(String message, Throwable cause)
    {
        super(message, cause, ExceptionModuleEnum.UN, 1310);
    }
}
