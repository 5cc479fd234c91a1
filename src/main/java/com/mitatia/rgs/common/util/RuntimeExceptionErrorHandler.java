/*
 * Log4j error handler that lets OnlyOnceErrorHandler report as usual, then throws a
 * RuntimeException with the message on every error, so appender failures reach the code that
 * logged.
 */
package com.mitatia.rgs.common.util;

import org.apache.log4j.helpers.OnlyOnceErrorHandler;
import org.apache.log4j.spi.LoggingEvent;

public class RuntimeExceptionErrorHandler extends OnlyOnceErrorHandler
{
    public void error(String message, Exception e, int errorCode, LoggingEvent event)
    {
        super.error(message, e, errorCode, event);
        throw new RuntimeException(message);
    }
    public void error(String message)
    {
        super.error(message);
        throw new RuntimeException(message);
    }
}
