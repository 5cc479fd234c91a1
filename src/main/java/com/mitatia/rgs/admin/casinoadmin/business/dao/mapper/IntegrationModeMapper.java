/*
 * Maps each non-empty row to an IntegrationMode holding its channel code, configuration id and
 * integration code; empty rows are dropped and output keeps input order.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao.mapper;

import com.mitatia.rgs.admin.casinoadmin.business.model.IntegrationMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IntegrationModeMapper implements IParameterizedMapper<IntegrationMode> {

	@Override
	public List<IntegrationMode> map(final List<Map<String, Object>> rslist) {
		List<IntegrationMode> integrationModeList = new ArrayList<IntegrationMode>();
		// The list and each row must be non-null, as the loop calls isEmpty on every row.
		for ( Map<String, Object> map : rslist ) {
			if (!map.isEmpty()) {
				IntegrationMode im = new IntegrationMode();
				
				im.setChannelCode( (String) map.get("channelCode"));
				im.setConfigId( (Integer) map.get("configId"));
				im.setIntegrationCode( (String) map.get("integrationCode"));
				integrationModeList.add(im);
			}
		}
		return integrationModeList;
	}

}
