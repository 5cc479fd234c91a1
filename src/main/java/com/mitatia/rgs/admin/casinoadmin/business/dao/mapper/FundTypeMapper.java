package com.mitatia.rgs.admin.casinoadmin.business.dao.mapper;

import com.mitatia.rgs.admin.casinoadmin.business.model.FundType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class FundTypeMapper implements IParameterizedMapper<FundType> {

	// Method that get list of fundTypes for Sql query and return the list. 
	public  List<FundType> map(List<Map<String, Object>> rslist) {
		List<FundType> resultList = new ArrayList<FundType>();
		// Empty rows are skipped; a null list or a null row throws NullPointerException.
		for ( Map<String, Object> rs : rslist ) {
			// check, map is empty or not. If not then proceed further.
			if (!rs.isEmpty()) {
				// create new instance of fundType as nv
				FundType nv = new FundType();
				// Setting value in to variables
				nv.setId((Integer) rs.get("mfundtype_id"));
				nv.setName((String) rs.get("mfundtype_name"));
				nv.setDescription((String) rs.get("mfundtype_desc"));
				nv.setOperatorFundTypeName((String) rs.get("mnsfundtype_name"));
				// mupdate_dt must be null or a java.util.Date, which includes Timestamp; any other
				// type throws ClassCastException.
				nv.setUpdDateTime((java.util.Date) rs.get("mupdate_dt"));
				// Add the object in resultList
				resultList.add(nv);
			}
		}
		return resultList;
	}

}
