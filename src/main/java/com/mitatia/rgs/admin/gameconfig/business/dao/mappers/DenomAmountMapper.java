/*
 * Maps each non-empty result row to a DenomAmount holding its id, amount and display name, in row
 * order. Empty rows are dropped, so output indexes may not line up with input rows.
 */
package com.mitatia.rgs.admin.gameconfig.business.dao.mappers;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.gameconfig.business.model.DenomAmount;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DenomAmountMapper implements IParameterizedMapper<DenomAmount> {
	public List<DenomAmount> map(List<Map<String, Object>> rslist) {
		List<DenomAmount> res = new ArrayList<DenomAmount>();

		for(Map<String, Object> rs : rslist) {
			if (!rs.isEmpty()) {
				DenomAmount dm = new DenomAmount();
				dm.setDenomId((Integer) rs.get("denomId"));
				dm.setDenomAmt((Double) rs.get("denomAmt"));
				dm.setDenomName((String) rs.get("displayName"));

				res.add(dm);
			}
		}

		return res;
	}
}
