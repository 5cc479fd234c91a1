/*
 * Maps each non-empty result row to one PayModel with its id, software id, max payline and
 * configured indicator. The description is the software id alone when the high-bet hold percentage
 * is null or not positive. Otherwise it is the software id followed by the return percentage.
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

public class PayModelMapper implements IParameterizedMapper<PayModel> {
	public List<PayModel> map(List<Map<String, Object>> rslist) {
		List<PayModel> res = new ArrayList<PayModel>();
		BigDecimal hundredPct = new BigDecimal(100).setScale(5, RoundingMode.HALF_UP);

		for(Map<String, Object> rs : rslist) {
			if (!rs.isEmpty()) {
				PayModel pm = new PayModel();
				pm.setPayModelId((Integer) rs.get("payModelID"));
				pm.setSoftwareId((String) rs.get("softwareID"));
				Double hibetHoldPct = (Double)rs.get("hibetHoldPct");
				String payModelDesc = null;
				if(hibetHoldPct == null || hibetHoldPct <=0 ){
					payModelDesc = (String)rs.get("softwareID");
				}else{
					// The hold is rounded half-up to five decimal places before it is subtracted
					// from 100, so a hold of 3.25 reads "softwareID - 96.75%".
					BigDecimal gameHoldPct = new BigDecimal(hibetHoldPct).setScale(5,RoundingMode.HALF_UP);
					payModelDesc = (String)rs.get("softwareID") + " - " + hundredPct.subtract(gameHoldPct).doubleValue() + "%";
				}
				
				pm.setDescription(payModelDesc);
				pm.setMaxPayline((Integer) rs.get("maxPayline"));
				pm.setConfiguredInd(DataFormatter.convertIndStringToBoolean((String) rs.get("configuredInd")));

				res.add(pm);
			}
		}

		return res;
	}
}
