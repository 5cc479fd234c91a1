/*
 * Debug-level event for a jackpot win that records a skin code, an outcome ID, a jackpot ID and a
 * jackpot level. Each value is read through a getter labelled by @EventField and written through a
 * plain setter. Every value starts null until its setter is called.
 */
package com.mitatia.rgs.util.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventField;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

@EventLevel (EventLevelEnum.DEBUG)
public class JPSMustHitByJackpotWinEvent extends AEvent {

    private static final long serialVersionUID = 1L;
    private String mSkinCd;
    private String mOutcomeId;
    private String jackpotId;
    // Held as a boxed Integer, so an unset level stays null rather than zero, and getJackpotLevel
    // returns that null as it is.
    private Integer jackpotLevel;

    public JPSMustHitByJackpotWinEvent(Class callingClass) {
        super(callingClass);
    }

    // Same as the one-argument constructor plus a string handed to AEvent; no field of this class
    // is set from it.
    public JPSMustHitByJackpotWinEvent(Class callingClass, String in) {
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

    @EventField(value="Jackpot ID")
    public String getJackpotId() {
        return jackpotId;
    }

    public void setJackpotId(String jackpotId) {
        this.jackpotId = jackpotId;
    }

    @EventField(value="Jackpot Level")
    public Integer getJackpotLevel() {
        return jackpotLevel;
    }

    public void setJackpotLevel(Integer jackpotLevel) {
        this.jackpotLevel = jackpotLevel;
    }
}
