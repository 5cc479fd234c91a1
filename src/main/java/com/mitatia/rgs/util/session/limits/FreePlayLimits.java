/*
 * Limit strategy that enforces nothing.
 */
package com.mitatia.rgs.util.session.limits;

import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

public class FreePlayLimits implements ILimitStrategy {
    /**
     * Leaves the LimitInfo untouched and never throws, so callers see no limit checks.
     */
    public void handleLimits(IPlayerInfo inPlayerInfo, LimitInfo inLimitInfo, IGameSpec inGameSpec) throws NumberedException {

    }
}
