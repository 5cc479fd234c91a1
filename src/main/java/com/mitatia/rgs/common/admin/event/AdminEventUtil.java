package com.mitatia.rgs.common.admin.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.log.LogFacade;

/**
 * Utility for submitting AdminEvents.
 *
 */
public class AdminEventUtil
{
    /**
     * Do not allow instantiation of the class.
     */
    private AdminEventUtil()
    {
        // Do nothing
    }

    /**
     * Submits an {@link AdminDebugEvent} to the Event Dispatcher, in order to notify users that an
     * important event occurred in the system.
     * 
     * @param caller
     *            Caller of the creation of this exception class
     * @param msg
     *            Details of exception or any String with valuable information
     * @see {@link AdminDebugEvent}
     */
    @SuppressWarnings("unchecked")
    public static void submitDebug(Class caller, String msg)
    {
        // The event constructors are package-private, so code outside this package has to go
        // through these helpers.
        AEvent event = new AdminDebugEvent(caller, msg);
        // Logging comes before dispatch, so the log entry is already written even if submitEvent
        // throws.
        LogFacade.logEvent(event);
        event.submitEvent();
    }
    
    /**
     * Submits an {@link AdminErrorEvent} to the Event Dispatcher, in order to notify users that an
     * important event occurred in the system.
     * 
     * @param caller
     *            Caller of the creation of this exception class
     * @param msg
     *            Details of exception or any String with valuable information
     * @see {@link AdminErrorEvent}
     */
    @SuppressWarnings("unchecked")
    public static void submitError(Class caller, String msg)
    {
        AEvent event = new AdminErrorEvent(caller, msg);
        LogFacade.logEvent(event);
        event.submitEvent();
    }
    
    /**
     * Submits an {@link AdminExceptionEvent} to the Event Dispatcher. This signals that an exception has occured
     * in the system.
     * 
     * @param caller
     *            Caller of the creation of this exception class
     * @param cause
     *            Exception that causes this event.
     * @see {@link AdminExceptionEvent}
     */
    @SuppressWarnings("unchecked")
    public static void submitException(Class caller, Throwable cause)
    {
        // cause must not be null. The event constructor reads cause.getMessage(), and the
        // stackTrace and class name getters dereference it.
        AEvent event = new AdminExceptionEvent(caller, cause);
        LogFacade.logEvent(event);
        event.submitEvent();
    }
    
    /**
     * Submits an {@link AdminExceptionEvent} to the Event Dispatcher, in order to notify
     * users that an important event occurred in the system.
     * 
     * @param caller
     *            Caller of the creation of this exception class
     * @param msg
     *            Details of exception or any String with valuable information
     * @param cause
     *            Exception that causes this event.
     * @see {@link AdminExceptionEvent}
     */
    @SuppressWarnings("unchecked")
    public static void submitException(Class caller, String msg, Throwable cause)
    {
        // msg replaces the cause's own message as the event text. The cause is still kept for the
        // stackTrace and exceptionClassName fields.
        AEvent event = new AdminExceptionEvent(caller, msg, cause);
        LogFacade.logEvent(event);
        event.submitEvent();
    }
    
    /**
     * Submits an {@link AdminExceptionEvent} to the Event Dispatcher, the same way as
     * {@link #submitException(Class, String, Throwable)}.
     * 
     * @see {@link AdminExceptionEvent}
     * 
     * @param caller
     *            Caller of the creation of this exception class
     * @param msg
     *            Details of exception or any String with valuable information
     * @param cause
     *            Exception that causes this event.
     */
    @SuppressWarnings("unchecked")
    public static void submitExceptionInfo(Class caller, String msg, Throwable cause)
    {
        // This has the same body as submitException(Class, String, Throwable), so the event is
        // ERROR level despite the name.
        AEvent event = new AdminExceptionEvent(caller, msg, cause);
        LogFacade.logEvent(event);
        event.submitEvent();
    }
    
    /**
     * Submits an {@link AdminInfoEvent} to the Event Dispatcher, in order to notify users that an
     * important event occurred in the system.
     * 
     * @param caller
     *            Caller of the creation of this exception class
     * @param msg
     *            Informative message to be passed with the creation of this event.
     * @see {@link AdminInfoEvent}
     */
    @SuppressWarnings("unchecked")
    public static void submitInfo(Class caller, String msg)
    {
        // INFO-level event, published under the AdminInfo field.
        AEvent event = new AdminInfoEvent(caller, msg);
        LogFacade.logEvent(event);
        event.submitEvent();
    }

    /**
     * Submits an {@link AdminWarningEvent} to the Event Dispatcher, in order to notify users that an
     * important event occurred in the system.
     * 
     * @param caller
     *            Caller of the creation of this exception class
     * @param msg
     *            Details of warning message
     * @see {@link AdminWarningEvent}
     */
    @SuppressWarnings("unchecked")
    public static void submitWarning(Class caller, String msg)
    {
        // WARNING-level event, published under the AdminWarning field.
        AEvent event = new AdminWarningEvent(caller, msg);
        LogFacade.logEvent(event);
        event.submitEvent();
    }
}
