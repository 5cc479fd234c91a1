package com.mitatia.rgs.common.rng.log;

import org.apache.log4j.LogManager;
import org.apache.log4j.MDC;
import org.apache.log4j.spi.LoggerRepository;

/**
 * LogFacade is utility to make accessing the logging easier.  It
 * is built around the log4j plugin object.
 */
public class LogFacade
{
    ///////////////////////////
    // CLASS VARS
    ///////////////////////////
    private static LoggerRepository gReposotory = LogManager.getLoggerRepository();

    ///////////////////////////
    // PUBLIC METHODS
    ///////////////////////////


    /**
     * Send a trace message to the log for the caller
     */
    public static void logTrace(Class caller, String msg)
    {
        // If the repository was null at class load, every call retries the lookup and caches a
        // non-null result. stderr is used only while it stays null.
        if(gReposotory != null)
        {
            // The logger is named after the caller's fully qualified class name, so caller must
            // not be null.
            gReposotory.getLogger(caller.getName()).trace(msg);
        }
        else
        {
            gReposotory = LogManager.getLoggerRepository();
            if(gReposotory != null)
            {
                gReposotory.getLogger(caller.getName()).trace(msg);
            }
            else
            {
                // This fallback prints only the text, without caller or level.
                System.err.println(msg);
            }
        }
    }

    /**
     * Send a trace message to the log for the caller
     */
    public static void logTrace(Class caller, Object msg)
    {
        // Same lazy retry and stderr fallback as logTrace(Class, String).
        if(gReposotory != null)
        {
            gReposotory.getLogger(caller.getName()).trace(msg);
        }
        else
        {
            gReposotory = LogManager.getLoggerRepository();
            if(gReposotory != null)
            {
                gReposotory.getLogger(caller.getName()).trace(msg);
            }
            else
            {
                // println(Object) prints the object's toString(), or "null".
                System.err.println(msg);
            }
        }
    }

    /**
     * Send a error message to the log for the caller
     */
    public static void logError(Class caller, String msg)
    {
        // Same lazy retry and stderr fallback as logTrace, at error level.
        if(gReposotory != null)
        {
            gReposotory.getLogger(caller.getName()).error(msg);
        }
        else
        {
            gReposotory = LogManager.getLoggerRepository();
            if(gReposotory != null)
            {
                gReposotory.getLogger(caller.getName()).error(msg);
            }
            else
            {
                System.err.println(msg);
            }
        }
    }

    /**
     * Send a error message to the log for the caller
     */
    public static void logError(Class caller, Object msg)
    {
        if(gReposotory != null)
        {
            gReposotory.getLogger(caller.getName()).error(msg);
        }
        else
        {
            gReposotory = LogManager.getLoggerRepository();
            if(gReposotory != null)
            {
                gReposotory.getLogger(caller.getName()).error(msg);
            }
            else
            {
                System.err.println(msg);
            }
        }
    }

    /**
     * Send a warn message to the log for the caller
     */
    public static void logWarn(Class caller, String msg)
    {
        // Same lazy retry and stderr fallback as logTrace, at warn level.
        if(gReposotory != null)
        {
            gReposotory.getLogger(caller.getName()).warn(msg);
        }
        else
        {
            gReposotory = LogManager.getLoggerRepository();
            if(gReposotory != null)
            {
                gReposotory.getLogger(caller.getName()).warn(msg);
            }
            else
            {
                System.err.println(msg);
            }
        }
    }

    /**
     * Send a warn message to the log for the caller
     */
    public static void logWarn(Class caller, Object msg)
    {
        if(gReposotory != null)
        {
            gReposotory.getLogger(caller.getName()).warn(msg);
        }
        else
        {
            gReposotory = LogManager.getLoggerRepository();
            if(gReposotory != null)
            {
                gReposotory.getLogger(caller.getName()).warn(msg);
            }
            else
            {
                System.err.println(msg);
            }
        }
    }

    /**
     * Send a info message to the log for the caller
     */
    public static void logInfo(Class caller, String msg)
    {
        // Same lazy retry and stderr fallback as logTrace, at info level.
        if(gReposotory != null)
        {
            gReposotory.getLogger(caller.getName()).info(msg);
        }
        else
        {
            gReposotory = LogManager.getLoggerRepository();
            if(gReposotory != null)
            {
                gReposotory.getLogger(caller.getName()).info(msg);
            }
            else
            {
                System.err.println(msg);
            }
        }
    }

    /**
     * Send a info message to the log for the caller
     */
    public static void logInfo(Class caller, Object msg)
    {
        if(gReposotory != null)
        {
            gReposotory.getLogger(caller.getName()).info(msg);
        }
        else
        {
            gReposotory = LogManager.getLoggerRepository();
            if(gReposotory != null)
            {
                gReposotory.getLogger(caller.getName()).info(msg);
            }
            else
            {
                System.err.println(msg);
            }
        }
    }

    /**
     * Send a debug message to the log for the caller
     */
    public static void logDebug(Class caller, String msg)
    {
        // Same lazy retry and stderr fallback as logTrace, at debug level.
        if(gReposotory != null)
        {
            gReposotory.getLogger(caller.getName()).debug(msg);
        }
        else
        {
            gReposotory = LogManager.getLoggerRepository();
            if(gReposotory != null)
            {
                gReposotory.getLogger(caller.getName()).debug(msg);
            }
            else
            {
                System.err.println(msg);
            }
        }
    }

    /**
     * Send a debug message to the log for the caller
     */
    public static void logDebug(Class caller, Object msg)
    {
        if(gReposotory != null)
        {
            gReposotory.getLogger(caller.getName()).debug(msg);
        }
        else
        {
            gReposotory = LogManager.getLoggerRepository();
            if(gReposotory != null)
            {
                gReposotory.getLogger(caller.getName()).debug(msg);
            }
            else
            {
                System.err.println(msg);
            }
        }
    }


    /**
     * Check if isTraceEnabled for the caller's current log
     */
    public static boolean isTraceEnabled(Class caller)
    {
        // Unlike the log methods, this does not retry the lookup, so a null repository throws
        // NullPointerException.
        return gReposotory.getLogger(caller.getName()).isTraceEnabled();
    }

    /**
     * Gets the logger repository
     */
    public static LoggerRepository getLoggerRepository()
    {
        // Can return null if the load-time lookup failed and no log call has retried it since.
        return gReposotory;
    }

     /**
     * Set the context for the logging.  Please refer to log4j configuration
     *  for more information on the context.
     */
    public static void setContext( String key , Object value )
    {
        // With a null default, a null value removes the key.
        setContext( key , value , null );
    }

    /**
     * Set the context for the logging.  If value is null defValue is used;
     *  if both are null the key is removed.  Please refer to log4j configuration
     *  for more information on the context.
     */
    public static void setContext(String key, Object value, Object defValue)
    {
        // value takes precedence over defValue. The key is removed only when both are null.
        if (value == null && defValue == null)
        {
            MDC.remove(key);
        }
        else
        {
            MDC.put(key, value != null ? value : defValue);
        }
    }
}
