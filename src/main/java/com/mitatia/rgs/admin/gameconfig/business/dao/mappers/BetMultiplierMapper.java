/*
 * Collects the multiplierNbr column of each non-empty result row into a flat list of integers, in
 * row order. A null column value is added as a null element.
 */
package com.mitatia.rgs.admin.gameconfig.business.dao.mappers;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BetMultiplierMapper implements IParameterizedMapper<Integer> {
	public List<Integer> map(List<Map<String, Object>> rslist) {
		List<Integer> res = new ArrayList<Integer>();

		for(Map<String, Object> rs : rslist) {
			if (!rs.isEmpty()) {
				res.add((Integer)rs.get("multiplierNbr"));
			}
		}

		return res;
	}
}
