/*
 * Groups grid numbers by currency code into a single map, which is the only element of the
 * returned list, so even an empty input gives a list holding one empty map. The software id given
 * to the constructor decides whether every grid number is fixed at grid 1.
 */
package com.mitatia.rgs.admin.gameconfig.business.dao.mappers;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.gameconfig.business.model.GridNumber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridNumberMapper implements IParameterizedMapper<Map<String, List<GridNumber>>> {

	private String softwareId;
	
	public GridNumberMapper(String softwareId) {
		this.softwareId = softwareId;
	}
	
	public List<Map<String, List<GridNumber>>> map(List<Map<String, Object>> rslist) {
		List<Map<String, List<GridNumber>>> res = new ArrayList<Map<String, List<GridNumber>>>();
		
		Map<String, List<GridNumber>> map = new HashMap<String, List<GridNumber>>();
		for(Map<String, Object> rs : rslist) {
			if (!rs.isEmpty()) {
				GridNumber gn = new GridNumber();
				gn.setCurrencyCode((String) rs.get("currencyCode"));
				if(rs.get("multiplier")!=null){
					gn.setMultiplier((Integer) rs.get("multiplier"));
				}
				// Reads the one character after the last hyphen of the software id, or its first
				// character when there is no hyphen. If it is "1", the grid is set to 1 and the
				// girdIdNbr column is ignored. Otherwise the grid is set only when girdIdNbr is
				// positive.
				if("1".equals(softwareId.substring(softwareId.lastIndexOf('-')+1, softwareId.lastIndexOf('-')+2))){
					gn.setGridIdNbr(1);
				} else if(rs.get("girdIdNbr")!=null && ((BigDecimal) rs.get("girdIdNbr")).intValue()>0) {
					gn.setGridIdNbr(((BigDecimal) rs.get("girdIdNbr")).intValue());
				}				
				if(map.get(gn.getCurrencyCode())==null){
					List<GridNumber> gridList = new ArrayList<GridNumber>();
					gridList.add(gn);
					map.put(gn.getCurrencyCode(), gridList);
				} else{
					List<GridNumber> gridList=map.get(gn.getCurrencyCode());
					gridList.add(gn);
				}				
			}
		}
		
		res.add(map);
		return res;
	}
}
