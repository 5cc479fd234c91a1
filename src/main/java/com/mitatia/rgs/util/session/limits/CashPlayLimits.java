/*
 * Checks the session time before each play, then adds the play to the running totals in LimitInfo
 * and marks it UPDATED.
 */
package com.mitatia.rgs.util.session.limits;

import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.exception.BusinessGameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

/**
 * The limit strategy of a cash player of the legacy game servlets: a play after the session limit
 * (seconds from the session start; 0 or less is none) is refused (GE 1012); otherwise the wager is
 * added to the stake total and the wager less the payout to the loss total. The operator keeps the
 * player's stake and loss limits (its answers to the plays).
 */
public class CashPlayLimits implements ILimitStrategy {

    public void handleLimits(IPlayerInfo inPlayerInfo, LimitInfo inLimitInfo, IGameSpec inGameSpec) throws NumberedException {
        // Config time is divided by 1000 to get seconds. With a start of 1000, a limit of 1800 and
        // a time of 2900 seconds, 1900 > 1800 refuses the play; at exactly 1800 the play is still
        // allowed.
        if (inLimitInfo.getSessionLimit() > 0
                && Config.getCurrentTime() / 1000L - inLimitInfo.getSessionStart() > inLimitInfo.getSessionLimit()) {
            throw new BusinessGameException(ExceptionModuleEnum.GE, 1012);
        }
        inLimitInfo.setStakeTotal(inLimitInfo.getStakeTotal().add(inLimitInfo.getWager()));
        // With a wager of 2.00 and a payout of 5.00, the loss total falls by 3.00, so a win lowers
        // it.
        inLimitInfo.setLossTotal(inLimitInfo.getLossTotal().add(inLimitInfo.getWager()).subtract(inLimitInfo.getPayout()));
        // A refused play throws before this point, so its LimitInfo keeps its old totals and
        // status.
        inLimitInfo.setStatus(LimitInfoEnum.UPDATED);
    }
}
