package com.mitatia.rgs.common.admin.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventField;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

/**
 * Debug-level event whose message is published under the field name AdminDebug. The constructor is
 * package-private, so outside code creates it through AdminEventUtil.submitDebug.
 */
@EventLevel(EventLevelEnum.DEBUG)
public class AdminDebugEvent extends AEvent
{
    /**
     * Debug event constructor.
     * 
     * This constructor should be set as package protected
     * 
     * @param caller
     *            Class calling and creating the event
     * @param msg
     *            {@link String} message to use for event message
     */
    @SuppressWarnings("unchecked")
    AdminDebugEvent(Class caller, String msg)
    {
        super(caller, msg);
    }
    
    /**
     * Overridden only to attach the AdminDebug field name. The text is whatever AEvent holds.
     */
    @Override
    @EventField("AdminDebug")
    public String getMessage()
    {
        return super.getMessage();
    }
}
