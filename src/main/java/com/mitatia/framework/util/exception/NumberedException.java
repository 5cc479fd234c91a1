/*
 * Checked exception identified by a module and a number, with optional message arguments; user
 * texts are fetched from them at display time through a process-wide lookup. All public
 * constructors funnel into one private constructor. Those that take only a cause copy its module
 * and number when the cause is itself a NumberedException. Static setters set the lookup, logging
 * language and reference prefix for all later instances, and each new instance builds its
 * reference at construction from the current prefix, the time and a shared counter.
 */
package com.mitatia.framework.util.exception;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class of the program's checked exceptions (a ProcessorException, so that a request processor
 * throws it as it is). An exception is identified by its module and
 * its number within the module; its text for the users comes from the exception lookup set with
 * {@link #setExceptionLookup(IExceptionLookup)}, in the language asked for (by default the logging
 * language), with the message arguments put in. Each exception gets a unique reference, made of
 * the server's prefix ({@link #setPrefix(String)}), the time and a counter, that the users can
 * quote and the log shows.
 */
public class NumberedException extends ProcessorException
{
    private static final long serialVersionUID = 1L;

    /** The exception number of an exception that was given none. */
    public static final int kDefaultExceptionNumber = 1000;

    /** The language of the texts written to the log. */
    public static String gLoggingLang = "en";

    /**
     * Volatile, so a lookup set at start-up is seen by every thread. Readers copy it to a local
     * before the null check, so a concurrent change cannot slip in between the check and the use.
     */
    private static volatile IExceptionLookup gExceptionLookup = null;
    /**
     * Read when each instance is built, so setPrefix affects only exceptions created afterwards.
     */
    private static volatile String gPrefix = "R";
    /**
     * Shared by all instances and incremented atomically, so exceptions built in the same
     * millisecond on different threads still differ in the counter part.
     */
    private static final AtomicInteger gCounter = new AtomicInteger();

    /** The module that numbers the exception. */
    public final ExceptionModuleEnum mExceptionModule;
    private final int mExceptionNumber;
    private final String[] mMessageArgs;
    /**
     * Initialised once per instance, after the superclass constructor and before the private
     * constructor's body.
     */
    private final String mExceptionReference = newReference();

    public NumberedException()
    {
        this(null, null, ExceptionModuleEnum.UN, kDefaultExceptionNumber, null);
    }

    public NumberedException(String message)
    {
        this(message, null, ExceptionModuleEnum.UN, kDefaultExceptionNumber, null);
    }

    public NumberedException(Throwable cause)
    {
        // With a NumberedException as the cause, its module and number are copied; any other cause
        // gives UN and 1000.
        this(null, cause, moduleOf(cause), getExceptionNumber(cause), null);
    }

    public NumberedException(String message, Throwable cause)
    {
        this(message, cause, moduleOf(cause), getExceptionNumber(cause), null);
    }

    public NumberedException(ExceptionModuleEnum module, int exceptionNumber)
    {
        this(null, null, module, exceptionNumber, null);
    }

    /**
     * @param message the text that tells what happened (logged; the users get the lookup's text)
     */
    public NumberedException(ExceptionModuleEnum module, int exceptionNumber, String message)
    {
        this(message, null, module, exceptionNumber, null);
    }

    /**
     * @param messageArgs the values put in the lookup's text of the exception number
     */
    public NumberedException(ExceptionModuleEnum module, int exceptionNumber, String[] messageArgs)
    {
        this(null, null, module, exceptionNumber, messageArgs);
    }

    public NumberedException(String message, ExceptionModuleEnum module, int exceptionNumber)
    {
        this(message, null, module, exceptionNumber, null);
    }

    public NumberedException(String[] messageArgs, ExceptionModuleEnum module, int exceptionNumber)
    {
        this(null, null, module, exceptionNumber, messageArgs);
    }

