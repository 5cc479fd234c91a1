/*
 * Parses service-id strings into ServiceId objects and caches them by the raw input string, so
 * "/a/b/v1" and "a/b/v1" get separate entries that are still equal ids.
 */
package com.mitatia.rgs.app.ns.restful;

import com.talrolin.rgs.app.ws.exception.WSBusinessRtException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;

public class ServiceIdFactory {
	public static final ServiceIdFactory INSTANCE = new ServiceIdFactory();
	
	private Map<String, ServiceId> map;
	
	private ServiceIdFactory() {
		map = new ConcurrentHashMap<String, ServiceId>();
	}
	
	public ServiceId getServiceId(String sz) {
		ServiceId rtn = map.get(sz);
		if (rtn != null) return rtn;
		
		rtn = build(sz);
		map.put(sz, rtn);
		return rtn;
	}
	
	private ServiceId build(String sz) {
		if (StringUtils.isBlank(sz)) {
			throw new WSBusinessRtException(ExceptionModuleEnum.WS, 1202,  "Missing service id.");
		}
		
		String tmp = sz;
		// Only one leading slash is removed, and an input of just "/" becomes blank and is
		// rejected as missing.
		if (tmp.indexOf("/") == 0) {
			tmp = tmp.substring(1);
		}
		
		if (StringUtils.isBlank(tmp)) {
			throw new WSBusinessRtException(ExceptionModuleEnum.WS, 1202, "Missing service id.");
		}
		
		String[] tokens = tmp.split("/");
		if (tokens.length < 3) {
			throw new WSBusinessRtException(ExceptionModuleEnum.WS, 1202,  "Service id isn't valid.");
		}
		
		// The version token loses its first character before parsing, so "/a/b/v3/web" gives
		// version 3 and channel "web". Tokens past the fourth are ignored, and a non-numeric
		// version throws NumberFormatException.
		return new ServiceId(
				tokens[0],
				tokens[1],
				Integer.parseInt(tokens[2].substring(1)),
				tokens.length > 3 ? tokens[3] : null);
	}
}
