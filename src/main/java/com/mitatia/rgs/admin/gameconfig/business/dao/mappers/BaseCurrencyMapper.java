/*
 * Turns result rows, each a map from column name to value, into BaseCurrency objects that hold a
 * currency code and a sort order. Empty rows are skipped, so the output can be shorter than the
 * input, and row order is kept.
 */
package com.mitatia.rgs.admin.gameconfig.business.dao.mappers;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.common.business.transferobject.BaseCurrency;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseCurrencyMapper implements IParameterizedMapper<BaseCurrency> {
	public List<BaseCurrency> map(List<Map<String, Object>> rslist) {
		List<BaseCurrency> res = new ArrayList<BaseCurrency>();

		for(Map<String, Object> rs : rslist) {
			if (!rs.isEmpty()){
				BaseCurrency bc = new BaseCurrency();
				bc.setCurrencyCode((String) rs.get("currencyCd"));
				bc.setSortOrder((Integer) rs.get("sortOrderNbr"));
				
				res.add(bc);
			}
		}

		return res;
	}
}
