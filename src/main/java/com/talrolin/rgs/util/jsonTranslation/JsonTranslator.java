/*
 * Static front that routes each conversion to one shared translator instance. Two more helpers use
 * json-lib directly to write a bean as JSON and to bind JSON back into a bean.
 */
package com.talrolin.rgs.util.jsonTranslation;

import com.mitatia.framework.log.LogFacade;

import java.util.Map;

import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.util.PropertyFilter;

public class JsonTranslator {
	
	/**
	 * Sharing one instance is possible because none of these translators keeps per-call state in
	 * fields.
	 */
	private static IJsonToMapTranslator JsonToMapTranslator = new JsonToMapTranslator();
	
	private static IXmlToJsonTranslator xmlToJsonTranslator = new XmlToJsonTranslator();
	
	private static IJsonToXmlTranslator jsonToXmlTranslator = new JsonToXmlTranslator();
	
	
	public static String jsonToXml(String json){
		return jsonToXmlTranslator.jsonToXml(json);
	}
	
	@SuppressWarnings("unchecked")
	public static Map<String,String> jsonToMap(String body) {
		return JsonToMapTranslator.jsonToMap(body);
	}

	public static String xmlToJson(String xml) {
		return xmlToJsonTranslator.xmlToJson(xml);
	}
	
	/**
	 * A null obj yields "" instead of "null" or "{}".
	 */
	public static String convertObjectToJsonString(Object obj){
		if(obj == null)
			return "";
		JsonConfig jsonConfig = new JsonConfig();
		jsonConfig.setJsonPropertyFilter(new PropertyFilter() {
			
			@SuppressWarnings("unchecked")
			@Override
			public boolean apply(Object source, String name, Object value) {
				if(value == null){
					return true;
				}else{
					if(value instanceof Map<?,?>){
						try {
							Map<String, String> map = (Map<String, String>)value;
							if(!map.isEmpty())
								return false;
							else
								return true;
						}catch(Exception e){
							LogFacade.logError(JsonTranslator.class,"error when cast value to map for field -- " + name, e);
							e.printStackTrace();
							//do nothing, just return false;
						}
					}else
						return false;
				}
				
				return false;
			}
		});
		JSONObject jsonObj = JSONObject.fromObject(obj,jsonConfig);
		return jsonObj.toString();
	}
	
	/**
	 * Parse and binding errors escape here unlogged and unwrapped, unlike the translator methods
	 * above.
	 */
	public static <T> T convertJsonToObject(String json,Class<T> clsType ){
				JSONObject jo = JSONObject.fromObject(json);
				return (T)JSONObject.toBean(jo, clsType);
	}
}
