/*
 * Loads game configuration change history through doSearch with the "loadGameConfigHistory" query.
 * Each row becomes a GameConfigTO that holds current and previous values side by side. Channel and
 * presentation labels are both derived from one display-name column through
 * ChannelPresentationUtil. Default bet increment amounts are computed from a multiplier column and
 * the row's denomination by getBetIncAmount.
 */
package com.mitatia.rgs.admin.history.business.dao;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.admin.history.business.transferobject.GameConfigTO;
import com.mitatia.rgs.admin.history.business.transferobject.HistorySearchCriteriaTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.ChannelPresentationUtil;

import java.util.List;

public class HistorySrchGameConfigDAO extends AbstractSrchDAO {

    /**
     * With no explicit call, the no-argument superclass constructor still runs, as it does for the
     * other search DAOs.
     */
    public HistorySrchGameConfigDAO() throws DAOException, DaoException {
    }

    public List loadGameConfigHistory(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {
        return doSearch(criteriaTO, maxsize, "loadGameConfigHistory", new NodeMapper() {

            public Object mapNode(IDataNode results) throws DataException {
                GameConfigTO gameConfigTO = new GameConfigTO();
                gameConfigTO.setAction(results.getString("action"));
                gameConfigTO.setDateTime(results.getDate("dateTime"));
                // The denominations are kept in locals because they are reused below to compute
                // the default bet increment amounts.
                double denomAmt = results.getDouble("denomAmt");
                double denomAmtOld = results.getDouble("denomAmtOld");
                gameConfigTO.setDenomAmt(denomAmt);
                gameConfigTO.setDenomAmtOld(denomAmtOld);
                gameConfigTO.setCurrencyID(results.getString("currency"));
                gameConfigTO.setMinimumBet(results.getDouble("minBet"));
                gameConfigTO.setGameTitle(results.getString("gameTitle"));
                gameConfigTO.setGameType(results.getString("gameType"));
                gameConfigTO.setMaximumBet(results.getDouble("maxBet"));
                gameConfigTO.setMaximumSideBet(results.getDouble("maxSideBet"));
                gameConfigTO.setMinimumSideBet(results.getDouble("minSideBet"));
                gameConfigTO.setOperatorCode(results.getString("operatorCode"));
                gameConfigTO.setSkinCode(results.getString("skinCode"));
                gameConfigTO.setSoftwareID(results.getString("softwareId"));
                gameConfigTO.setUpdatedBy(results.getString("updatedBy"));
                gameConfigTO.setMinimumBetOld(results.getDouble("minBetOld"));
                gameConfigTO.setMaximumBetOld(results.getDouble("maxBetOld"));
                gameConfigTO.setMaximumSideBetOld(results.getDouble("maxSideBetOld"));
                gameConfigTO.setMinimumSideBetOld(results.getDouble("minSideBetOld"));
                // The old updatedBy value reads the same updatedBy column as the current one.
                gameConfigTO.setUpdatedByOld(results.getString("updatedBy"));
                gameConfigTO.setStatus(results.getString("status"));
                gameConfigTO.setStatusOld(results.getString("statusOld"));
                // One combined column feeds both labels; each utility call extracts its own part.
                String channelPresDisplayName = results.getString("channelPresDisplayName");
                gameConfigTO.setChannelLabel(ChannelPresentationUtil.getChannelDescription(channelPresDisplayName));
                gameConfigTO.setPresentationLabel(ChannelPresentationUtil.getPresDescription(channelPresDisplayName));
                gameConfigTO.setBetIncCounter(results.getInt("betIncCounter"));
                gameConfigTO.setGameSelectionId(results.getInt("gameSelectionId"));
                
                // Each amount uses its own multiplier and denomination, current or old. For
                // example, multiplier 5 and denomination 0.25 give 1.25, and multiplier 0 gives
                // NaN.
                Double defaultBetIncDenomAmt = getBetIncAmount(results.getInt("defBetIncMultiplier"), denomAmt);
                Double defaultBetIncDenomAmtOld = getBetIncAmount(results.getInt("defBetIncMultiplierOld"), denomAmtOld);
                gameConfigTO.setDefaultBetIncDenomAmt(defaultBetIncDenomAmt);
                gameConfigTO.setDefaultBetIncDenomAmtOld(defaultBetIncDenomAmtOld);

                // The gameEngineVersion column is stored as the engine type.
                gameConfigTO.setGameEngineType(results.getInt("gameEngineVersion"));

                return gameConfigTO;
            }
        });
    }
    
    /**
     * Returns multiplier × denomination as a Double, computed in double arithmetic, when the
     * multiplier is positive. A zero or negative multiplier returns NaN, which stays distinct from
     * a real 0.0 amount. Test results with isNaN, because NaN never equals itself. The
     * denomination itself is not checked.
     */
    private Double getBetIncAmount(int multiplier, double denomAmt) throws DataException {
    	if (multiplier > 0) {
    		return multiplier * denomAmt;
    	}
    	
    	// no positive multiplier: no amount
    	return Double.NaN;
    }
}