    public NumberedException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        this(null, cause, module, exceptionNumber, null);
    }

    public NumberedException(String message, Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        this(message, cause, module, exceptionNumber, null);
    }

    private NumberedException(String message, Throwable cause, ExceptionModuleEnum module, int exceptionNumber, String[] messageArgs)
    {
        // With no message but a cause, the cause's toString becomes the message: an IOException
        // with text x gives "java.io.IOException: x". With neither, the message stays null and
        // getMessage falls back.
        super(message != null || cause == null ? message : cause.toString(), cause);
        mExceptionModule = module;
        mExceptionNumber = exceptionNumber;
        mMessageArgs = messageArgs;
    }

    ///////////////////////////
    // STATIC METHODS
    ///////////////////////////

    /**
     * Sets the lookup of the exception texts.
     */
    public static void setExceptionLookup(IExceptionLookup lookup)
    {
        gExceptionLookup = lookup;
    }

    /**
     * Sets the language of the texts written to the log.
     */
    public static void setLoggingLang(String lang)
    {
        gLoggingLang = lang;
    }

    /**
     * Sets the prefix of the exception references, which tells the server that raised them.
     */
    public static void setPrefix(String prefix)
    {
        gPrefix = prefix;
    }

    /**
     * @return the number of a NumberedException, else the default number
     */
    protected static int getExceptionNumber(Throwable t)
    {
        // Used by the cause-only constructors; any other throwable, or null, yields the default
        // number.
        return t instanceof NumberedException ? ((NumberedException) t).getExceptionNumber() : kDefaultExceptionNumber;
    }

    private static ExceptionModuleEnum moduleOf(Throwable t)
    {
        return t instanceof NumberedException ? ((NumberedException) t).getExceptionModule() : ExceptionModuleEnum.UN;
    }

    private static String newReference()
    {
        // The time and the counter are written in base 36 in upper case. The counter is masked to
        // 0 through 65535, whose largest value prints as "1EKF", so it wraps every 65536
        // exceptions.
        return gPrefix + Long.toString(System.currentTimeMillis(), 36).toUpperCase()
            + Integer.toString(gCounter.incrementAndGet() & 0xFFFF, 36).toUpperCase();
    }

    ///////////////////////////
    // PUBLIC METHODS
    ///////////////////////////

    /**
     * @return the module that numbers the exception
     */
    public ExceptionModuleEnum getExceptionModule()
    {
        return mExceptionModule;
    }

    /**
     * @return the exception's number within its module
     */
    public int getExceptionNumber()
    {
        return mExceptionNumber;
    }

    /**
     * @return the values put in the exception's text, or null
     */
    public String[] getMessageArgs()
    {
        return mMessageArgs;
    }

    /**
     * @return the unique reference of this exception
     */
    public String getExceptionReference()
    {
        return mExceptionReference;
    }

    /**
     * @return the text of the exception for the users, in the language: the lookup's text of its
     *         number with the arguments put in, or the exception's message when no lookup is set
     */
    public String getExceptionMessage(String lang)
    {
        IExceptionLookup lookup = gExceptionLookup;
        if (lookup == null)
        {
            // Without a lookup the plain message is used, and that message itself falls back to
            // the module and number.
            return getMessage();
        }
        // A null language means the logging language.
        return lookup.getExceptionMessage(mExceptionNumber, lang == null ? gLoggingLang : lang, mMessageArgs);
    }

    /**
     * @return the text of the button under the exception's text, in the language, or null when no
     *         lookup is set
     */
    public String getButtonText(String lang)
    {
        IExceptionLookup lookup = gExceptionLookup;
        return lookup == null ? null : lookup.getButtonText(mExceptionNumber, lang == null ? gLoggingLang : lang);
    }

    /**
     * @return the message given; else the lookup's text in the logging language; else the
     *         module and number
     */
    @Override
    public String getMessage()
    {
        String message = super.getMessage();
        if (message == null)
        {
            IExceptionLookup lookup = gExceptionLookup;
            // Only an exception created without a message and without a cause reaches here. With
            // no lookup, the text is the module name followed by the number; for example, DB and
            // 42 give "DB42".
            message = lookup != null ? lookup.getExceptionMessage(mExceptionNumber, gLoggingLang, mMessageArgs)
                : String.valueOf(mExceptionModule) + mExceptionNumber;
        }
        return message;
    }

    /**
     * @return the class, module, number, reference and message
     */
    @Override
    public String toString()
    {
        // For example, module DB, number 42 and reference RX give the class name, then " [DB42,
        // ref RX]: ", then getMessage().
        return getClass().getName() + " [" + mExceptionModule + mExceptionNumber + ", ref " + mExceptionReference + "]: " + getMessage();
    }
}
