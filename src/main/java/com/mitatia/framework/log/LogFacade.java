/*
 * Every public logging method funnels into log, which writes through the caller's logger, or into
 * logTo, which writes to one of the named loggers; the error variants do both. Text is formatted
 * lazily, only for a level the logger takes, and the explicit variants append a bracketed context
 * text read from the MDC. skinConfigMap lets trace and debug lines of chosen skins bypass the
 * logger's level. All state is static: the map, the critical-error counter and the per-thread MDC.
 */
package com.mitatia.framework.log;

import java.io.StringWriter;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.MDC;
import org.apache.log4j.spi.LoggingEvent;
import org.w3c.dom.Node;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventLevelEnum;

/**
 * LogFacade is the framework's utility to make accessing the log4j logging easier. Each message is
 * logged through the logger named after the caller's class. A message with arguments is a
 * {@link String#format(String, Object...)} pattern; a trailing Throwable argument is also logged
 * with its stack trace. The logging context (log4j MDC) holds the keys of {@link ContextEnum}.
 * setContext and logWarn come from {@link com.mitatia.rgs.common.rng.log.LogFacade}, whose log4j
 * plumbing this class joins.
 */
public class LogFacade extends com.mitatia.rgs.common.rng.log.LogFacade
{
    /** The keys of the logging context. */
    public enum ContextEnum
    {
        SKIN,
        PLAYER,
        SESSION_ID,
        OPERATOR,
        SECURE_TOKEN,
        EXCEPTION_ID,
        TRANSACTION_ID
    }

    /** Logger of the transactional data lines. */
    public static final String kTransactionalDataLog = "TransactionalData";
    /** Logger of the persistent performance data lines. */
    public static final String kPersistentPerfDataLog = "PersistentPerfData";
    /** Logger of the jackpot feed queue and retries lines. */
    public static final String kFeedQueueAndRetriesDataLog = "FeedQueueAndRetriesData";
    /** Logger of the jackpot feeds left pending at shutdown. */
    public static final String kPendingJackpotFeedLog = "PendingJackpotFeed";
    /** Logger of the system errors. */
    public static final String kSystemErrorLog = "SystemError";
    /** Logger of the errors shown to the admin users. */
    public static final String kAdminErrorLog = "AdminError";
    /** Logger of the business errors. */
    public static final String kBusinessErrorLog = "BusinessError";

    /**
     * Passed to log4j so that location data in the log names the class that called LogFacade, not
     * LogFacade itself.
     */
    private static final String FQCN = LogFacade.class.getName();

    /**
     * The skins (skin code to Boolean.TRUE) whose trace and debug messages are logged whatever
     * the level of the logger: a message is forced out when the context's SKIN is in the map.
     */
    public static final Map<String, Boolean> skinConfigMap = new ConcurrentHashMap<String, Boolean>();

    ///////////////////////////
    // PUBLIC METHODS
    ///////////////////////////

    /** Logs a trace message for the caller. */
    public static void logTrace(Class caller, String msg)
    {
        // Passing null arguments keeps the message verbatim, so a text such as "100%" is not read
        // as a format pattern.
        log(caller, Level.TRACE, msg, null);
    }

    /** Logs a trace message for the caller, formatted with the arguments. */
    public static void logTrace(Class caller, String fmt, Object... args)
    {
        log(caller, Level.TRACE, fmt, args);
    }

    /** Logs a debug message for the caller. */
    public static void logDebug(Class caller, String msg)
    {
        log(caller, Level.DEBUG, msg, null);
    }

    /** Logs a debug message for the caller, formatted with the arguments. */
    public static void logDebug(Class caller, String fmt, Object... args)
    {
        log(caller, Level.DEBUG, fmt, args);
    }

    /** Logs an info message for the caller. */
    public static void logInfo(Class caller, String msg)
    {
        log(caller, Level.INFO, msg, null);
    }

    /** Logs an info message for the caller, formatted with the arguments. */
    public static void logInfo(Class caller, String fmt, Object... args)
    {
        log(caller, Level.INFO, fmt, args);
    }

    /** Logs a warning for the caller, formatted with the arguments. */
    public static void logWarning(Class caller, String fmt, Object... args)
    {
        log(caller, Level.WARN, fmt, args);
    }

    /** Logs an error for the caller. */
    public static void logError(Class caller, String msg)
    {
        log(caller, Level.ERROR, msg, null);
    }

    /** Logs an error for the caller, formatted with the arguments. */
    public static void logError(Class caller, String fmt, Object... args)
    {
        log(caller, Level.ERROR, fmt, args);
    }

    /**
     * Logs an error for the caller, formatted with the arguments, with the logging context
     * (skin, player, operator, session) written out in the message itself.
     */
    public static void logErrorExplicit(Class caller, String fmt, Object... args)
    {
        log(caller, Level.ERROR, fmt, args, contextText());
    }

