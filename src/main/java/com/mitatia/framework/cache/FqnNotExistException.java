/*
 * Numbered exception, 1301 in the UN module, for paths that name no node. It extends
 * NumberedException directly, not CacheException, so a catch of CacheException does not catch it.
 */
package com.mitatia.framework.cache;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Thrown when an Fqn names no node of the tree, nor one that can be loaded.
 */
public class FqnNotExistException extends NumberedException
{
    private static final long serialVersionUID = 1L;

    public FqnNotExistException(String message)
    {
        super(message, ExceptionModuleEnum.UN, 1301);
    }

    public FqnNotExistException(String message, Throwable cause)
    {
        super(message, cause, ExceptionModuleEnum.UN, 1301);
    }
}
