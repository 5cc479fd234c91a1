/*
 * Converts each non-empty result row into a GameConfigurationDetailsTO, copying game, currency,
 * denomination, bet-increment and presentation columns. The minimum and maximum bet and side bet
 * amounts are each stored twice, once raw and once passed through DataFormatter.formatDouble. Pay
 * models and minimum denominations start as empty lists.
 */
package com.mitatia.rgs.admin.gameconfig.business.dao.mappers;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationDetailsTO;
import com.mitatia.rgs.common.util.DataFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GameConfigMapper implements IParameterizedMapper<GameConfigurationDetailsTO>  {
	public List<GameConfigurationDetailsTO> map(List<Map<String, Object>> rslist) {
		List<GameConfigurationDetailsTO> res = new ArrayList<GameConfigurationDetailsTO>();
		
		for(Map<String, Object> rs : rslist) {
			if (!rs.isEmpty()) {
				GameConfigurationDetailsTO gameConfig = new GameConfigurationDetailsTO();
				gameConfig.setGameID((Integer)rs.get("gameId"));
				gameConfig.setCurrencyID((String)rs.get("currencyCd"));
				gameConfig.setEnabledInd(DataFormatter.convertIndStringToBoolean((String) rs.get("enabledInd")));
				// These four bet columns are unboxed into double, so each must be present and
				// non-null or a NullPointerException is thrown. The other columns are passed on as
				// objects.
				double minBet=(Double)rs.get("minbetAmt");
				gameConfig.setMinBet(DataFormatter.formatDouble(minBet));
				gameConfig.setMinimumBet(minBet);
				gameConfig.setSoftwareID((String)rs.get("softwareId"));
				gameConfig.setDenomID((Integer)rs.get("denomId"));
				double maxBet=(Double)rs.get("maxbetAmt");
				gameConfig.setMaxBet(DataFormatter.formatDouble(maxBet));
				gameConfig.setMaximumBet(maxBet);
				gameConfig.setDenomAmt((Double) rs.get("denomAmt"));
				double minSideBet=(Double)rs.get("minSidebetAmt");
				gameConfig.setMinimumSideBet(minSideBet);
				gameConfig.setMinSideBet(DataFormatter.formatDouble(minSideBet));
				double maxSideBet=(Double)rs.get("maxSidebetAmt");
				gameConfig.setMaximumSideBet(maxSideBet);
				gameConfig.setMaxSideBet(DataFormatter.formatDouble(maxSideBet));
				// Collections.emptyList() is immutable. Code that later fills pay models or
				// minimum denominations must replace these lists rather than add to them.
				gameConfig.setPayModels(Collections.emptyList());
				gameConfig.setMinDenomList(Collections.emptyList());
				gameConfig.setBetIncrements((String) rs.get("betIncrementStr"));
				gameConfig.setBetIncrement((Double) rs.get("defBIAmt"));
				// gameSelectionId and availableGameId are copied as they are here, without the
				// mapping of negatives to zero that BetIncrementsMapper applies.
				gameConfig.setGameSelectionId((Integer)rs.get("gameSelectionId"));
				gameConfig.setAvailableGameId((Integer)rs.get("availableGameId"));
				gameConfig.setPaymodelDescription((String) rs.get("paymodelDesc"));
				gameConfig.setCurrencySortOrder((Integer) rs.get("sortOrderNbr"));
				gameConfig.setSkinChannelPresentationId((Integer) rs.get("skinChnlPresId"));
				
				res.add(gameConfig);
			}
		}
		
		return res;
	}
}
