package com.mitatia.rgs.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.talrolin.rgs.util.jsonTranslation.InvalidInputDataException;
import com.mitatia.framework.log.LogFacade;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The utility class for JSON in Gson framework
 *
 */
public class JsonUtil {

	private static final Gson gson = new Gson();

	/**
	 * The client code can check whether if the argument(passed in) can be transferred to json or not in GSON style.
	 * @param originalStr = the original string to be checked
	 * @return Y = return true if the passed-in original string can be transferred to json after the check, otherwise return false
	 */
	public static boolean isJsonObj(String originalStr) {

		boolean rtnIsJsonObj = false;
		JsonObject jsonObj = null;

		// Null, empty or whitespace-only input returns false without parsing.
		if (!StringUtils.isBlank(originalStr)) {
			try {
				// Valid JSON that is not an object, e.g. "[1,2]" or "5", fails this cast and so
				// returns false, just as a parse error does.
				jsonObj = (JsonObject)new JsonParser().parse(originalStr);
				rtnIsJsonObj = true;
			} catch (Exception e) {
				rtnIsJsonObj = false;
			}
		} else {
			rtnIsJsonObj = false;
		}
		return rtnIsJsonObj;
	}


	/**
	 * Transfer the original string to JsonObject
	 * @param originalStr = the original string to be transferred to JsonObject
	 * @return Y = retrieve the JsonObject if the original string can be successfully transferred to JsonObject, wrong with the reason otherwise
	 */
	public static JsonObject string2JsonObj(String originalStr) {

		JsonObject jsonObj = null;

		// The string is parsed twice, once to validate and once to build the result.
		if (isJsonObj(originalStr)) {
			jsonObj = (JsonObject)new JsonParser().parse(originalStr);
		} else {
			LogFacade.logError(JsonUtil.class, new StringBuilder()
					.append("The string [")
					.append(originalStr)
					.append("] can not be parsed to json object.").toString());
			// Logs the raw input and then throws, so this method never returns null.
			throw new InvalidInputDataException();
		}

		return jsonObj;
	}

	/**
	 * Transfer JsonObject to String
	 * @param jsonObj = the JsonObject to be transferred
	 * @return Y = return the transferred String after tranferring
	 */
	public static String jsonObj2String(JsonObject jsonObj) {

		String jsonInStr = null;

		if (null != jsonObj) {
			jsonInStr = jsonObj.toString();
		} else {
			// A null object becomes an empty string, not the text "null".
			jsonInStr = "";
		}

		return jsonInStr;
	}

	/**
	 * Transfer JsonObject to Map
	 * @param jObj = the JsonObject to be transferred
	 * @return = return the transferred Map after tranferring
	 */
	@SuppressWarnings ( "unchecked" )
	public static Map<String, Object> jsonObj2Map(JsonObject jObj) {
		Type jTypeMap = new TypeToken<Map<String, Object>>(){}.getType();
		// Gson turns every JSON number into a Double here, e.g. 5 becomes 5.0, and nested objects
		// into maps. A null jObj yields null.
		return gson.fromJson(jObj, jTypeMap);
	}

	/**
	 * check whether the JSonObject contains a json array with the specified key
	 * @param jsonObj = the JSonObject to be checked
	 * @param key = the key to be checked
	 * @return = return the check result which shows whether if the JSonObject contains a json array with the specified key
	 */
	public static boolean isJsonObjContainsJArrByKey(JsonObject jsonObj, String key) {

		boolean isContained = false;

		if (null != jsonObj) {
			try {
				// A missing key gives null, and a member that is an object or a primitive throws
				// ClassCastException. Both cases report false.
				JsonArray jArr = jsonObj.getAsJsonArray(key);
				isContained = null != jArr && jArr.isJsonArray();
			} catch (IllegalStateException | ClassCastException e) {
				isContained = false;
			}
		} else {
			isContained = false;
		}
		return isContained;
	}

	/**
	 * check whether the JSonObject contains a member with the specified key
	 * @param jsonObj = the JSonObject to be checked
	 * @param key = the key to be checked
	 * @return = return the check result which shows whether if the JSonObject contains a member with the specified key
	 */
	public static boolean isJsonObjContainsJObjByKey(JsonObject jsonObj, String key) {

		boolean isContained = false;

		if (null != jsonObj) {
			try {
				// True for any member at all, including arrays, primitives and JSON null values,
				// not only objects.
				isContained = jsonObj.has(key);
			} catch (IllegalStateException | ClassCastException e) {
				isContained = false;
			}
		} else {
			isContained = false;
		}
		return isContained;
	}

	/**
	 * The client code passes in the following parameter :
	 *  	1). jObj : the json object
	 *  	2). oldJKey : the old key of property in the json object
	 *  	3). newJKey : the new key of property in the json object
	 *
	 * Replace the oldJkey with the newJKey in the json object provided
	 *
	 *
	 * @param jObj = the json object
	 * @param oldJKey = the old key of the property
	 * @param newJKey = the new key of the property
	 * @return The JsonObject = the modified json object after the invocation of this method
	 */
	public static JsonObject modifyJKey(JsonObject jObj, String oldJKey, String newJKey) {

		String jVlu = null;
		JsonElement jEle = null;

		if (null != jObj) {
			// A null object or a missing old key leaves everything unchanged. An existing newJKey
			// is overwritten.
			jEle = jObj.get(oldJKey);
			if (null != jEle) {
				// The value is always stored back as a string, e.g. 5 becomes "5". An object value
				// throws here. Because remove is followed by add, the key moves to the end of the
				// member order.
				jVlu = jEle.getAsString();
				jObj.remove(oldJKey);
				jObj.addProperty(newJKey, jVlu);
			}
		}
		return jObj;
	}

