/*
 * Adds nothing to JPSMegaJackpot2XWinEvent: it inherits the skin code and outcome ID fields,
 * repeats the DEBUG level, and both constructors only pass their arguments up.
 */
package com.mitatia.rgs.util.event;

import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

@EventLevel(EventLevelEnum.DEBUG)
public class JPSMegaJackpot2XWinAllCasinosEvent extends JPSMegaJackpot2XWinEvent {

    public JPSMegaJackpot2XWinAllCasinosEvent(Class callingClass) {
        super(callingClass);
    }

    public JPSMegaJackpot2XWinAllCasinosEvent(Class callingClass, String in) {
        super(callingClass, in);
    }
}
