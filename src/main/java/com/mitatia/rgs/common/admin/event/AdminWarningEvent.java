package com.mitatia.rgs.common.admin.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventField;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

/**
 * Warning-level event whose message is published under AdminWarning. Instances are built through
 * AdminEventUtil.submitWarning.
 */
@EventLevel(EventLevelEnum.WARNING)
public class AdminWarningEvent extends AEvent
{
    /**
     * Warning event constructor.
     * 
     * This constructor should be set as package protected
     * 
     * @param caller
     *            Class calling and creating the event
     * @param msg
     *            {@link String} message to use for event message
     */
    @SuppressWarnings("unchecked")
    AdminWarningEvent(Class caller, String msg)
    {
        super(caller, msg);
    }

    /**
     * Overridden only to attach the AdminWarning field name. The text is whatever AEvent holds.
     */
    @Override
    @EventField("AdminWarning")
    public String getMessage()
    {
        return super.getMessage();
    }
}
