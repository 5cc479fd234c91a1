/*
 * Expands each non-empty lottery row into pay models, one for each entry of the colon-separated
 * spots column. When the column is null or splits into nothing, a single zero-spot placeholder is
 * made instead. All pay models from a row share its software id, reveal version id and configured
 * indicator. Their descriptions start with the software id, followed by the return percentage when
 * the high-bet hold is positive.
 */
package com.mitatia.rgs.admin.gameconfig.business.dao.mappers;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.gameconfig.business.model.PayModel;
import com.mitatia.rgs.common.util.DataFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LotteryPayModelMapper implements IParameterizedMapper<PayModel> {
	private static final int DEFAULT_EMPTY_SPOT = 0;
	private static final int DEFAULT_MAX_PAYLINE = 1;

	@Override
	public List<PayModel> map(List<Map<String, Object>> rslist) {
		List<PayModel> res = new ArrayList<PayModel>();
		// The value 100 at scale five, minus the hold rounded to five places, gives the return
		// percentage. E.g. a hold of 4.5 gives "softwareID - 95.5%".
		BigDecimal hundredPct = new BigDecimal(100).setScale(5, RoundingMode.HALF_UP);

		for (Map<String, Object> rs : rslist) {
			if (rs.isEmpty()) {
				continue;
			}
			
			Double hibetHoldPct = (Double)rs.get("hibetHoldPct");
			String payModelDesc = null;
			if(hibetHoldPct == null || hibetHoldPct <=0 ){
				payModelDesc = (String)rs.get("softwareID");
			}else{
				BigDecimal gameHoldPct = new BigDecimal(hibetHoldPct).setScale(5, RoundingMode.HALF_UP);
				payModelDesc = (String)rs.get("softwareID") + " - " + hundredPct.subtract(gameHoldPct).doubleValue() + "%";
			}
			
			// Example: "3:5" gives two pay models with spots 3 and 5 whose descriptions end in "3
			// Bet Types" and "5 Bet Types". A single value such as "7" ends in "7 Bet Type".
			String[] spotArray = (String)rs.get("spots") == null ? null : ((String)rs.get("spots")).split(":");
			if(spotArray != null && spotArray.length > 0){ 
				for (int i = 0; i < spotArray.length; i++) {				 
					PayModel pm = new PayModel();				
					pm.setSoftwareId((String) rs.get("softwareID"));
					pm.setRevealVersionId(((Long)rs.get("revealVersionId")));
					pm.setSpots(Integer.valueOf(spotArray[i]));
					pm.setMaxPayline(DEFAULT_MAX_PAYLINE);
					pm.setConfiguredInd(DataFormatter.convertIndStringToBoolean((String) rs.get("configuredInd")));
					if(spotArray.length == 1){
						pm.setDescription(payModelDesc + " - " + pm.getRevealVersionId() + " - " + pm.getSpots() + " Bet Type");
					}else{
						pm.setDescription(payModelDesc + " - " + pm.getRevealVersionId() + " - " + pm.getSpots() + " Bet Types");
					}
					
					res.add(pm);
				}
			}else{   //Possible to have null spots due to bad data.
				 PayModel pm = new PayModel();
				 pm.setSpots(DEFAULT_EMPTY_SPOT);
				 pm.setSoftwareId((String) rs.get("softwareID"));
				 pm.setRevealVersionId(((Long)rs.get("revealVersionId")));
				 pm.setMaxPayline(DEFAULT_MAX_PAYLINE);
				 pm.setConfiguredInd(DataFormatter.convertIndStringToBoolean((String) rs.get("configuredInd")));
				 pm.setDescription(payModelDesc + " - " + pm.getRevealVersionId());
				 
				 res.add(pm);
			}
		}

		return res;
	}
}
