package com.mitatia.framework.util.log;

/**
 * A logger of one category: a message, a throwable (with its stack trace) or both, at each level.
 */
public interface ILogger
{
    /**
     * @return whether a message at this level is logged
     */
    boolean isDebugEnabled();

    /**
     * Logs the message.
     */
    void logDebug(Object message);

    /**
     * Logs the throwable's message and stack trace.
     */
    void logDebug(Throwable e);

    /**
     * Logs the message and the throwable's stack trace.
     */
    void logDebug(Object message, Throwable e);

    /**
     * @return whether a message at this level is logged
     */
    boolean isTraceEnabled();

    /**
     * Logs the message.
     */
    void logTrace(Object message);

    /**
     * @return whether a message at this level is logged
     */
    boolean isInfoEnabled();

    /**
     * Logs the message.
     */
    void logInfo(Object message);

    /**
     * Logs the throwable's message and stack trace.
     */
    void logInfo(Throwable e);

    /**
     * Logs the message and the throwable's stack trace.
     */
    void logInfo(Object message, Throwable e);

    /**
     * @return whether a message at this level is logged
     */
    boolean isWarningEnabled();

    /**
     * Logs the message.
     */
    void logWarning(Object message);

    /**
     * Logs the throwable's message and stack trace.
     */
    void logWarning(Throwable e);

    /**
     * Logs the message and the throwable's stack trace.
     */
    void logWarning(Object message, Throwable e);

    /**
     * @return whether a message at this level is logged
     */
    boolean isErrorEnabled();

    /**
     * Logs the message.
     */
    void logError(Object message);

    /**
     * Logs the throwable's message and stack trace.
     */
    void logError(Throwable e);

    /**
     * Logs the message and the throwable's stack trace.
     */
    void logError(Object message, Throwable e);

    /**
     * Logs the message as an error when the assertion is false.
     */
    void assertLog(boolean assertion, Object message);

    /**
     * @return whether a message at this level is logged
     */
    boolean isFatalEnabled();

    /**
     * Logs the message.
     */
    void logFatal(Object message);

    /**
     * Logs the throwable's message and stack trace.
     */
    void logFatal(Throwable e);

    /**
     * Logs the message and the throwable's stack trace.
     */
    void logFatal(Object message, Throwable e);
}
