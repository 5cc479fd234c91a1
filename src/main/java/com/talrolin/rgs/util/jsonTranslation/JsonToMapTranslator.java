/*
 * Parses a JSON object and copies each top-level entry into a HashMap as strings. Blank input
 * returns an empty map, and text that cannot be parsed is logged and raised as
 * InvalidInputDataException.
 */
package com.talrolin.rgs.util.jsonTranslation;

import com.mitatia.framework.log.LogFacade;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;

public class JsonToMapTranslator implements IJsonToMapTranslator {

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, String> jsonToMap(String json) {
		Map<String,String> result = new HashMap<String, String>();
		if(StringUtils.isBlank(json)){
			return result;
		}
		JSONObject jsonObject = null;
		try{
			jsonObject = JSONObject.fromObject(json);
		}catch(Exception e){
			String errorMsg = "Failed to translate the request:";
			LogFacade.logError(getClass(), errorMsg+json, e);
			throw new InvalidInputDataException();
		}

		Set<Object> jsonKeys = jsonObject.keySet();
		for (Object key : jsonKeys) {
			// Nested values are stored as their JSON text, so {"a":{"b":1}} maps a to {"b":1}.
			result.put(key.toString(), jsonObject.get(key).toString());
		}
		
		return result;
	}

}