    /**
     * Logs an error meant for the admin users: as logErrorExplicit, and also to the AdminError
     * log.
     */
    public static void logErrorExplicitForAdmin(Class caller, String fmt, Object... args)
    {
        logErrorExplicit(caller, fmt, args);
        // The AdminError line gets the caller's name and the formatted message, but not the
        // context text that the caller's own line carries.
        logTo(kAdminErrorLog, Level.ERROR, caller.getName() + " - " + format(fmt, args), throwableOf(args));
    }

    /**
     * Logs a business error (a request refused by the rules, not a fault) for the caller, and to
     * the BusinessError log, at warning level.
     */
    public static void logBusinessError(Class caller, String fmt, Object... args)
    {
        log(caller, Level.WARN, fmt, args, contextText());
        // No throwable goes to the BusinessError log, even when the last argument is one.
        logTo(kBusinessErrorLog, Level.WARN, caller.getName() + " - " + format(fmt, args) + contextText(), null);
    }

    /**
     * Logs a system error (a fault of a server or resource the program depends on) for the caller
     * and to the SystemError log.
     */
    public static void logSystemError(Class caller, String fmt, Object... args)
    {
        log(caller, Level.ERROR, fmt, args, contextText());
        logTo(kSystemErrorLog, Level.ERROR, caller.getName() + " - " + format(fmt, args) + contextText(), throwableOf(args));
    }

    /**
     * Logs a critical error with its stack trace, under a new exception id that is also put in
     * the logging context (EXCEPTION_ID).
     *
     * @return the error details: the exception id and the message
     */
    public static String logCriticalError(Class caller, Throwable t, String msg)
    {
        // Built from the time and a running count, both in upper-case base 36: the 36th critical
        // error gives a suffix of "10".
        String exceptionId = Long.toString(System.currentTimeMillis(), 36).toUpperCase() + "-" + Integer.toString(gCriticalCount.incrementAndGet(), 36).toUpperCase();
        setContext(ContextEnum.EXCEPTION_ID.toString(), exceptionId);
        String details = "[" + exceptionId + "] " + msg;
        // FATAL, one level above the errors of logError, with the context text appended.
        logger(caller).log(FQCN, Level.FATAL, details + contextText(), t);
        return details;
    }

    /**
     * Logs a data tree (as XML), a message or another object (by its text) at trace level.
     */
    public static void logTraceNode(Class caller, Object node)
    {
        // Checked first so the XML formatting is done only when the line will be written.
        if (isTraceEnabled(caller))
        {
            String text = String.valueOf(node);
            if (node instanceof IDataNode)
            {
                try
                {
                    StringWriter writer = new StringWriter();
                    DataNodeToXML.getStandardInstance().format((IDataNode) node, writer);
                    text = writer.toString();
                }
                catch (Exception e)
                {
                    // On a failed formatting the object's own text is logged with the reason.
                    text = text + " (not formatted: " + e + ")";
                }
            }
            log(caller, Level.TRACE, text, null);
        }
    }

    /**
     * Logs an XML node under a title at trace level.
     */
    public static void logXML(Class caller, String title, Node node)
    {
        if (isTraceEnabled(caller))
        {
            log(caller, Level.TRACE, title + ": " + xmlToString(node), null);
        }
    }

    /**
     * Logs an event at the level of its {@link com.mitatia.framework.event.EventLevel} annotation
     * (INFO when it has none), with its fields.
     */
    public static void logEvent(AEvent event)
    {
        Level level = toLevel(event.getEventLevel());
        // An event without a caller is logged under its own class's logger.
        log(event.getCaller() != null ? event.getCaller() : event.getClass(), level, event.toString(), null);
    }

    /** Logs a line of transactional data. */
    public static void logTransactionalData(String data)
    {
        logTo(kTransactionalDataLog, Level.INFO, data, null);
    }

    /** Logs a line of persistent performance data. */
    public static void logPersistentPerfData(String data)
    {
        logTo(kPersistentPerfDataLog, Level.INFO, data, null);
    }

    /** Logs a line about the jackpot feed queues and retries. */
    public static void logFeedQueueAndRetriesData(String data)
    {
        logTo(kFeedQueueAndRetriesDataLog, Level.INFO, data, null);
    }

    /** Logs a jackpot feed left pending, for the caller and to the PendingJackpotFeed log. */
    public static void logPendingJackpotFeed(Class caller, String msg)
    {
        log(caller, Level.WARN, msg, null);
        logTo(kPendingJackpotFeedLog, Level.INFO, msg, null);
    }

    /**
     * Removes every key of the logging context of the current thread.
     */
    public static void clearContext()
    {
        // Clears the whole MDC of this thread, including keys this class did not set.
        MDC.clear();
    }

    /** @return whether a trace message of the caller is logged */
    public static boolean isTraceEnabled(Class caller)
    {
        // Includes skin forcing so that callers such as logTraceNode build their text in the same
        // cases in which log writes it.
        return logger(caller).isTraceEnabled() || isSkinForced();
    }

    /** @return whether a debug message of the caller is logged */
    public static boolean isDebugEnabled(Class caller)
    {
        return logger(caller).isDebugEnabled() || isSkinForced();
    }

