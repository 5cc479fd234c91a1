/*
 * Attaches a transaction's earlier JPS jackpot wins to the seed so later process steps can use
 * them. doProcess takes the transaction id and jackpot type from either of two seed adaptor types.
 * For a game transaction seed the type comes from the game held by DataManager; for a reconcile
 * seed it comes from the seed itself. Only when the type is a JPS jackpot are the win rows read
 * through JackpotDAO and turned into JPSJackpot objects. Any other seed type is just logged and
 * left unchanged.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.data.XTReconcileSeedAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.common.rng.log.LogFacade;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.dao.JackpotDAO;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSSeedData;
import com.mitatia.rgs.util.value.GameValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the previous JPS jackpot wins of a transaction into the seed data.
 */
public class LoadJackpotWinProcess extends ARGSProcess {

    @Override
    public void doProcess(RGSContext context) throws RGSManagerException {
        RGSSeedData seed = context.getSeedData();
        long txnId = 0;
        // Each branch keeps the transaction id; a seed of neither type causes no database read.
        if (seed instanceof GameTransactionInfoAdaptor) {
            GameTransactionInfoAdaptor adapter = (GameTransactionInfoAdaptor) seed;
            JackpotTypeEnum jackpotType = getJackpotType(adapter.getGameId());
            txnId = adapter.getGameTxnId();
            if (JackpotUtil.isJPSJackpot(jackpotType)) {
                adapter.setPreviousJackpots(getJackpotWins(txnId));
            }
        } else if (seed instanceof XTReconcileSeedAdaptor) {
            XTReconcileSeedAdaptor adapter = (XTReconcileSeedAdaptor) seed;
            // The reconcile seed carries the jackpot type as a database string, so no game lookup
            // is needed here.
            JackpotTypeEnum jackpotType = JackpotTypeEnum.fromDBString(adapter.getJackpotType());
            txnId = adapter.getGameTxId();
            if (JackpotUtil.isJPSJackpot(jackpotType)) {
                adapter.setPreviousJackpots(getJackpotWins(txnId));
            }
        } else {
            LogFacade.logInfo(getClass(), "seed data is not type of GameTransactionInfoAdaptor nor XTReconcileSeedAdaptor");
        }
    }

    /**
     * Converts the game's stored jackpot type string to the enum. A GameException from the lookup
     * is wrapped.
     */
    private JackpotTypeEnum getJackpotType(int gameId) throws RGSManagerException {
        try {
            // the jackpot type is read from the game held by DataManager
            GameValue gameValue = DataManager.gInstance.getGame(gameId);
            return JackpotTypeEnum.fromDBString(gameValue.mJackpotType);
        } catch (GameException e) {
            throw new RGSManagerException(e);
        }

    }

    /**
     * The DAO read and the DaoException wrapping are kept apart from the row mapping below.
     */
    private List<JPSJackpot> getJackpotWins(long txnId) throws RGSManagerException {
        try {
            JackpotDAO dao = new JackpotDAO();
            List<Map<String, Object>> list = dao.getJackpotWinsByTxnId(txnId);
            return getJackpotWins(list);
        } catch (DaoException e) {
            throw new RGSManagerException(e);
        }
    }

    /**
     * Each row becomes one JPSJackpot built from its jackpot type string and level. The result
     * keeps the row order.
     */
    private List<JPSJackpot> getJackpotWins(List<Map<String, Object>> list) {
        List<JPSJackpot> jackpots = new ArrayList<JPSJackpot>();
        for (Map<String, Object> map : list) {
            JPSJackpot jackpot = null;
            Integer level = (Integer) map.get("level");
            String jackpotTypeStr = (String) map.get("jackpotType");
            // A row without a level is skipped rather than failing the whole load, so the result
            // can have fewer entries than there are rows.
            if (level == null) {
                // should this be in DB? this shouldn't happen
                continue;
            }
            jackpot = JackpotUtil.newJPSJackpot(jackpotTypeStr, level);
            populate(jackpot, map);
            jackpots.add(jackpot);
        }
        return jackpots;
    }

    private void populate(JPSJackpot jackpot, Map<String, Object> map) {
        // The payout row value must be a non-null Double. It is rounded to cents with HALF_UP, so
        // 12.3 becomes 12.30.
        Double payout = (Double) map.get("payout");
        jackpot.setPayout(new BigDecimal(payout).setScale(2, RoundingMode.HALF_UP));
        jackpot.setJackpotId((String) map.get("jackpotId"));
        // cycleId and sessionId are unboxed, so a null in either column throws
        // NullPointerException. playerId is passed as an Integer and may be null.
        jackpot.setCycleId(((Integer) map.get("cycleId")).intValue());
        jackpot.setBandInstanceId((String) map.get("bandInstanceId"));
        jackpot.setPlayerId((Integer) map.get("playerId"));
        jackpot.setSessionId(((Integer) map.get("sessionId")).intValue());
        jackpot.setSkinCode((String) map.get("skinCode"));
        jackpot.setOutcomeId((String) map.get("outcomeId"));
        jackpot.setCurrencyCode((String) map.get("currencyCode"));
    }
}
