/*
 * Debug-level event that carries a skin code and an outcome ID. Each value has a getter marked
 * with @EventField, labelled "Skin Code" or "Outcome ID", and a plain setter. Callers build the
 * event with the calling class, and optionally a string, then fill both fields through the
 * setters.
 */
package com.mitatia.rgs.util.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventField;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

@EventLevel (EventLevelEnum.DEBUG)
public class JPSMLPJackpotWinEvent extends AEvent {

    private static final long serialVersionUID = 1L;
    private String mSkinCd;
    private String mOutcomeId;

    public JPSMLPJackpotWinEvent(Class callingClass) {
        super(callingClass);
    }

    public JPSMLPJackpotWinEvent(Class callingClass, String in) {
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
