package com.mitatia.framework.event;

/**
 * Handles the events that a filter routes to it.
 */
public interface IEventHandler
{
    /**
     * Handles the event.
     */
    void handleEvent(AEvent event) throws InternalEventException;
}
