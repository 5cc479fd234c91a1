/*
 * Single key and value pair, written as a Key element and then a Value element; both may be null
 * and are written as nil elements. The no-argument constructor is the one JAXB uses, and the
 * two-argument one fills both fields.
 */
package com.mitatia.rgs.app.war.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSResponseParam", propOrder = { "key", "value" }, namespace = "java:com.mitatia.rgs.app.war.ws")
public class WSResponseParam {

	@XmlElement(name = "Key", required = true, nillable = true, type = String.class)
	private String key;

	@XmlElement(name = "Value", required = true, nillable = true, type = String.class)
	private String value;

	public WSResponseParam() {
	}

	// Stores both arguments as given, so a null value becomes a nil Value element.
	public WSResponseParam(String pKey, String pValue) {
		this.key = pKey;
		this.value = pValue;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
	}
}
