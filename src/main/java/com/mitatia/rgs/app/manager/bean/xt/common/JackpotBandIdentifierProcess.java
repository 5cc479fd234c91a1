/*
 * Works out the jackpot band instance id for the current bet and stores it in the context as
 * JackpotBandInstanceId. Games whose jackpot type is absent or Unknown are skipped and get no id.
 * For the rest, the pending and settled amounts are read from the outcome XML and summed into a
 * total bet, and a bet-per-pattern multiplier is read if present. These go, with the player,
 * network and game parameters, to an injected strategy that returns the id.
 */
package com.mitatia.rgs.app.manager.bean.xt.common;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.jackpot.IBandIdentifierStrategy;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.value.GameValue;

import java.math.BigDecimal;

import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;

/**
 * Purpose: PreProcess retrieves band information such as the band instance id based on the configured strategy.
 */
public class JackpotBandIdentifierProcess extends XTAbstractProcess
{
    /**
     * Injected through setStrategy; it must be set before doProcess runs for a game with a jackpot
     * type.
     */
    private IBandIdentifierStrategy strategy;

    @Override
    public void doProcess(RGSContext context) throws RGSManagerException
    {
        try
        {
            GameParams gameParams = (GameParams) context.getObject("GameParams");
            GameValue game = DataManager.gInstance.getGame(gameParams.getGameId());
            JackpotTypeEnum type = JackpotTypeEnum.fromDBString(game.mJackpotType);
            if (type == null || type == JackpotTypeEnum.Unknown)
            {
                return;
            }
            PlayerParams playerParams = (PlayerParams) context.getObject("PlayerParams");
            NSParams nsParams = (NSParams) context.getObject("NSParams");
            Node outcome = (Node) context.getObject("Outcome");
            LogFacade.logXML(getClass(), "OUTCOME_XML", outcome);
            BigDecimal pending = JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Pending/text()");
            BigDecimal settled = JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Settled/text()");
            // The total bet is pending plus settled, cut to a whole number: pending 150 and
            // settled 50 give 200, and a sum of 200.7 would become 200.
            long totalBet = pending.add(settled).longValue();
            Integer betMultiplier = null;
            // The multiplier is optional: any failure reading it is only logged at debug level,
            // and the strategy then receives null.
            try
            {
                betMultiplier = JXPathUtil.getInt(outcome, "//PatternSliderOutcome/BetPerPattern/text()");
            } catch (Exception e)
            {
                LogFacade.logDebug(getClass(), "Can't get bet multiplier", e);
            }
            String bandInstanceId = strategy.getBandInstanceId(playerParams, nsParams, gameParams, Long.valueOf(totalBet), betMultiplier);
            // A null or empty id from the strategy stops the step with critical jackpot-module
            // error 1011, and nothing is stored.
            if (StringUtils.isEmpty(bandInstanceId))
            {
                throw new CriticalGLERtException(ExceptionModuleEnum.JS, 1011,
                        "The band instance id is not defined for this bet multiplier.");
            }
            context.putObject("JackpotBandInstanceId", bandInstanceId);
        } catch (XPathExpressionException | GameException e)
        {
            // XPath and game lookup failures are wrapped as critical errors.
            throw new CriticalGLERtException(e);
        }
    }

    public void setStrategy(IBandIdentifierStrategy strategy)
    {
        this.strategy = strategy;
    }
}
