/*
 * Turns query rows, given as column-name maps, into TrustedProxyServerTO objects for the global
 * proxy list, skipping empty rows and keeping the input order.
 */
package com.mitatia.rgs.admin.globalsettings.business.dao.mapper;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedProxyServerTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GlobalProxyMapper implements IParameterizedMapper<TrustedProxyServerTO>{

	public GlobalProxyMapper(){
		
	}
	
	
	@Override
	public List<TrustedProxyServerTO> map(List<Map<String, Object>> rslist) {
		List<TrustedProxyServerTO> res = new ArrayList<TrustedProxyServerTO>();
		for(Map<String, Object> rs:rslist){
			if(!rs.isEmpty()){
				TrustedProxyServerTO tpTo = new TrustedProxyServerTO();
				// The id defaults to "-1" and is replaced only when proxyServerId is above zero,
				// so ids 7 and 0 give "7" and "-1". A null proxyServerId throws
				// NullPointerException when it is unboxed to int.
				tpTo.setServerId("-1");
				int serverId = (Integer) rs.get("proxyServerId");
				if(serverId > 0){
					tpTo.setServerId(String.valueOf(serverId));
				}
				tpTo.setServerName((String) rs.get("proxyServerName"));
				tpTo.setServerIpAddress((String) rs.get("proxyServerIp"));	
				res.add(tpTo);
			}
			
		}
		return res;
	}
	

}
