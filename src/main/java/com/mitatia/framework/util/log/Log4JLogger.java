/*
 * Implements ILogger by delegating each level to one log4j Logger for the category, which the
 * constructor looks up once. Every log call goes through Logger.log with this class's name, and
 * each enabled check asks log4j whether that level passes for the category. The throwable-only
 * methods use the throwable's own message as the log message.
 */
package com.mitatia.framework.util.log;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * An {@link ILogger} over a log4j logger.
 */
public class Log4JLogger implements ILogger
{
    /**
     * Passed as the caller's class name, so log4j skips this wrapper's frames and reports the
     * location of the code that called these methods.
     */
    private static final String FQCN = Log4JLogger.class.getName();

    private final Logger mLogger;

    public Log4JLogger(String category)
    {
        // log4j returns the same logger for the same category name, so several wrappers of one
        // category share its level and appenders.
        mLogger = Logger.getLogger(category);
    }

    @Override
    public boolean isDebugEnabled()
    {
        // isEnabledFor checks the repository threshold and the logger's effective level, which is
        // inherited from its parents when unset.
        return mLogger.isEnabledFor(Level.DEBUG);
    }

    @Override
    public void logDebug(Object message)
    {
        mLogger.log(FQCN, Level.DEBUG, message, null);
    }

    @Override
    public void logDebug(Throwable e)
    {
        // A null throwable logs a null message with no stack trace instead of failing.
        mLogger.log(FQCN, Level.DEBUG, e == null ? null : e.getMessage(), e);
    }

    @Override
    public void logDebug(Object message, Throwable e)
    {
        mLogger.log(FQCN, Level.DEBUG, message, e);
    }

    @Override
    public boolean isTraceEnabled()
    {
        return mLogger.isEnabledFor(Level.TRACE);
    }

    @Override
    public void logTrace(Object message)
    {
        mLogger.log(FQCN, Level.TRACE, message, null);
    }

    @Override
    public boolean isInfoEnabled()
    {
        return mLogger.isEnabledFor(Level.INFO);
    }

    @Override
    public void logInfo(Object message)
    {
        mLogger.log(FQCN, Level.INFO, message, null);
    }

    @Override
    public void logInfo(Throwable e)
    {
        mLogger.log(FQCN, Level.INFO, e == null ? null : e.getMessage(), e);
    }

    @Override
    public void logInfo(Object message, Throwable e)
    {
        mLogger.log(FQCN, Level.INFO, message, e);
    }

    @Override
    public boolean isWarningEnabled()
    {
        // ILogger's warning level maps to log4j's WARN.
        return mLogger.isEnabledFor(Level.WARN);
    }

    @Override
    public void logWarning(Object message)
    {
        mLogger.log(FQCN, Level.WARN, message, null);
    }

    @Override
    public void logWarning(Throwable e)
    {
        mLogger.log(FQCN, Level.WARN, e == null ? null : e.getMessage(), e);
    }

    @Override
    public void logWarning(Object message, Throwable e)
    {
        mLogger.log(FQCN, Level.WARN, message, e);
    }

    @Override
    public boolean isErrorEnabled()
    {
        return mLogger.isEnabledFor(Level.ERROR);
    }

    @Override
    public void logError(Object message)
    {
        mLogger.log(FQCN, Level.ERROR, message, null);
    }

    @Override
    public void logError(Throwable e)
    {
        mLogger.log(FQCN, Level.ERROR, e == null ? null : e.getMessage(), e);
    }

    @Override
    public void logError(Object message, Throwable e)
    {
        mLogger.log(FQCN, Level.ERROR, message, e);
    }

    @Override
    public void assertLog(boolean assertion, Object message)
    {
        // String.valueOf turns a null message into the text "null"; log4j logs it at error level
        // only when the assertion is false.
        mLogger.assertLog(assertion, String.valueOf(message));
    }

    @Override
    public boolean isFatalEnabled()
    {
        return mLogger.isEnabledFor(Level.FATAL);
    }

    @Override
    public void logFatal(Object message)
    {
        mLogger.log(FQCN, Level.FATAL, message, null);
    }

    @Override
    public void logFatal(Throwable e)
    {
        mLogger.log(FQCN, Level.FATAL, e == null ? null : e.getMessage(), e);
    }

    @Override
    public void logFatal(Object message, Throwable e)
    {
        mLogger.log(FQCN, Level.FATAL, message, e);
    }
}
