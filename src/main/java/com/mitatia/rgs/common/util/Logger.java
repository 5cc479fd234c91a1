/*
 * Gives the application one static logging facade. Every static log and isXxxEnabled method writes
 * through the shared gLogger, which getInstance builds by wrapping a LogManager factory logger in
 * a NumberedLogger, so an exception that carries a reference number also gets that number logged.
 * The overloads that take className, method and userKey write two entries at the same level: a
 * header naming the user key and the class.method, then the message or throwable. The
 * configuration calls pass straight to LogManager.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.util.log.ILogFactory;
import com.mitatia.framework.util.log.ILogger;
import com.mitatia.framework.util.log.LogManager;

import java.io.IOException;

public class Logger implements ILogLevels
{
	protected static final String SPACE_5 = "     ";
	/**
	 * Created while the class initialises, under this class's own name; the static log methods
	 * below all write through this one instance, so its level settings govern them all.
	 */
	protected static final ILogger gLogger = getInstance(Logger.class);
	protected static String gCurrentConfigFile;

	public static ILogger getInstance(String classname)
	{
		// Each call asks the current factory for a logger and wraps it, so the result reflects
		// whatever configuration LogManager holds at that moment.
		return new NumberedLogger(LogManager.getFactory().getLogger(classname));
	}

	public static ILogger getInstance(Class clazz)
	{
		return getInstance(clazz.getName());
	}

	public static ILogger getInstance(Class clazz, String appender)
	{
		// The appender prefix is joined to the class name with a dot, e.g. appender "audit" and
		// class com.x.Foo give the logger name "audit.com.x.Foo", so configuration can route these
		// entries separately.
		return getInstance(appender + "." + clazz.getName());
	}

	public static void setBundle(String bundleName) throws IOException
	{
		LogManager.setBundle(bundleName);
	}

	/**
	 * Being static synchronized, this locks on the Logger class, so two threads cannot load
	 * properties files through this method at the same time; the returned path comes from
	 * LogManager.
	 */
	public synchronized static String setPropertiesFile(String fileName) throws IOException
	{
		return LogManager.setPropertiesFile(fileName);
	}

	public static String getCurrentConfigFile()
	{
		return LogManager.getCurrentConfigFile();
	}

	public static void logStartup(String message)
	{
		// Startup notes go out at debug level with a " <S> " marker, so they appear only when
		// debug logging is enabled.
		gLogger.logDebug(" <S> " + message);
	}

	public static void logStartup(String message, String className, String method)
	{
		gLogger.logDebug(" <S>  Startup Information from : " + className + "." + method);
		gLogger.logDebug(" <S> " + message);
	}

	/**
	 * Logger apis
	 */
	public static boolean isFatalEnabled()
	{
		return gLogger.isFatalEnabled();
	}

	public static void logFatal(Object message)
	{
		gLogger.logFatal(message);
	}

	public static void logFatal(Throwable e)
	{
		gLogger.logFatal(e);
	}

	public static void logFatal(Object message, Throwable e)
	{
		// The message and the throwable become two separate entries; when the throwable is a
		// NumberedException, NumberedLogger adds its reference number to that second entry.
		logFatal(message);
		logFatal(e);
	}

	/**
	 * Logger apis
	 */
	public static boolean isErrorEnabled()
	{
		return gLogger.isErrorEnabled();
	}

	public static void logError(Object message)
	{
		gLogger.logError(message);
	}

	public static void logError(Throwable e)
	{
		gLogger.logError(e);
	}

	public static void logError(Object message, Throwable e)
	{
		logError(message);
		logError(e);
	}

	public static void logError(String message, String className, String method, String userKey)
	{
		// The header entry carries the user key and class.method, and the message follows as its
		// own entry indented by SPACE_5, so it reads as belonging to the header.
		gLogger.logError(" <E>  Error for user " + userKey + " in --> " + className + "." + method);
		gLogger.logError(SPACE_5 + message);
	}

	/**
	 * Take Throwable object in as a complete exception so that stack trace can be output. It is the
	 * responsibility of the caller to create a complete exception prior to calling the logger.
	 */
	public static void logError(Throwable e, String className, String method, String userKey)
	{
		gLogger.logError(" <E>  Error for user " + userKey + " in --> " + className + "." + method);
		gLogger.logError(e);
	}

	/**
	 * Take Throwable object in as a complete exception so that stack trace can be output. It is the
	 * responsibility of the caller to create a complete exception prior to calling the logger.
	 */
	public static void logError(String message, String className, String method, Throwable e, String userKey)
	{
		gLogger.logError(" <E>  Error for user " + userKey + " in --> " + className + "." + method);
		// Here the message and throwable go in one call, unlike logError(Object, Throwable), which
		// splits them into two entries.
		gLogger.logError(message, e);
	}

	/**
	 * Logger apis
	 */
	public static boolean isWarningEnabled()
	{
		return gLogger.isWarningEnabled();
	}

	public static void logWarning(Object message)
	{
		gLogger.logWarning(message);
	}

	public static void logWarning(Throwable e)
	{
		gLogger.logWarning(e);
	}

	public static void logWarning(Object message, Throwable e)
	{
		gLogger.logWarning(message);
		gLogger.logWarning(e);
	}

	public static void logWarning(String message, String className, String method, String userKey)
	{
		gLogger.logWarning(" <W>  Warning for user " + userKey + " in --> " + className + "." + method);
		gLogger.logWarning(SPACE_5 + message);
	}

	/**
	 * Logger apis
	 */
	public static boolean isInfoEnabled()
	{
		return gLogger.isInfoEnabled();
	}

	public static void logInfo(Object message)
	{
		gLogger.logInfo(message);
	}

	public static void logInfo(Throwable e)
	{
		gLogger.logInfo(e);
	}

	public static void logInfo(Object message, Throwable e)
	{
		logInfo(message);
		logInfo(e);
	}

	public static void logInfo(String message, String className, String method, String userKey)
	{
		// The enabled check comes first, so the header and message strings are not concatenated
		// when info logging is off.
		if (gLogger.isInfoEnabled())
		{
			gLogger.logInfo(" <W>  Warning for user " + userKey + " in --> " + className + "." + method);
			gLogger.logInfo(SPACE_5 + message);
		}
	}

	public static void logDebug(String message, String className, String method, String userKey)
	{
		if (gLogger.isDebugEnabled())
		{
			gLogger.logDebug(" <D>  Debugging for user " + userKey + " in --> " + className + "." + method);
			gLogger.logDebug(SPACE_5 + message);
		}
	}

	public static boolean isDebugEnabled()
	{
		return gLogger.isDebugEnabled();
	}

	public static void logDebug(Object message)
	{
		gLogger.logDebug(message);
	}

	public static void logDebug(Throwable e)
	{
		gLogger.logDebug(e);
	}

	public static void logDebug(Object message, Throwable e)
	{
		gLogger.logDebug(message);
		gLogger.logDebug(e);
	}

	public static ILogFactory getFactory()
	{
		return LogManager.getFactory();
	}
}
