/*
 * Groups one map's entries as a list of WSResponseParam elements, and WSResponse.setValues builds
 * one group for each result row. Entries follow the map's key-set iteration order, so a HashMap
 * gives no fixed order.
 */
package com.mitatia.rgs.app.war.ws;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSResponseParams", propOrder = { "wsResponseParam" }, namespace = "java:com.mitatia.rgs.app.war.ws")
public class WSResponseParams {

	@XmlElement(name = "WSResponseParam", nillable = true)
	protected List<WSResponseParam> wsResponseParam;

	public WSResponseParams() {
	}

	// Always leaves a non-null list: a null map gives an empty one, and a map with two keys gives
	// two pairs, each value looked up by its key.
	public WSResponseParams(Map<String, String> param) {
	    int count = 0;
		Set<String> params;
		if (param != null) {
			params = param.keySet();
			wsResponseParam = new ArrayList<>();
			for (String keyName : params) {
				wsResponseParam.add(new WSResponseParam(keyName, param.get(keyName)));
			}
		} else
			wsResponseParam = new ArrayList<>();
	}

	public List<WSResponseParam> getWSResponseParam() {
		if (wsResponseParam == null) {
			wsResponseParam = new ArrayList<>();
		}
		return wsResponseParam;
	}

	public void setWSResponseParam(List<WSResponseParam> wsResponseParam) {
	}

}
