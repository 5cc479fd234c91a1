/*
 * Turns an IPGeoLocProviderEvent into a templated mail. It supplies the event's time, error code
 * and message as parameters, a fixed template name, and no skin code.
 */
package com.mitatia.rgs.app.authorization.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.InternalEventException;
import com.mitatia.framework.util.DateUtils;
import com.mitatia.rgs.util.event.handler.AbstractTemplateMailEventHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/*
 * event handler for the IPGeoLocProviderEvent
 */

public class IPGeoLocProviderEventHandler extends AbstractTemplateMailEventHandler
{
    public Map<String, String> getMailParams(AEvent event) throws InternalEventException
    {
        // Only IPGeoLocProviderEvent instances are accepted; any other event type fails this cast
        // with ClassCastException.
        IPGeoLocProviderEvent ev = (IPGeoLocProviderEvent) event;

        Map<String, String> params = new HashMap<String, String>();
        // The event time is read as epoch milliseconds and formatted with DateUtils.
        Date errorTime = new Date(event.getEventTime());
        params.put("QUOVAERRORTIME", DateUtils.dateToString(errorTime));
        // The value is null if setErrorCode was never called on the event.
        params.put("QUOVAERRORCODE", ev.getErrorCode());
        params.put("QUOVAERRORMESSAGE", ev.getMessage());

        return params;
    }

    public String getMailTemplateName(AEvent event) throws InternalEventException
    {
        return "RGS: QUOVA UNAVAILABLE";
    }

    public String getSkinCode(AEvent event) throws InternalEventException
    {
        // A null skin code is returned for every event.
        return null;
    }

}
