/*
 * Debug-level event holding a skin code and an outcome ID. Both getters carry @EventField labels,
 * and the setters fill the values after construction, so each value stays null until set.
 * JPSMegaJackpot2XWinAllCasinosEvent extends it without change.
 */
package com.mitatia.rgs.util.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventField;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

@EventLevel (EventLevelEnum.DEBUG)
public class JPSMegaJackpot2XWinEvent extends AEvent {

    private String mSkinCd;
    private String mOutcomeId;

    public JPSMegaJackpot2XWinEvent(Class callingClass) {
        super(callingClass);
    }

    // The second argument goes straight to the AEvent constructor; this class does not read it or
    // set any field from it.
    public JPSMegaJackpot2XWinEvent(Class callingClass, String in) {
        super(callingClass, in);
    }

    @EventField(value="Skin Code")
    public String getSkinCd() {
        return mSkinCd;
    }

    public void setSkinCd(String skinCd) {
        this.mSkinCd = skinCd;
    }

    @EventField(value="Outcome ID")
    public String getOutcomeId() {
        return mOutcomeId;
    }

    public void setOutcomeId(String outcomeId) {
        this.mOutcomeId = outcomeId;
    }
}