    /** @return whether an info message of the caller is logged */
    public static boolean isInfoEnabled(Class caller)
    {
        // No skin forcing here, matching log, which forces only levels below INFO.
        return logger(caller).isInfoEnabled();
    }

    ///////////////////////////
    // PRIVATE METHODS
    ///////////////////////////

    private static final java.util.concurrent.atomic.AtomicInteger gCriticalCount = new java.util.concurrent.atomic.AtomicInteger();

    private static Logger logger(Class caller)
    {
        // A null caller logs under LogFacade's own logger instead of failing.
        return Logger.getLogger(caller == null ? LogFacade.class.getName() : caller.getName());
    }

    private static void log(Class caller, Level level, String fmt, Object[] args)
    {
        log(caller, level, fmt, args, "");
    }

    private static void log(Class caller, Level level, String fmt, Object[] args, String suffix)
    {
        Logger logger = logger(caller);
        if (logger.isEnabledFor(level))
        {
            logger.log(FQCN, level, format(fmt, args) + suffix, throwableOf(args));
        }
        else if (level.toInt() < Level.INFO_INT && isSkinForced())
        {
            // The skin's trace and debug lines are wanted whatever the logger's level.
            logger.callAppenders(new LoggingEvent(FQCN, logger, level, format(fmt, args) + suffix, throwableOf(args)));
        }
    }

    private static void logTo(String logName, Level level, String msg, Throwable t)
    {
        // The named logs take no skin forcing and no caller name of their own; callers add that to
        // the text.
        Logger logger = Logger.getLogger(logName);
        if (logger.isEnabledFor(level))
        {
            logger.log(FQCN, level, msg, t);
        }
    }

    private static boolean isSkinForced()
    {
        // The common case of no forced skins answers without reading the MDC.
        if (skinConfigMap.isEmpty())
        {
            return false;
        }
        Object skin = MDC.get(ContextEnum.SKIN.toString());
        // A skin mapped to false is not forced; only Boolean.TRUE counts.
        return skin != null && Boolean.TRUE.equals(skinConfigMap.get(skin.toString()));
    }

    /**
     * Formats the message with the arguments; a message without arguments is kept as it is, and a
     * pattern that does not fit the arguments is written with the arguments appended.
     */
    static String format(String fmt, Object[] args)
    {
        if (args == null || args.length == 0 || fmt == null)
        {
            return fmt;
        }
        try
        {
            // Extra arguments are ignored by String.format, so a trailing Throwable need not match
            // a placeholder: ("failed %s", "x", e) gives "failed x" and e goes to throwableOf.
            return String.format(fmt, args);
        }
        catch (IllegalFormatException e)
        {
            // For ("id %d", "x") the conversion fails and the line reads "id %d [x]"; too few
            // arguments are handled the same way.
            return fmt + " " + java.util.Arrays.toString(args);
        }
    }

    private static Throwable throwableOf(Object[] args)
    {
        // Only the last argument counts; a Throwable elsewhere is formatted as text.
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable)
        {
            return (Throwable) args[args.length - 1];
        }
        return null;
    }

    private static String contextText()
    {
        StringBuilder sb = new StringBuilder();
        // The order is fixed, and SECURE_TOKEN and EXCEPTION_ID are never written; with OPERATOR=a
        // and PLAYER=p set the text is " [OPERATOR=a, PLAYER=p]".
        for (ContextEnum key : new ContextEnum[] {ContextEnum.OPERATOR, ContextEnum.SKIN, ContextEnum.PLAYER, ContextEnum.SESSION_ID, ContextEnum.TRANSACTION_ID})
        {
            Object value = MDC.get(key.toString());
            if (value != null)
            {
                sb.append(sb.length() == 0 ? " [" : ", ").append(key).append('=').append(value);
            }
        }
        // RGSLogThreadLocal's unique id is added only when no PLAYER is in the context.
        if (RGSLogThreadLocal.getUniqueId() != null && MDC.get(ContextEnum.PLAYER.toString()) == null)
        {
            sb.append(sb.length() == 0 ? " [" : ", ").append("UNIQUE_ID=").append(RGSLogThreadLocal.getUniqueId());
        }
        // With no key set the suffix is empty, so messages without context are left as they are.
        return sb.length() == 0 ? "" : sb.append(']').toString();
    }

    private static Level toLevel(EventLevelEnum level)
    {
        // A null level logs at INFO, as does INFO itself through the default branch.
        if (level == null)
        {
            return Level.INFO;
        }
        switch (level)
        {
            case DEBUG:
                return Level.DEBUG;
            case WARNING:
                return Level.WARN;
            case ERROR:
                return Level.ERROR;
            default:
                return Level.INFO;
        }
    }

    private static String xmlToString(Node node)
    {
        if (node == null)
        {
            return "null";
        }
        try
        {
            // A new identity transformer on each call; dropping the XML declaration leaves only
            // the node's own markup in the line.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(writer));
            return writer.toString();
        }
        catch (Exception e)
        {
            // If the node cannot be serialised its own text is logged instead, so logging never
            // fails on bad XML.
            return node.toString();
        }
    }
}
