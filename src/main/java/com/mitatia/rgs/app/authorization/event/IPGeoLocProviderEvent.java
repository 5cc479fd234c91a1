/*
 * An event carrying a message and an optional error code. It is logged at DEBUG level, and the
 * error code is exposed under the label "Error Code".
 */
package com.mitatia.rgs.app.authorization.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventField;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

/*
 * class to fire events on if IP PROVIDER is down
 */

@EventLevel(EventLevelEnum.DEBUG)
public class IPGeoLocProviderEvent extends AEvent
{
    /**
     * Remains null unless setErrorCode is called after construction.
     */
    private String mErrorCode;

    public IPGeoLocProviderEvent(Class ownerClass, String message)
    {
        super(ownerClass, message);
    }

    public IPGeoLocProviderEvent(Class ownerClass)
    {
        // Callers with no message of their own get this fixed default text.
        super(ownerClass, "No specific message has been supplied.");
    }

    @EventField(value = "Error Code")
    public String getErrorCode()
    {
        return mErrorCode;
    }

    public void setErrorCode(String errorcode)
    {
        this.mErrorCode = errorcode;
    }

}
