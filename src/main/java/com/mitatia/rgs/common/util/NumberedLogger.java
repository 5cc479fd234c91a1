/*
 * Decorates another ILogger. Level checks and plain messages pass straight through. Throwables are
 * inspected first, and when one is a NumberedException an extra "Exception reference Number: ..."
 * text is logged with it at the same level. With a throwable alone, that text becomes the message
 * of the entry; with a message and a throwable, the reference goes out as a separate entry just
 * before the caller's message. Other throwables are forwarded as given.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.framework.util.log.ILogger;

/**
 * NumberedLogger wraps a standard logger and additionally logs the reference number of any
 * NumberedException it is given.
 */
public class NumberedLogger implements ILogger
{
	/**
	 * Set once in the constructor; every call below forwards to this logger.
	 */
	protected ILogger mLogger;

	/**
	 * Constructor. Wraps the given logger.
	 */
	public NumberedLogger(ILogger logger)
	{
		mLogger = logger;
	}

	public boolean isDebugEnabled()
	{
		return mLogger.isDebugEnabled();
	}

	public void logDebug(Object message)
	{
		mLogger.logDebug(message);
	}

	public void logDebug(Throwable e)
	{
		if (e instanceof NumberedException)
		{
			// The reference text becomes the logged message and the exception is attached to it,
			// so the number and the stack trace land in one entry.
			mLogger.logDebug(getReferenceMessage(e), e);
		}
		else
		{
			mLogger.logDebug(e);
		}
	}

	public void logDebug(Object message, Throwable e)
	{
		if (e instanceof NumberedException)
		{
			// A numbered exception produces two entries: first the reference line alone, then the
			// caller's message with the exception, so the caller's message is kept as written.
			mLogger.logDebug(getReferenceMessage(e));
			mLogger.logDebug(message, e);
		}
		else
		{
			mLogger.logDebug(message, e);
		}
	}

	public boolean isTraceEnabled()
	{
		return mLogger.isTraceEnabled();
	}

	public void logTrace(Object message)
	{
		mLogger.logTrace(message);
	}

	public boolean isInfoEnabled()
	{
		return mLogger.isInfoEnabled();
	}

	public void logInfo(Object message)
	{
		mLogger.logInfo(message);
	}

	public void logInfo(Throwable e)
	{
		if (e instanceof NumberedException)
		{
			mLogger.logInfo(getReferenceMessage(e), e);
		}
		else
		{
			mLogger.logInfo(e);
		}
	}

	public void logInfo(Object message, Throwable e)
	{
		if (e instanceof NumberedException)
		{
			mLogger.logInfo(getReferenceMessage(e));
			mLogger.logInfo(message, e);
		}
		else
		{
			mLogger.logInfo(message, e);
		}
	}

	public boolean isWarningEnabled()
	{
		return mLogger.isWarningEnabled();
	}

	public void logWarning(Object message)
	{
		mLogger.logWarning(message);
	}

	public void logWarning(Throwable e)
	{
		if (e instanceof NumberedException)
		{
			mLogger.logWarning(getReferenceMessage(e), e);
		}
		else
		{
			mLogger.logWarning(e);
		}
	}

	public void logWarning(Object message, Throwable e)
	{
		if (e instanceof NumberedException)
		{
			mLogger.logWarning(getReferenceMessage(e));
			mLogger.logWarning(message, e);
		}
		else
		{
			mLogger.logWarning(message, e);
		}
	}

	public boolean isErrorEnabled()
	{
		return mLogger.isErrorEnabled();
	}

	public void logError(Object message)
	{
		mLogger.logError(message);
	}

	public void logError(Throwable e)
	{
		if (e instanceof NumberedException)
		{
			mLogger.logError(getReferenceMessage(e), e);
		}
		else
		{
			mLogger.logError(e);
		}
	}

	public void logError(Object message, Throwable e)
	{
		if (e instanceof NumberedException)
		{
			mLogger.logError(getReferenceMessage(e));
			mLogger.logError(message, e);
		}
		else
		{
			mLogger.logError(message, e);
		}
	}

	public void assertLog(boolean assertion, Object message)
	{
		mLogger.assertLog(assertion, message);
	}

	public boolean isFatalEnabled()
	{
		return mLogger.isFatalEnabled();
	}

	public void logFatal(Object message)
	{
		mLogger.logFatal(message);
	}

	public void logFatal(Throwable e)
	{
		if (e instanceof NumberedException)
		{
			mLogger.logFatal(getReferenceMessage(e), e);
		}
		else
		{
			mLogger.logFatal(e);
		}
	}

	public void logFatal(Object message, Throwable e)
	{
		if (e instanceof NumberedException)
		{
			mLogger.logFatal(getReferenceMessage(e));
			mLogger.logFatal(message, e);
		}
		else
		{
			mLogger.logFatal(message, e);
		}
	}

	protected String getReferenceMessage(Throwable e)
	{
		// Every caller in this class checks instanceof NumberedException before calling, so this
		// cast holds for them.
		return "Exception reference Number: " + ((NumberedException) e).getExceptionReference();
	}
}
