/*
 * Carries a Throwable as an ERROR-level event whose fields are its id, class name, message and
 * stack trace, all computed from the exception when the fields are read. The id comes from a
 * generator shared by every instance, so each event made gets a fresh one.
 */
package com.mitatia.framework.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventField;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;
import com.mitatia.framework.util.DefaultReferenceGenerator;

/**
 * The event of an exception, with a unique id that the users can quote and the log shows.
 */
@EventLevel(EventLevelEnum.ERROR)
public class ExceptionEvent extends AEvent
{
    private static final long serialVersionUID = 1L;

    private static final DefaultReferenceGenerator gReferenceGenerator = new DefaultReferenceGenerator();

    private final Throwable mException;
    /**
     * Made in the field initializer, so the id exists before the constructor body runs and never
     * changes.
     */
    private final String mEventUniqueId = gReferenceGenerator.createReference();

    /**
     * @param caller the class that raised the exception
     * @param exception the exception
     * @param message the message told with it
     */
    public ExceptionEvent(Class caller, Throwable exception, String message)
    {
        super(caller, message);
        mException = exception;
    }

    /**
     * @return the unique id of the event
     */
    @EventField("eventUniqueId")
    public String getEventUniqueId()
    {
        return mEventUniqueId;
    }

    /**
     * @return the class name of the exception
     */
    @EventField("exceptionClassName")
    public String getExceptionClassName()
    {
        // A null exception gives null fields rather than failing, here and in getStackTrace.
        return mException == null ? null : mException.getClass().getName();
    }

    /**
     * Overridden only to add the annotation, so the message is among the fields; as the fields are
     * then never empty, toString lists it as "message=".
     */
    @Override
    @EventField("message")
    public String getMessage()
    {
        return super.getMessage();
    }

    /**
     * @return the stack trace of the exception
     */
    @EventField("stackTrace")
    public String getStackTrace()
    {
        if (mException == null)
        {
            return null;
        }
        StringWriter writer = new StringWriter();
        // printStackTrace also writes each cause's trace, so the field holds the whole chain.
        mException.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * @return the exception
     */
    public Throwable getException()
    {
        return mException;
    }
}
