package com.mitatia.rgs.common.admin.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventField;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

/**
 * Info-level event whose message is published under AdminInfo. Instances are built through
 * AdminEventUtil.submitInfo.
 */
@EventLevel(EventLevelEnum.INFO)
public class AdminInfoEvent extends AEvent
{

    /**
     * Informity event constructor.
     * 
     * This constructor should be set as package protected
     * 
     * @param caller
     *            Class calling and creating the event
     * @param msg
     *            {@link String} message to use for event message
     */
    @SuppressWarnings("unchecked")
    AdminInfoEvent(Class caller, String msg)
    {
        super(caller, msg);
    }

    /**
     * Overridden only to attach the AdminInfo field name. The text is whatever AEvent holds.
     */
    @Override
    @EventField("AdminInfo")
    public String getMessage()
    {
        return super.getMessage();
    }
}
