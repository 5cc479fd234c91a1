/*
 * Holds one name/value pair for JAXB. Field access means the annotated fields, not the getters and
 * setters, decide the XML. The schema type is named WSParam in a namespace spelled like this
 * package.
 */
package com.mitatia.rgs.app.war.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One named parameter of an InvokeOperation call. Name always precedes Value; both are written
 * with xsi:nil when null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSParam", propOrder = { "name", "value" }, namespace = "java:com.mitatia.rgs.app.war.ws")
public class WSParam {

	// With field access, JAXB reads and writes this field directly, so the setter is not called on
	// unmarshalling. Both fields behave the same way.
	@XmlElement(name = "Name", required = true, nillable = true)
	private String name;

	@XmlElement(name = "Value", required = true, nillable = true)
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
