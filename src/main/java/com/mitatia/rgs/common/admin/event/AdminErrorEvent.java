package com.mitatia.rgs.common.admin.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventField;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

/**
 * Simple error event that gets logged.
 */
@EventLevel(EventLevelEnum.ERROR)
public class AdminErrorEvent extends AEvent
{
    
    /**
     * Error event constructor.
     * 
     * This constructor should be set as package protected
     * 
     * @param caller
     *            Class calling and creating the event
     * @param msg
     *            {@link String} message to use for event message
     */
    @SuppressWarnings("unchecked")
    AdminErrorEvent(Class caller, String msg)
    {
        super(caller, msg);
    }
    
    /**
     * Overridden only to attach the AdminError field name. The message is returned as AEvent
     * stores it, at ERROR level.
     */
    @Override
    @EventField("AdminError")
    public String getMessage()
    {
        return super.getMessage();
    }
}
