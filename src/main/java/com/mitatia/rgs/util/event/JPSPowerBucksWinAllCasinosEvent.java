/*
 * Adds nothing to JPSPowerBucksWinEvent: it only restates the DEBUG level and passes both sets of
 * constructor arguments to the parent, so it has the same skin code and outcome ID fields.
 */
package com.mitatia.rgs.util.event;

import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

/**
 * Simple wrapper for {@link JPSPowerBucksWinEvent}.
 * @see JPSPowerBucksWinEvent
 */
@EventLevel (EventLevelEnum.DEBUG)
public class JPSPowerBucksWinAllCasinosEvent extends JPSPowerBucksWinEvent {

    public JPSPowerBucksWinAllCasinosEvent(Class callingClass) {
        super(callingClass);
    }

    public JPSPowerBucksWinAllCasinosEvent(Class callingClass, String in) {
        super(callingClass, in);
    }
}
