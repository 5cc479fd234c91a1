package com.mitatia.framework.event;

/**
 * A filter that every submitted event passes through, when its class is an
 * {@link ActiveEventFilter}.
 */
public interface IEventFilter
{
    /**
     * Processes the submitted event.
     */
    void processEvent(EventManager.EventWrapper event) throws InternalEventException;
}
