package com.mitatia.rgs.app.manager.bean.mx;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * The game transaction of an MX session (the integration mode a force tool chooses,
 * ForceModeGameWindowServlet's ForceModeData): no operator holds the player's money, so the stake
 * and the win are booked on the session's balance (the force tool's starting balance), and the
 * game transaction is saved in its status. A stake above the balance is refused (insufficient
 * funds) and nothing is saved.
 */
public class MxGameTransactionProcess extends XTAbstractProcess {

    @Override
    public void doProcess(RGSContext context) throws RGSManagerException {
        GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor) context.getSeedData();
        BigDecimal balance = game.getPlayerParams().getBalance();
        BigDecimal wager = BigDecimal.valueOf(game.getWagerAmount());
        if (wager.compareTo(balance) > 0) {
            LogFacade.logBusinessError(getClass(), "Stake %s above the MX balance %s", wager, balance);
            game.setStatus(RGSResponseStatus.FUND_INSUFFICIENT_FUND);
            context.setStopProcessing(true);
            return;
        }
        // saved as the XT flows save a play: pending its payout, then in its status (one database transaction)
        String status = game.getGameTxStatusCode().getStatusCode();
        List<Integer> noTypes = Collections.emptyList();
        List<Double> noAmounts = Collections.emptyList();
        try {
            AbstractTransaction.startTransaction();
            saveXTGameTransaction(game, game.getTxMode(), GameTxStatus.PENDING.getStatusCode(), status,
                    GameTxStatus.PAYOUT_PENDING.getStatusCode(), game.getOutcomeXml(), game.getPersistDataXml(), noTypes, noAmounts,
                    noTypes, noAmounts);
            saveXTGameTransaction(game, GameTxMode.UPDATE, status, null, null, null, null, noTypes, noAmounts, noTypes, noAmounts);
            AbstractTransaction.commitTransaction();
        } catch (DaoException e) {
            LogFacade.logErrorExplicit(getClass(), "MX game transaction save failed", e);
            context.setErrorSeed(game);
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException rollback) {
                LogFacade.logErrorExplicit(getClass(), "MX game transaction rollback failed", rollback);
            }
            throw new RGSManagerException(e);
        }
        game.setBalance(balance.subtract(wager).add(BigDecimal.valueOf(game.getPayoutAmount())).doubleValue());
        game.setStatus(RGSResponseStatus.SUCCESS);
    }
}
