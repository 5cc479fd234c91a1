package com.mitatia.rgs.app.ns.ws.heartbeat;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

/**
 * Debug-level event for heartbeat messages. The constructors are protected, so only this package
 * or subclasses can create it.
 */
@EventLevel(EventLevelEnum.DEBUG)
public class HearBeatEvent extends AEvent
{

    protected HearBeatEvent(Class caller,
                          String message)
    {
        super(caller, message);
    }
    
    /**
     * Use the constructor only when your event message is simple.
     * When you need message formating use the constructor with
     * two arguments.
     */
    protected HearBeatEvent(Class caller)
    {
        super(caller, "No specific message has been supplied.");
    }
}
