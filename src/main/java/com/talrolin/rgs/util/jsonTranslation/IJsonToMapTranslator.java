/*
 * Contract for flattening a JSON body into string keys and values.
 */
package com.talrolin.rgs.util.jsonTranslation;

import java.util.Map;

public interface IJsonToMapTranslator {
	Map<String,String> jsonToMap(String body);
}
