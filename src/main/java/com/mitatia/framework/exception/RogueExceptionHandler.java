/*
 * Funnels unhandled exceptions into both the critical-error log and the event filters, through one
 * shared instance with no state.
 */
package com.mitatia.framework.exception;

import com.mitatia.framework.log.LogFacade;

/**
 * Takes the exceptions that nothing else can handle: each is logged as a critical error and
 * submitted as an {@link ExceptionEvent}.
 */
public class RogueExceptionHandler
{
    private static final RogueExceptionHandler gInstance = new RogueExceptionHandler();

    /**
     * @return the handler
     */
    public static RogueExceptionHandler getInstance()
    {
        return gInstance;
    }

    /**
     * Logs the exception and submits its event.
     */
    public void catchException(Throwable t)
    {
        // t must not be null; a null message is allowed and becomes the event's message as it is.
        ExceptionEvent event = new ExceptionEvent(RogueExceptionHandler.class, t, t.getMessage());
        // The line carries two ids: the event's unique id in the text, and the exception id that
        // logCriticalError adds in brackets.
        LogFacade.logCriticalError(RogueExceptionHandler.class, t, "Unhandled exception " + event.getEventUniqueId() + ": " + t);
        // Submitted after logging, so the log line is written even when the filters fail.
        event.submitEvent();
    }
}