	/**
	 * The client code passes in the following parameter :
	 *  	1). jObj : the json object
	 *  	2). key : the key of property for the json object
	 *  	3). newJVlu : the new value replacing the original
	 *
	 * @param jObj = the json object
	 * @param key = the key of the json object
	 * @param newJVlu = the value will be used to modify the value for the key
	 * @return The JsonObject = the modified json object after the invocation of this method
	 */
	public static JsonObject modifyJVluByKey(JsonObject jObj, String key,
			Object newJVlu) {

		// Values of any other type, including null, are ignored and the existing value stays.
		if (newJVlu instanceof String) {
			jObj.addProperty(key, (String)newJVlu);
		} else if (newJVlu instanceof Number) {
			jObj.addProperty(key, (Number)newJVlu);
		} else if (newJVlu instanceof Boolean) {
			jObj.addProperty(key, (Boolean)newJVlu);
		} else if (newJVlu instanceof JsonElement) {
			jObj.add(key, (JsonElement)newJVlu);
		}
		return jObj;
	}

	/**
	 * The client code passes in the following parameter :
	 *  	1). jEle : the json element
	 *  	2). key : the key of property for the json element
	 *  	3). newJVlu : the new value replacing the original
	 *
	 * Loop in the json element including nested json elements to search the first founded matching property
	 * and replace the old value with the new value
	 *
	 * @param jEle = the json element
	 * @param key = the key of property for the json element
	 * @param newJVlu = the value will be used to modify the value for the key
	 * @return The JsonElement = the modified json element after the invocation of this method
	 */
	@SuppressWarnings ( "unchecked" )
	public static JsonElement modifyJVluByKeyOptionally(
			JsonElement jEle, String key, Object newJVlu) {

		JsonArray jArr = null;
		JsonObject jObj = null;
		JsonObject modJObj = null;

		// A null element is logged and then rejected with InvalidInputDataException.
		if (jEle != null && jEle instanceof JsonElement) {
			if (jEle.isJsonObject()) {
				jObj = (JsonObject)jEle;
				Iterator<?> iter = jObj.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<String, Object> jEntry = (Map.Entry<String, Object>) iter.next();
					String jKey = jEntry.getKey();
					// Members are scanned in order. On a match the value is replaced in place and
					// the rest of this object is skipped. Matches in different branches searched
					// earlier may also have been replaced.
					if (key.equals(jKey)) {
						modJObj = modifyJVluByKey(jObj, jKey, newJVlu);
						return modJObj;
					} else {
						// The return value is discarded because the changes are made in place on
						// the nested element.
						modifyJVluByKeyOptionally((JsonElement)jEntry.getValue(), key, newJVlu);
					}
				}
				return jEle;
			} else if (jEle.isJsonArray()) {
				jArr = (JsonArray)jEle;
				for (int i = 0; i < jArr.size(); i++) {
					modifyJVluByKeyOptionally(jArr.get(i), key, newJVlu);
				}
				return jEle;
			}
			else {
				return jEle;
			}
		} else {
			LogFacade.logError(JsonUtil.class, new StringBuilder().append("The argument passed in is : [")
					.append(null == jEle ? String.valueOf(jEle) : jEle.getClass().getName())
					.append("].").toString());
			throw new InvalidInputDataException();
		}
	}

	/**
	 * Retrieve the Json element for the specified key from the original json element
	 * @param jEle = the original json element
	 * @param key = the key to be obtained its content
	 * @return The JsonElement = the obtained json element
	 */
	@SuppressWarnings ( "unchecked" )
	public static JsonElement getJsonEleByKey(Object jEle, String key) {
		
		JsonObject jObj = null;
		String JKey = null;
		Object jVlu = null;
		JsonElement obtainedJEle = null;
		JsonElement originalJEle = null;

		// Null returns null silently. A non-JSON argument is logged and rejected instead.
		if (null == jEle) {
			return obtainedJEle;
		} else if (!(jEle instanceof JsonElement)) {
			LogFacade.logError(JsonUtil.class,
					new StringBuilder().append("The argument [")
					.append(jEle.getClass().getName())
					.append("] passed in is not json format.").toString());
			throw new InvalidInputDataException();
		}
		originalJEle = (JsonElement)jEle;

		if (originalJEle.isJsonArray()) {
			JsonArray jArr = (JsonArray)originalJEle;
			// Depth-first search: the first element, in array order, that yields a match wins.
			for (int i = 0; i < jArr.size(); i++) {
				obtainedJEle = getJsonEleByKey(jArr.get(i), key);
				if (null != obtainedJEle) {
					break;
				}
			}
		}
		else if (originalJEle.isJsonObject()) {
			jObj = (JsonObject)jEle;
			Iterator<?> iter = jObj.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, Object> jEntry = (Map.Entry<String, Object>) iter.next();
				JKey = jEntry.getKey();
				jVlu = jEntry.getValue();
				// A match nested inside an earlier member wins over a direct member that comes
				// later. For example, {"a":{"k":1},"k":2} returns 1.
				if (key.equals(JKey)) {
					// A member holding JSON null is returned as JsonNull, not as Java null.
					obtainedJEle = (JsonElement)jVlu;
					break;
				} else {
					if (jVlu instanceof JsonArray) {
						obtainedJEle = getJsonEleByKey((JsonArray)jVlu, key);
					} else if (jVlu instanceof JsonObject) {
						obtainedJEle = getJsonEleByKey((JsonObject)jVlu, key);
					} else if (jVlu instanceof JsonPrimitive) {
					}
					if (null != obtainedJEle) {
						break;
					}
				}
			}
		}
		else if (originalJEle instanceof JsonPrimitive) {
		}
		return obtainedJEle;
	}
}
