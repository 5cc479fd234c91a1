package com.mitatia.rgs.admin.casinoadmin.business.dao.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ModeListMapper implements IParameterizedMapper<String> {

	// Method that get the list of configMode for Sql query and return the list. 
	public List<String> map(List<Map<String, Object>> rslist) {
		List<String> result = new ArrayList<String>();
		for ( Map<String, Object> map : rslist ) {
			if (!map.isEmpty()) {
				String mode = (String) map.get("mNSINTMODECODE");
				// Every non-empty row must carry a mNSINTMODECODE value. The XFR mode is always
				// left out of the result.
				if ( !mode.equals("XFR") ) {
					result.add(mode);
				}	
			}
		}
		return result;
	}

}
