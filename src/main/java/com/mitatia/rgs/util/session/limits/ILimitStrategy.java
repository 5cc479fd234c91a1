/*
 * Contract for applying a player's limit data for a game spec; implementations report problems by
 * throwing NumberedException, and must be serializable.
 */
package com.mitatia.rgs.util.session.limits;

import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.io.Serializable;

public interface ILimitStrategy extends Serializable {
    public void handleLimits(IPlayerInfo inPlayerInfo, LimitInfo inLimitInfo, IGameSpec inGameSpec) throws NumberedException ;
}
