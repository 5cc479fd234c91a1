package com.mitatia.rgs.common.admin.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventField;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;
import com.mitatia.framework.util.DefaultReferenceGenerator;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Creates a new exception event, which generates some unique reference code for the exception.
 *
 */
@EventLevel(EventLevelEnum.ERROR)
public class AdminExceptionEvent extends AEvent
{
    /**
     * A single generator is shared by every instance. It is created once, when the class loads.
     */
    private static DefaultReferenceGenerator defRefGen = new DefaultReferenceGenerator();

    private Throwable mCause = null;

    /**
     * Field initializers run before the constructor body, so each event gets its own reference as
     * soon as it is built, before it is logged or submitted.
     */
    private String mExceptionReference = defRefGen.createReference();

    /**
     * Constructor for the AdminExceptionEvent, creates an exception reference and sets mCause
     * 
     * @param caller
     *            {@link Class} which created the exception
     * @param cause
     *            exception that inspired this event
     */
    @SuppressWarnings("unchecked")
    AdminExceptionEvent(Class caller, Throwable cause)
    {
        // Throws NullPointerException if cause is null. The event message is null when the cause
        // has no message.
        this(caller, cause.getMessage(), cause);
    }

    /**
     * Constructor for the AdminExceptionEvent, creates an exception reference and sets mCause
     * 
     * @param caller
     *            {@link Class} which created the exception
     * @param msg
     *            message to log on event
     * @param cause
     *            exception that inspired this event
     */
    @SuppressWarnings("unchecked")
    AdminExceptionEvent(Class caller, String msg, Throwable cause)
    {
        super(caller, msg);
        // cause is not checked here. getStackTrace and getExceptionClass throw
        // NullPointerException if it is null.
        mCause = cause;
    }

    /**
     * Return {@link String} of stackTrace on cause
     * 
     * @return {@link String}
     */
    @EventField("stackTrace")
    public String getStackTrace()
    {
        // Captures the full printed trace, including any chained causes, as one string for the
        // stackTrace field.
        StringWriter sb = new StringWriter();
        mCause.printStackTrace(new PrintWriter(sb));
        return sb.toString();
    }

    /**
     * Accessor for reference to the exception that occurred
     * 
     * @return {@link String}
     */
    @EventField("exceptionReference")
    public String getExceptionReference()
    {
        return mExceptionReference;
    }

    /**
     * Return Class name of the exception
     * 
     * @return {@link String} name of object
     */
    @EventField("exceptionClassName")
    public String getExceptionClass()
    {
        return mCause.getClass().getName();
    }

    /**
     * Return original exception that occurred
     * 
     * @return {@link Throwable}
     */
    public Throwable getException()
    {
        return mCause;
    }

    @Override
    @EventField("AdminException")
    public String getMessage()
    {
        return super.getMessage();
    }
}
