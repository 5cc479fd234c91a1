/*
 * Turns query rows, given as column-name maps, into HashtagTO objects that hold the hashtag text
 * and its update date, skipping empty rows and keeping the input order.
 */
package com.mitatia.rgs.admin.globalsettings.business.dao.mapper;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.HashtagTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class HashtagMapper implements IParameterizedMapper<HashtagTO> {

	@Override
	public List<HashtagTO> map(List<Map<String, Object>> rslist) {
		List<HashtagTO> result = new ArrayList<HashtagTO>();
		for(Map<String, Object> rs:rslist){
			if(!rs.isEmpty()){
				HashtagTO htTo = new HashtagTO();
				htTo.setHashtag((String) rs.get("hashtag"));
				// The cast accepts any java.util.Date subclass, so a java.sql.Timestamp value
				// passes through unchanged.
				htTo.setHashtagUpdatedDate((Date)rs.get("hashtagUpdateDate"));
				result.add(htTo);
			}
		}
		return result;
	}

}
