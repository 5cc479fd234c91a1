package com.mitatia.rgs.app.war.ws.v2.heartbeat.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind straight to XML, so renaming skinCode renames the element. propOrder must list every
 * mapped field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "skinCode" })
@XmlRootElement(name = "heartbeatRequest")
public class HeartbeatRequest extends Request implements Serializable {

	private static final long serialVersionUID = 1L;
	// Required only in the schema. Without validation, a missing element leaves this null.
	@XmlElement(required = true)
	protected String skinCode;

	/**
	 * Gets the value of the skinCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSkinCode() {
		return skinCode;
	}

	/**
	 * Sets the value of the skinCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSkinCode(String value) {
		this.skinCode = value;
	}

}
