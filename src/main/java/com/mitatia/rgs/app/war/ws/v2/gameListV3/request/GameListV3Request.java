/*
 * Holds the one skin code sent in a gameListV3Request XML body. With field access, JAXB reads and
 * writes the field directly rather than through the getter and setter.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV3.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "skinCode" })
@XmlRootElement(name = "gameListV3Request")
public class GameListV3Request extends Request implements Serializable {
	private static final long serialVersionUID = 1L;
	// The required flag shapes the generated schema. Without schema validation, a missing element
	// just leaves this null.
	@XmlElement(required = true)
	protected String skinCode;

	/**
	 * Get system defined skin code
	 * 
	 */
	public String getSkinCode() {
		return skinCode;
	}

	/**
	 * Set system defined skin code
	 * 
	 */
	public void setSkinCode(String value) {
		this.skinCode = value;
	}
}
