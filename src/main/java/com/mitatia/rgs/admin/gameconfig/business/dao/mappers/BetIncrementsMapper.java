/*
 * Builds one BetIncrement from each non-empty result row. Two helpers read array-valued columns,
 * the denomination amounts and the enabled bet multipliers. map fills the scalar fields and sets
 * negative available-game and game-selection ids to zero. It falls back to the first enabled
 * multiplier when no positive default is set, and it decides the enabled flag from the clamped
 * game-selection id.
 */
package com.mitatia.rgs.admin.gameconfig.business.dao.mappers;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.gameconfig.business.model.BetIncrement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class BetIncrementsMapper implements IParameterizedMapper<BetIncrement> {
	@SuppressWarnings("unchecked")
	private List<Double> getDenomList(Map<String, Object> rs) {
		List<Double> denomList = new ArrayList<Double>();
		Object tmpList = rs.get("denomAmtList");

		if (tmpList instanceof List) {
			tmpList = ((List<Object>)tmpList);

			if (null!=tmpList && ((List<Object>)tmpList).size()>0) {
				tmpList = ((List<Object>)tmpList).get(0);
			}
		}

		if (tmpList instanceof java.math.BigDecimal[]) {
			java.math.BigDecimal[] tmpArray = (java.math.BigDecimal[]) tmpList;
			for(int i = 0; i < tmpArray.length; i++) {
				denomList.add((tmpArray[i]).doubleValue());
			}
		}

		return denomList;
	}

	@SuppressWarnings("unchecked")
	private List<Integer> getEnabledMultipliers(Map<String, Object> rs) {
		List<Integer> res = new ArrayList<Integer>();
		Object tmpList = rs.get("betMultiplierNbrList");

		if (tmpList instanceof List) {
			tmpList = ((List<Object>)tmpList);

			if (null!=tmpList && ((List<Object>)tmpList).size()>0) {
				tmpList = ((List<Object>)tmpList).get(0);
			}
		}

		if (tmpList instanceof java.math.BigDecimal[]) {
			java.math.BigDecimal[] tmpArray = (java.math.BigDecimal[]) tmpList;
			for(int i = 0; i < tmpArray.length; i++) {
				res.add(Integer.valueOf(tmpArray[i].intValue()));
			}
		}

		return res;
	}

	public List<BetIncrement> map(List<Map<String, Object>> rslist) {
		List<BetIncrement> res = new ArrayList<BetIncrement>();

		for(Map<String, Object> rs : rslist) {
			if (!rs.isEmpty()) {
				BetIncrement betInc = new BetIncrement();
				betInc.setGameID((Integer) rs.get("gameId"));
				betInc.setSoftwareID((String) rs.get("softwareId"));
				int availableGameId=(Integer) rs.get("availableGameId");
				
				// Negative ids are stored as 0, and the enabled check below reads this clamped
				// value, so -1 is handled like 0, the base case.
				if(availableGameId < 0)
					availableGameId=0;
				betInc.setAvailableGameId(availableGameId);
				int gameSelectionId=(Integer) rs.get("gameSelectionId");
				
				if(gameSelectionId < 0)
					gameSelectionId=0;

				betInc.setGameSelectionId(gameSelectionId);
				betInc.setSkinChannelPresentationId((Integer) rs.get("skinChnlPresId"));
				betInc.setCurrencyID((String) rs.get("currencyCd"));
				betInc.setCurrencySortOrder((Integer) rs.get("sortOrderNbr"));
				List<Double> denomList = getDenomList(rs);
				betInc.setMinDenomList(denomList);
				betInc.setDenomAmt((Double) rs.get("denomAmt"));
				betInc.setDefaultDenomAmt((Double) rs.get("defDenomAmt"));
				betInc.setCostToEnable((Integer) rs.get("costToEnable"));
				List<Integer> enabledMultipliers = getEnabledMultipliers(rs);
				betInc.setEnabledBetMultiplierList(enabledMultipliers);
				int defBetMultiplier = (Integer)rs.get("defBetMultiplierNbr"); 
				betInc.setDefaultBetMultiplier(defBetMultiplier);
												
				// Example: a default of 0 with enabled multipliers [2, 5] gives a default of 2.
				// With an empty list, the 0 stays.
				if (defBetMultiplier <= 0 && enabledMultipliers.size() > 0) {
					betInc.setDefaultBetMultiplier(enabledMultipliers.get(0).intValue());
				}

				Boolean isEnabled = true;
				String enabledIndStr = (String) rs.get("enabledInd");
				// The check splits on the clamped game selection id. At 0, only the disabled
				// default-denom marker counts and enabledInd is ignored. Above 0, only an
				// enabledInd of "N" in any case counts, and a null enabledInd leaves the row
				// enabled because StringUtils.equalsIgnoreCase returns false for null.
				if(
					(gameSelectionId == 0 && betInc.getDefaultDenomAmt() == BetIncrement.DISABLED_DENOM_AMOUNT_MARKER) ||  // this is the requisite for base bet increments, and don't use enabledInd, use defDenomAmt
					(gameSelectionId > 0 && StringUtils.equalsIgnoreCase(enabledIndStr, "N")) ) { // this is for bet increment/ curency mapping
						isEnabled = false;
				}

				betInc.setIsEnabled(isEnabled);
				res.add(betInc);
			}
		}

		return res;
	}
}
