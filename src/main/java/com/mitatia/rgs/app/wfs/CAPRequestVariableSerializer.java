/*
 * Converts a CAPRequestVariable to a JSON object with name, value and type keys, and back again.
 * Writing handles String, Number and Date values; reading keeps only string and number values and
 * never reads the type key.
 */
package com.mitatia.rgs.app.wfs;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mitatia.rgs.util.RGSUtil;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;

public class CAPRequestVariableSerializer implements JsonSerializer<CAPRequestInfo.CAPRequestVariable>, JsonDeserializer<CAPRequestInfo.CAPRequestVariable> {

	private static final String JSON_NAME = "name";
	private static final String JSON_VALUE = "value";
	private static final String JSON_TYPE = "type";

	@Override
	public JsonElement serialize(CAPRequestInfo.CAPRequestVariable src, Type typeOfSrc, JsonSerializationContext context) {
		JsonObject result = new JsonObject();
		result.addProperty(JSON_NAME, src.getName());
		Object value = src.getValue();
		// A value of any other type gets no value key, but its type is still written from the
		// value's class.
		if (value instanceof String) {
			result.addProperty(JSON_VALUE, (String)value);
		} else if (value instanceof Number) {
			result.addProperty(JSON_VALUE, (Number) value);
		} else if (value instanceof Date) {
			// A Date is written as an ISO-8601 string while its type stays "date", so reading it
			// back yields a String.
			result.addProperty(JSON_VALUE, RGSUtil.getISO8601Time((Date) value));
		}
	    result.addProperty(JSON_TYPE, src.getType());
	    return result;
	}


	@Override
	public CAPRequestInfo.CAPRequestVariable deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		JsonObject jsonObject = json.getAsJsonObject();
		CAPRequestInfo.CAPRequestVariable variable = null;
		String keyName = null;

		// Keys match case-insensitively. The name is taken as it stands when the value key is
		// reached, so a value key that comes before the name key leaves the name null.
		for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
			String key = entry.getKey();
			
			if (key.equalsIgnoreCase(JSON_NAME)) {
				keyName = entry.getValue().getAsString();
			} else if (key.equalsIgnoreCase(JSON_VALUE)) {
				JsonElement value = entry.getValue();
				
				// getAsJsonPrimitive throws IllegalStateException when the value is a JSON object,
				// an array or a JSON null.
				if (value.getAsJsonPrimitive().isString()) {
					variable = new CAPRequestInfo.CAPRequestVariable();
					variable.setName(keyName);
					variable.setValue(value.getAsString());
				} else if (value.getAsJsonPrimitive().isNumber()) {   	
					variable = new CAPRequestInfo.CAPRequestVariable();
					variable.setName(keyName);
                	// Every number is read back as a Long, e.g. an Integer 5 returns as 5L with
                	// type "long".
                	variable.setValue(value.getAsLong());
                }       
			}
        }

		// This is null when there is no value key or when the value is a boolean.
		return variable;
	}
}
