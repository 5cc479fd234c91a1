package com.mitatia.framework.util.exception;

/**
 * Marks the classes that raise numbered exceptions.
 */
public interface ExceptionConstants
{
}
